/*
 * Adapts DatabaseModule.provideFunFactDao to Dagger's Factory so a component can obtain a
 * FunFactDao on demand. Each get() asks the AppDatabase provider for a database, hands it to the
 * module and rejects a null result. The static proxy does the same with a database passed in
 * directly.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideFunFactDaoFactory implements Factory<FunFactDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideFunFactDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The database is requested only here and not in the constructor, so creating the factory calls
   * nothing on the provider. A null DAO throws NullPointerException with the message below.
   */
  @Override
  public FunFactDao get() {
    return Preconditions.checkNotNull(module.provideFunFactDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideFunFactDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideFunFactDaoFactory(module, appDatabaseProvider);
  }

  public static FunFactDao proxyProvideFunFactDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideFunFactDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
