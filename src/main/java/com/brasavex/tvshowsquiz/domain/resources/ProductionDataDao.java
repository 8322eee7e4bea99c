/*
 * Maps one production's data file from JSON: its hash, last update time, questions and fun facts.
 * Gson fills the fields, and the getters expose them, turning the timestamp into a Date.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class ProductionDataDao {

    @SerializedName("hash")
    String productionHash;

    @SerializedName("lastUpdate")
    long lastUpdate;

    @SerializedName("questions")
    List<QuestionJsonDao> questions;

    @SerializedName("funFacts")
    List<FunFactJsonDao> funFacts;

    public Date getLastUpdate() {
        return new Date(lastUpdate);
    }

    public List<QuestionJsonDao> getQuestions() {
        return questions;
    }

    public List<FunFactJsonDao> getFunFacts() {
        return funFacts;
    }
}
