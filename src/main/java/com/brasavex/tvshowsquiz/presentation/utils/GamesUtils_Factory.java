/*
 * Builds a GamesUtils for dependency injection. Each get() asks both providers for their current
 * values and passes them to a new GamesUtils, so whether instances are shared depends on the
 * providers, not on this factory. The static create is another way to build the factory from the
 * same two providers.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesUtils_Factory implements Factory<GamesUtils> {
  private final Provider<GamesBufferDao> gamesBufferDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public GamesUtils_Factory(Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.gamesBufferDaoProvider = gamesBufferDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public GamesUtils get() {
    return new GamesUtils(gamesBufferDaoProvider.get(), globalPreferencesProvider.get());
  }

  public static GamesUtils_Factory create(
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new GamesUtils_Factory(gamesBufferDaoProvider, globalPreferencesProvider);
  }
}
