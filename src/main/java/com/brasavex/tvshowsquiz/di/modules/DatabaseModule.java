/*
 * Builds the Room database from the application Context and exposes five DAOs from it, all
 * providers marked @PerApp. Each DAO provider asks for AppDatabase, so using any DAO first causes
 * the database to be built through provideAppDatabase.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.arch.persistence.room.Room;
import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.Provides;

@dagger.Module
public class DatabaseModule {
    /**
     * Name of the database file Room opens. Changing it points the app at a different, empty file,
     * and data stored under the old name is no longer read.
     */
    private static final String DATABASE_NAME = "quiz_db";

    @PerApp
    @Provides
    QuestionDao provideQuestionDao(AppDatabase database) {
        return database.questionDao();
    }

    @PerApp
    @Provides
    FunFactDao provideFunFactDao(AppDatabase database) {
        return database.funFactDao();
    }

    @PerApp
    @Provides
    LevelDetailsDao provideLevelDetailsDao(AppDatabase database) {
        return database.levelDetailsDao();
    }

    @PerApp
    @Provides
    ProductionDao provideProductionDao(AppDatabase database) {
        return database.productionDao();
    }

    @PerApp
    @Provides
    GamesBufferDao provideGamesBufferDao(AppDatabase database) {
        return database.gamesBufferDao();
    }

    @PerApp
    @Provides
    AppDatabase provideAppDatabase(Context context) {
        // The builder sets no migrations and does not allow main-thread queries. Under Room's
        // defaults, a query run on the main thread throws IllegalStateException, and a schema
        // version change without a migration fails when the database is opened.
        return Room.databaseBuilder(context,
                AppDatabase.class, DATABASE_NAME).build();
    }
}
