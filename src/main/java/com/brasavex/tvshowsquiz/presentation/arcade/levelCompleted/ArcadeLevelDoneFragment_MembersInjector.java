/*
 * Fills an ArcadeLevelDoneFragment's injected fields from six providers. injectMembers calls get()
 * on each provider once per fragment. It hands the presenter to BaseFragment_MembersInjector and
 * assigns the rest directly to the fragment's package-visible fields, presenter first.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Bound to ArcadeLevelDoneFragment only; its constructor and create take the same six providers in
 * the same order.
 */
public final class ArcadeLevelDoneFragment_MembersInjector
    implements MembersInjector<ArcadeLevelDoneFragment> {
  /**
   * Providers are kept, not values, so every injected fragment receives whatever each provider
   * returns at injection time.
   */
  private final Provider<ArcadeLevelDonePresenter> presenterProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<LevelUtils> levelUtilsProvider;

  private final Provider<CoinsShopDialog> shopDialogProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog> rateDialogProvider;

  public ArcadeLevelDoneFragment_MembersInjector(
      Provider<ArcadeLevelDonePresenter> presenterProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider) {
    this.presenterProvider = presenterProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.levelUtilsProvider = levelUtilsProvider;
    this.shopDialogProvider = shopDialogProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
  }

  /**
   * Static factory with the constructor's parameter order; it returns the injector as a
   * MembersInjector.
   */
  public static MembersInjector<ArcadeLevelDoneFragment> create(
      Provider<ArcadeLevelDonePresenter> presenterProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider) {
    return new ArcadeLevelDoneFragment_MembersInjector(
        presenterProvider,
        gamesUtilsProvider,
        levelUtilsProvider,
        shopDialogProvider,
        socialLinksHelperProvider,
        rateDialogProvider);
  }

  /**
   * Called from onAttach through AndroidSupportInjection, before the fragment uses any of these
   * fields.
   */
  @Override
  public void injectMembers(ArcadeLevelDoneFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
    injectLevelUtils(instance, levelUtilsProvider.get());
    injectShopDialog(instance, shopDialogProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
    injectRateDialog(instance, rateDialogProvider.get());
  }

  /**
   * Static setters that need no injector instance; each one writes a single field of the given
   * fragment.
   */
  public static void injectGamesUtils(
      ArcadeLevelDoneFragment instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }

  public static void injectLevelUtils(
      ArcadeLevelDoneFragment instance, LevelUtils levelUtils) {
    instance.levelUtils = levelUtils;
  }

  public static void injectShopDialog(
      ArcadeLevelDoneFragment instance, CoinsShopDialog shopDialog) {
    instance.shopDialog = shopDialog;
  }

  public static void injectSocialLinksHelper(
      ArcadeLevelDoneFragment instance, SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }

  public static void injectRateDialog(
      ArcadeLevelDoneFragment instance, RateDialog rateDialog) {
    instance.rateDialog = rateDialog;
  }
}
