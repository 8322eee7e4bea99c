/*
 * Bridges DatabaseModule.provideProductionDao and Dagger's Factory for ProductionDao. The module
 * and an AppDatabase provider are captured at construction. get() then reads the provider, lets
 * the module return the DAO and fails fast on null. The static proxy takes the module and database
 * as arguments and applies the same check.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProductionDaoFactory implements Factory<ProductionDao> {
  private final DatabaseModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public DatabaseModule_ProvideProductionDaoFactory(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  /**
   * The provider is read on every call, so if it is unscoped, each get() may receive a different
   * AppDatabase.
   */
  @Override
  public ProductionDao get() {
    return Preconditions.checkNotNull(module.provideProductionDao(appDatabaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideProductionDaoFactory create(DatabaseModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseModule_ProvideProductionDaoFactory(module, appDatabaseProvider);
  }

  public static ProductionDao proxyProvideProductionDao(DatabaseModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.provideProductionDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
