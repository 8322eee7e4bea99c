/*
 * Room entity for a production, keyed by hash and referenced by FunFact.production_hash and
 * LevelDetails.productionHash. It holds titles, four color strings, favorite and hasQuestions
 * flags, a numeric id and a creation Date, and isNew compares that date with a given moment. Room
 * fills instances through the empty constructor and setters. The @Ignore constructor sets every
 * field except favorite, which starts false.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import java.util.Date;

@Entity
public class Production {
    /**
     * Starts as an empty string so the non-null primary key has a value before Room or a setter
     * fills it.
     */
    @PrimaryKey
    @NonNull
    String hash = "";
    @ColumnInfo
    String title;
    @ColumnInfo
    String originalTitle;
    @ColumnInfo
    String startColor;
    @ColumnInfo
    String endColor;
    @ColumnInfo
    String textColor;
    @ColumnInfo
    String iconColor;
    @ColumnInfo
    boolean favorite;
    @ColumnInfo
    boolean hasQuestions;
    @ColumnInfo
    Date createdDate;
    /**
     * A separate integer column, distinct from the hash primary key and with no unique constraint
     * declared here.
     */
    @ColumnInfo
    int id;

    public Production() {
    }

    /**
     * id comes before createdDate in the parameter list, unlike the order in which the fields are
     * assigned, so callers should keep them in that order.
     */
    @Ignore
    public Production(@NonNull String hash, String title,
                      String originalTitle, String startColor, String endColor,
                      String textColor, String iconColor, boolean hasQuestions,
                      int id, Date createdDate) {
        this.hash = hash;
        this.title = title;
        this.originalTitle = originalTitle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.hasQuestions = hasQuestions;
        this.createdDate = createdDate;
        this.id = id;
    }

    @NonNull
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

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public boolean hasQuestions() {
        return hasQuestions;
    }

    public Date getCreatedDate() {
        return createdDate;
    }

    /**
     * The comparison is strict: with createdDate at 10:00, a lastUpdate of 09:00 gives true and a
     * lastUpdate of 10:00 gives false. A null createdDate or a null lastUpdate throws
     * NullPointerException.
     */
    public boolean isNew(Date lastUpdate) {
        return createdDate.after(lastUpdate);
    }

    public void setHash(@NonNull String hash) {
        this.hash = hash;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public void setHasQuestions(boolean hasQuestions) {
        this.hasQuestions = hasQuestions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOriginalTitle(String originalTitle) {
        this.originalTitle = originalTitle;
    }

    /**
     * Changing the creation date also changes what isNew reports for the same lastUpdate.
     */
    public void setCreatedDate(Date createdDate) {
        this.createdDate = createdDate;
    }
}
