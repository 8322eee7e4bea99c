package com.brasavex.tvshowsquiz.domain.db.entities;

import android.arch.persistence.room.ColumnInfo;
import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class GamesBufferedItem {

    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo
    public String itemId;
    @ColumnInfo
    public int type;
    @ColumnInfo
    public int data;

    public GamesBufferedItem() {
    }

    @Ignore
    public GamesBufferedItem(String itemId, int type, int data) {
        this.itemId = itemId;
        this.type = type;
        this.data = data;
    }

    public String getItemId() {
        return itemId;
    }

    public int getType() {
        return type;
    }

    public int getData() {
        return data;
    }

    /**
     * Values written to the type column; each one is a distinct number from 1 to 3.
     */
    public static class Type {
        public static final int SCORE = 1;
        public static final int ACHIEVEMENT_UNLOCK = 2;
        public static final int ACHIEVEMENT_INCREMENT = 3;
    }
}
