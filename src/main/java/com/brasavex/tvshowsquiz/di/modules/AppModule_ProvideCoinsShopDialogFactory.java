/*
 * Assembles a CoinsShopDialog through AppModule.provideCoinsShopDialog. It draws six dependencies
 * from separate providers: GlobalPreferences, SocialLinksHelper, RateDialog.Preferences,
 * RateDialog, GamesUtils and AdManager. The constructor and create only store the module and
 * providers. Every provider is read when get is called, and the result is checked for null.
 * proxyProvideCoinsShopDialog skips the providers and passes ready values straight to the module.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideCoinsShopDialogFactory implements Factory<CoinsShopDialog> {
  private final AppModule module;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog.Preferences> ratePreferencesProvider;

  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<AdManager> adManagerProvider;

  /**
   * Only stores references. No provider is called here, so none of the six dependencies is created
   * until get runs.
   */
  public AppModule_ProvideCoinsShopDialogFactory(
      AppModule module,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    this.module = module;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.ratePreferencesProvider = ratePreferencesProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adManagerProvider = adManagerProvider;
  }

  @Override
  public CoinsShopDialog get() {
    // Providers are read in parameter order, left to right. Reading rateDialogProvider can itself
    // build RateDialog's own dependencies, such as its preferences and GamesUtils. Whether those
    // are the same objects handed to this dialog depends on how the providers are scoped, not on
    // this factory. Any provider that throws aborts the call before the module method runs.
    return Preconditions.checkNotNull(
        module.provideCoinsShopDialog(
            globalPreferencesProvider.get(),
            socialLinksHelperProvider.get(),
            ratePreferencesProvider.get(),
            rateDialogProvider.get(),
            gamesUtilsProvider.get(),
            adManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that just forwards to the constructor. The argument order must match the
   * constructor's, since all six providers are positional.
   */
  public static AppModule_ProvideCoinsShopDialogFactory create(
      AppModule module,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AdManager> adManagerProvider) {
    return new AppModule_ProvideCoinsShopDialogFactory(
        module,
        globalPreferencesProvider,
        socialLinksHelperProvider,
        ratePreferencesProvider,
        rateDialogProvider,
        gamesUtilsProvider,
        adManagerProvider);
  }

  /**
   * Same null-checked module call as get, with argument values in place of providers. Arguments
   * are passed in the order the module method declares: preferences, links helper, rate
   * preferences, rate dialog, games utils, ad manager.
   */
  public static CoinsShopDialog proxyProvideCoinsShopDialog(
      AppModule instance,
      GlobalPreferences globalPreferences,
      SocialLinksHelper linksHelper,
      RateDialog.Preferences ratePreferences,
      RateDialog rateDialog,
      GamesUtils gamesUtils,
      AdManager adManager) {
    return Preconditions.checkNotNull(
        instance.provideCoinsShopDialog(
            globalPreferences, linksHelper, ratePreferences, rateDialog, gamesUtils, adManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
