/*
 * Room entity for a fun-fact row, keyed by hash and linked through the indexed production_hash
 * column to a Production row's hash. It stores text, a source, an index and an unlocked flag. Room
 * builds instances with the empty constructor and setters, while code uses the @Ignore
 * constructor, which leaves unlocked false.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * The index on production_hash avoids a full scan whenever Room checks this foreign key against
 * changes to Production rows.
 */
@Entity(indices = @Index("production_hash"),
        foreignKeys = @ForeignKey(entity = Production.class,
                parentColumns = "hash",
                childColumns = "production_hash"))
public class FunFact {
    @PrimaryKey
    @NonNull
    String hash = "";
    @ColumnInfo
    String text;
    @ColumnInfo
    boolean unlocked;
    /**
     * Room checks this against Production.hash, so a fun fact can only be inserted for a
     * production that already exists.
     */
    @ColumnInfo(name = "production_hash")
    String productionHash;
    /**
     * Stored as a column named index, as written.
     */
    @ColumnInfo
    int index;
    /**
     * Defaults to an empty string, so a row built without a source stores "" rather than null.
     */
    @ColumnInfo
    String source = "";

    public FunFact() {
    }

    /**
     * unlocked is not a parameter, so fun facts built here always start locked until
     * setUnlocked(true).
     */
    @Ignore
    public FunFact(@NonNull String hash, String text, @NonNull String source, String productionHash, int index) {
        this.hash = hash;
        this.text = text;
        this.productionHash = productionHash;
        this.index = index;
        this.source = source;
    }

    @NonNull
    public String getHash() {
        return hash;
    }

    public String getText() {
        return text;
    }

    public String getProductionHash() {
        return productionHash;
    }

    public int getIndex() {
        return index;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setHash(@NonNull String hash) {
        this.hash = hash;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setProductionHash(String productionHash) {
        this.productionHash = productionHash;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }
}
