/*
 * Holds one question as parsed from JSON. Each field is mapped by @SerializedName to a key of the
 * same name. Keys missing from the input leave the strings null and index 0, and the getters only
 * read the values.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

/**
 * Filled by Gson through reflection; answer1 is the correct answer.
 */
public class QuestionJsonDao {

    @SerializedName("hash")
    String hash;

    @SerializedName("text")
    String text;

    @SerializedName("answer1")
    String answer1;

    @SerializedName("answer2")
    String answer2;

    @SerializedName("answer3")
    String answer3;

    @SerializedName("answer4")
    String answer4;

    @SerializedName("index")
    int index;

    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public String getAnswer1() {
        return answer1;
    }

    public String getAnswer2() {
        return answer2;
    }

    public String getAnswer3() {
        return answer3;
    }

    public String getAnswer4() {
        return answer4;
    }

    public int getIndex() {
        return index;
    }
}
