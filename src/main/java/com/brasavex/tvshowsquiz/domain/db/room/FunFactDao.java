/*
 * Reads and writes FunFact rows. Inserts skip rows whose hash already exists. Lookups return
 * Flowables that emit again when the table changes. insertOrUpdate combines insert and updateText
 * so that re-imported facts refresh their text but keep their unlocked state.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Transaction;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public abstract class FunFactDao {
	/**
	 * With IGNORE, a row whose hash already exists is not written, and the returned row id is -1.
	 * insertOrUpdate relies on this value.
	 */
	@Insert(onConflict = OnConflictStrategy.IGNORE)
	public abstract long insert(FunFact funFact);

	/**
	 * Matches the row with this production and index. When no row matches, the Flowable emits
	 * nothing until one is inserted.
	 */
	@Query("SELECT * FROM FunFact WHERE production_hash = :productionHash AND `index` = :index LIMIT 1")
	public abstract Flowable<FunFact> byIndex(String productionHash, int index);

	@Query("SELECT * FROM FunFact WHERE production_hash = :productionHash ORDER BY `index` ASC")
	public abstract Flowable<List<FunFact>> byProduction(String productionHash);

	/**
	 * Updates zero rows, silently, when the hash is unknown.
	 */
	@Query("UPDATE FunFact SET unlocked = 1 where hash = :hash")
	public abstract void setUnlocked(String hash);

	@Query("UPDATE FunFact SET text = :text where hash = :hash")
	public abstract void updateText(String hash, String text);

	/**
	 * Runs as one transaction, so observers see a single change. For example, an existing fact
	 * with hash "a" and unlocked 1 gets -1 from insert, then only its text is replaced, so
	 * unlocked stays 1. An empty list changes nothing.
	 */
	@Transaction
	public void insertOrUpdate(List<FunFact> facts) {
		for (FunFact funFact : facts)
			if (insert(funFact) == -1)
				updateText(funFact.getHash(), funFact.getText());
	}
}
