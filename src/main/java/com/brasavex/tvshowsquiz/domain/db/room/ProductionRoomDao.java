/*
 * Binds the production contract to Room queries and adds insertOrUpdate, which tries a
 * conflict-ignoring insert for each production and falls back to a full update when the row
 * exists. The reads return Flowables that Room refreshes when the Production table changes.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;

import io.reactivex.Flowable;

import java.util.Date;
import java.util.List;

@Dao
public abstract class ProductionRoomDao implements ProductionDao {

    @Query("SELECT * FROM Production")
    public abstract Flowable<List<Production>> getAll();

    /**
     * Room binds :hash by the parameter name hash, so renaming this parameter to the interface's
     * productionHash would break the query.
     */
    @Query("SELECT * FROM Production WHERE hash = :hash LIMIT 1")
    public abstract Flowable<Production> byHash(String hash);

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    public abstract long insert(Production production);

    /**
     * Every column except favorite is overwritten, so a refreshed production keeps its stored
     * favorite value.
     */
    @Query("UPDATE Production SET title = :title, originalTitle = :originalTitle, startColor = :startColor, " +
            "endColor = :endColor, iconColor = :iconColor, textColor = :textColor, createdDate = :createdDate, " +
            "hasQuestions = :hasQuestions WHERE hash = :hash")
    public abstract void update(String hash, String startColor, String endColor, String iconColor, String textColor, String title, String originalTitle, Date createdDate, boolean hasQuestions);

    @Query("UPDATE Production SET favorite = :favorite WHERE hash = :hash")
    public abstract void favorite(String hash, boolean favorite);

    // An ignored insert returns -1, so existing rows get updated instead.
    @Transaction
    @Override
    public void insertOrUpdate(List<Production> productions) {
        // @Transaction runs the whole loop as one transaction. For example, with three productions
        // where only the second exists, the first and third are inserted and the second is
        // updated; an empty list does nothing, and a null list throws a NullPointerException.
        for (Production production : productions) {
            long id = insert(production);
            if (id == -1) {
                update(production.getHash(), production.getStartColor(), production.getEndColor(),
                        production.getIconColor(), production.getTextColor(), production.getTitle(),
                        production.getOriginalTitle(), production.getCreatedDate(), production.hasQuestions());
            }
        }
    }
}
