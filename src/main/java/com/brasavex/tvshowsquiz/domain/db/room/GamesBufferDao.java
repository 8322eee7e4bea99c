/*
 * Declares the Room operations on buffered game items: an insert that aborts on a key conflict, a
 * delete matched by primary key, and a synchronous read of every buffered row.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;

import java.util.List;

@Dao
public abstract class GamesBufferDao {

    @Insert
    public abstract long insert(GamesBufferedItem item);

    @Delete
    public abstract void delete(GamesBufferedItem item);

    @Query("SELECT * FROM GamesBufferedItem")
    public abstract List<GamesBufferedItem> getAll();
}
