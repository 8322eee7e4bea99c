/*
 * Supplies the AppDatabase by resolving a Context from its provider and passing it to
 * DatabaseModule.provideAppDatabase. Each get call runs the module method again, so keeping a
 * single database instance depends on scoping applied outside this class.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideAppDatabaseFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is resolved first, and a null database fails here rather than at its first use.
    return Preconditions.checkNotNull(
        module.provideAppDatabase(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DatabaseModule_ProvideAppDatabaseFactory create(DatabaseModule module, Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideAppDatabaseFactory(module, contextProvider);
  }

  /**
   * Static variant taking a ready Context, with the same null check.
   */
  public static AppDatabase proxyProvideAppDatabase(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
