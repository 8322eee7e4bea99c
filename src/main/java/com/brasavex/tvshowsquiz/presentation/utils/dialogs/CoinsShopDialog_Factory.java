/*
 * Dagger factory that builds a CoinsShopDialog from six providers, one for each constructor
 * dependency. The providers are stored at construction or through the static create method. Each
 * get() call asks every provider for its value at that moment and returns a new dialog. Whether
 * dependencies are shared between dialogs therefore depends on the providers themselves.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoinsShopDialog_Factory implements Factory<CoinsShopDialog> {
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog.Preferences> ratePreferencesProvider;

  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  public CoinsShopDialog_Factory(
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.ratePreferencesProvider = ratePreferencesProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adManagerProvider = adManagerProvider;
  }

  /**
   * Each call makes a new CoinsShopDialog, and the providers are read in the same order as the
   * constructor parameters.
   */
  @Override
  public CoinsShopDialog get() {
    return new CoinsShopDialog(
        globalPreferencesProvider.get(),
        socialLinksHelperProvider.get(),
        ratePreferencesProvider.get(),
        rateDialogProvider.get(),
        gamesUtilsProvider.get(),
        adManagerProvider.get());
  }

  /**
   * Static entry point that passes the providers unchanged to the constructor.
   */
  public static CoinsShopDialog_Factory create(
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    return new CoinsShopDialog_Factory(
        globalPreferencesProvider,
        socialLinksHelperProvider,
        ratePreferencesProvider,
        rateDialogProvider,
        gamesUtilsProvider,
        adManagerProvider);
  }
}
