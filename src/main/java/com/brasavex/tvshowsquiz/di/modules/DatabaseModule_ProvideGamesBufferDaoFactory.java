/*
 * Turns DatabaseModule.provideGamesBufferDao into a Dagger Factory for GamesBufferDao. get()
 * resolves the AppDatabase through the stored provider at call time, lets the module return the
 * DAO and throws NullPointerException if it returns null. The static proxy repeats that with a
 * database the caller already has.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGamesBufferDaoFactory implements Factory<GamesBufferDao> {
  private final DatabaseModule module;

  /**
   * Kept as a provider rather than a database instance, so constructing the factory never calls
   * the provider; it is read only when get() runs.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideGamesBufferDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public GamesBufferDao get() {
    return Preconditions.checkNotNull(module.provideGamesBufferDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideGamesBufferDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideGamesBufferDaoFactory(module, appDatabaseProvider);
  }

  public static GamesBufferDao proxyProvideGamesBufferDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideGamesBufferDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
