/*
 * Declares the Room database over five entity tables at schema version 1, with Converters handling
 * column types that SQLite cannot store directly. AppDatabase_Impl extends it, creates the tables
 * and returns one DAO per accessor.
 */
package com.brasavex.tvshowsquiz.domain.db.room;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.TypeConverters;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;

/**
 * Bumping version requires a migration or a destructive fallback, because an older database file
 * then no longer matches the version recorded in it.
 */
@Database(entities = {FunFact.class,
		Production.class,
		LevelDetails.class,
		Question.class,
		GamesBufferedItem.class}, version = 1)
@TypeConverters(Converters.class)
public abstract class AppDatabase extends RoomDatabase {
	public abstract FunFactDao funFactDao();

	public abstract ProductionRoomDao productionDao();

	public abstract QuestionDao questionDao();

	public abstract LevelDetailsDao levelDetailsDao();

	public abstract GamesBufferDao gamesBufferDao();
}
