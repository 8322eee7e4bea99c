/*
 * Provides QuestionDao through Dagger by calling DatabaseModule.provideQuestionDao with an
 * AppDatabase drawn from the stored provider whenever get() is invoked. It throws
 * NullPointerException if the module yields null. The static proxy offers the same path for a
 * caller holding the module and database.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideQuestionDaoFactory implements Factory<QuestionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideQuestionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public QuestionDao get() {
    return Preconditions.checkNotNull(module.provideQuestionDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create and the public constructor are equivalent: both store the module and provider without
   * calling either.
   */
  public static DatabaseModule_ProvideQuestionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideQuestionDaoFactory(module, appDatabaseProvider);
  }

  public static QuestionDao proxyProvideQuestionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideQuestionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
