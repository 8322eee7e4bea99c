/*
 * Exposes LevelDetailsDao to the dependency graph by wrapping
 * DatabaseModule.provideLevelDetailsDao. Each get() fetches an AppDatabase from the injected
 * provider, passes it to the module and checks the result for null, throwing NullPointerException
 * with the fixed message. proxyProvideLevelDetailsDao does the same for a caller that already
 * holds an AppDatabase.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideLevelDetailsDaoFactory implements Factory<LevelDetailsDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideLevelDetailsDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * No result is cached here; any reuse of the DAO comes from how the component wraps this
   * factory.
   */
  @Override
  public LevelDetailsDao get() {
    return Preconditions.checkNotNull(module.provideLevelDetailsDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideLevelDetailsDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideLevelDetailsDaoFactory(module, appDatabaseProvider);
  }

  public static LevelDetailsDao proxyProvideLevelDetailsDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideLevelDetailsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
