/*
 * Fills GameFragment's injected fields from four providers: the presenter through
 * BaseFragment_MembersInjector, then the shop dialog, ad manager and games utils. Each provider's
 * get() is called once per injectMembers call. The static inject methods assign the fields
 * directly from this class, which requires them to be non-private in GameFragment.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragment_MembersInjector implements MembersInjector<GameFragment> {
  private final Provider<GamePresenter> presenterProvider;

  private final Provider<CoinsShopDialog> shopDialogProvider;

  private final Provider<AdManager> adManagerProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public GameFragment_MembersInjector(
      Provider<GamePresenter> presenterProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<AdManager> adManagerProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.presenterProvider = presenterProvider;
    this.shopDialogProvider = shopDialogProvider;
    this.adManagerProvider = adManagerProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static MembersInjector<GameFragment> create(
      Provider<GamePresenter> presenterProvider,
      Provider<CoinsShopDialog> shopDialogProvider,
      Provider<AdManager> adManagerProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new GameFragment_MembersInjector(
        presenterProvider, shopDialogProvider, adManagerProvider, gamesUtilsProvider);
  }

  /**
   * Assigns the presenter before the three fragment fields. GameFragment.onAttach calls the
   * injection before the superclass attach.
   */
  @Override
  public void injectMembers(GameFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectShopDialog(instance, shopDialogProvider.get());
    injectAdManager(instance, adManagerProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
  }

  public static void injectShopDialog(GameFragment instance, CoinsShopDialog shopDialog) {
    instance.shopDialog = shopDialog;
  }

  public static void injectAdManager(GameFragment instance, AdManager adManager) {
    instance.adManager = adManager;
  }

  public static void injectGamesUtils(GameFragment instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }
}
