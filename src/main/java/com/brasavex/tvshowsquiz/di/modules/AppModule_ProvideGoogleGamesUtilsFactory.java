/*
 * Produces GamesUtils through AppModule.provideGoogleGamesUtils from a GamesBufferDao and
 * GlobalPreferences, each taken from its provider. The constructor and create store the module and
 * the two providers. get reads both and checks the result for null. proxyProvideGoogleGamesUtils
 * makes the same checked call with values already at hand.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideGoogleGamesUtilsFactory implements Factory<GamesUtils> {
  private final AppModule module;

  private final Provider<GamesBufferDao> gamesBufferDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public AppModule_ProvideGoogleGamesUtilsFactory(
      AppModule module,
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.gamesBufferDaoProvider = gamesBufferDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public GamesUtils get() {
    // The DAO provider is read before the preferences provider, so a failure in the DAO provider
    // stops the call before preferences are requested.
    return Preconditions.checkNotNull(
        module.provideGoogleGamesUtils(
            gamesBufferDaoProvider.get(), globalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideGoogleGamesUtilsFactory create(
      AppModule module,
      Provider<GamesBufferDao> gamesBufferDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new AppModule_ProvideGoogleGamesUtilsFactory(
        module, gamesBufferDaoProvider, globalPreferencesProvider);
  }

  /**
   * The direct form of get, for callers that already hold the DAO and preferences. It applies the
   * same null check, which throws NullPointerException with the message below.
   */
  public static GamesUtils proxyProvideGoogleGamesUtils(
      AppModule instance,
      GamesBufferDao gamesBufferDao,
      GlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        instance.provideGoogleGamesUtils(gamesBufferDao, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
