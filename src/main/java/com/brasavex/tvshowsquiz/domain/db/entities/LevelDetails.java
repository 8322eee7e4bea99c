/*
 * Room entity for one level of a production. Each row is identified by the composite key
 * (productionHash, index) and carries bought and passed flags. productionHash is indexed and must
 * match an existing Production hash. The two-argument @Ignore constructor leaves both flags false.
 */
package com.brasavex.tvshowsquiz.domain.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.support.annotation.NonNull;

/**
 * The composite key allows one row per level index for each production, so inserting the same pair
 * twice conflicts.
 */
@Entity(primaryKeys = {"productionHash", "index"},
        indices = @Index("productionHash"),
        foreignKeys = @ForeignKey(entity = Production.class,
                parentColumns = "hash",
                childColumns = "productionHash"))
public class LevelDetails {
    // Starts as an empty string instead of null because it is part of the primary key.
    @NonNull
    String productionHash = "";
    // Stored as a column like the other fields even without @ColumnInfo, and forms the second half
    // of the key.
    int index;
    @ColumnInfo
    boolean isBought;
    @ColumnInfo
    boolean isPassed;

    public LevelDetails() {
    }

    @Ignore
    public LevelDetails(@NonNull String productionHash, int index, boolean isBought, boolean isPassed) {
        this.productionHash = productionHash;
        this.index = index;
        this.isBought = isBought;
        this.isPassed = isPassed;
    }

    // Builds a level that is neither bought nor passed, for example ("abc", 3) giving a new level
    // 3 of production "abc".
    @Ignore
    public LevelDetails(@NonNull String productionHash, int index) {
        this.productionHash = productionHash;
        this.index = index;
    }

    @NonNull
    public String getProductionHash() {
        return productionHash;
    }

    public int getIndex() {
        return index;
    }

    public boolean isBought() {
        return isBought;
    }

    public boolean isPassed() {
        return isPassed;
    }

    public void setBought(boolean bought) {
        isBought = bought;
    }

    public void setPassed(boolean passed) {
        isPassed = passed;
    }

    public void setProductionHash(@NonNull String productionHash) {
        this.productionHash = productionHash;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
