/*
 * Holds one fun fact as parsed from JSON by Gson, using the annotated key names. It exposes the
 * text, hash, index and source through read-only getters.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

public class FunFactJsonDao {

    @SerializedName("text")
    String text;

    @SerializedName("hash")
    String hash;

    @SerializedName("index")
    int index;

    @SerializedName("source")
    String source;

    public String getText() {
        return text;
    }

    public String getHash() {
        return hash;
    }

    public int getIndex() {
        return index;
    }

    public String getSource() {
        return source;
    }
}
