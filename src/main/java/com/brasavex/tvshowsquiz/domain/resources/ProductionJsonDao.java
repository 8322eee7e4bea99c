/*
 * Describes one production entry from the productions list JSON: its identity, titles, color
 * strings, whether it has questions and when it was created. Gson fills it through the no-arg
 * constructor and the annotated fields, while the full constructor lets code build entries
 * directly.
 */
package com.brasavex.tvshowsquiz.domain.resources;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ProductionJsonDao {

    @SerializedName("hash")
    String hash;

    @SerializedName("title")
    String title;

    /**
     * The only snake_case JSON key here, so the annotation must keep this exact spelling.
     */
    @SerializedName("original_title")
    String originalTitle;

    /**
     * The color values are kept as the raw strings from the JSON; no parsing happens in this
     * class.
     */
    @SerializedName("startColor")
    String startColor;

    @SerializedName("endColor")
    String endColor;

    @SerializedName("textColor")
    String textColor;

    @SerializedName("iconColor")
    String iconColor;

    @SerializedName("id")
    int id;

    @SerializedName("hasQuestions")
    boolean hasQuestions;

    @SerializedName("createdDate")
    long createdDate;

    /**
     * Gives Gson a constructor to instantiate through before it sets the fields.
     */
    public ProductionJsonDao() {
    }

    public ProductionJsonDao(String hash, String title, String originalTitle, String startColor, String endColor, String textColor, String iconColor, int id, boolean hasQuestions, long createdDate) {
        this.hash = hash;
        this.title = title;
        this.originalTitle = originalTitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.id = id;
        this.hasQuestions = hasQuestions;
        this.createdDate = createdDate;
    }

    public String getHash() {
        return hash;
    }

    public String getTitle() {
        return title;
    }

    public String getOriginalTitle() {
        return originalTitle;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }

    public String getTextColor() {
        return textColor;
    }

    public String getIconColor() {
        return iconColor;
    }

    public int getId() {
        return id;
    }

    public boolean hasQuestions() {
        return hasQuestions;
    }

    /**
     * Returns a new Date each time, so changing the returned object does not change the stored
     * value.
     */
    public Date getCreatedDate() {
        return new Date(createdDate);
    }
}
