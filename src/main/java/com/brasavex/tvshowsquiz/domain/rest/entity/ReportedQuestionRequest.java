/*
 * One entry in ReportRequest's list: the reported question's hash under the key hash and a
 * free-text note under note. Both values are stored exactly as passed to the constructor.
 */
package com.brasavex.tvshowsquiz.domain.rest.entity;

import com.google.gson.annotations.SerializedName;

public class ReportedQuestionRequest {

    @SerializedName("hash")
    String questionHash;
    @SerializedName("note")
    String note;

    public ReportedQuestionRequest(String questionHash, String note) {
        this.questionHash = questionHash;
        this.note = note;
    }

    @Override
    public String toString() {
        return "ReportedQuestionRequest{" +
                "questionHash='" + questionHash + '\'' +
                ", note='" + note + '\'' +
                '}';
    }

}
