/*
 * Declares Room access to per-level state for each production. It has a bulk insert that skips
 * rows already present, two one-way flag setters for bought and passed, and a lookup of one level
 * by production hash and index that gives null when no row matches.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;

import java.util.List;

@Dao
public interface LevelDetailsDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void insert(List<LevelDetails> details);

    @Query("UPDATE LevelDetails SET isBought = 1 WHERE productionHash = :productionHash AND `index` = :index")
    void setBought(String productionHash, int index);

    @Query("UPDATE LevelDetails SET isPassed = 1 WHERE productionHash = :productionHash AND `index` = :index")
    void setPassed(String productionHash, int index);

    @Query("SELECT * FROM LevelDetails WHERE productionHash = :productionHash AND `index` = :index LIMIT 1")
    LevelDetails byIndex(String productionHash, int index);
}
