/*
 * Fills the injected fields of the fun fact list screen from four providers. It writes the fields
 * declared by the base screens first, then the screen's own ad request field, each from its own
 * provider call.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactListActivity_MembersInjector implements MembersInjector<FunFactListActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<FunFactListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public FunFactListActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static MembersInjector<FunFactListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactListPresenter> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new FunFactListActivity_MembersInjector(androidUtilsProvider, presenterProvider,
        adRequestProvider, gamesUtilsProvider);
  }

  @Override
  public void injectMembers(FunFactListActivity instance) {
    // Each field takes a separate get() call, so the AndroidUtils and AdRequest providers are each
    // called twice here. Whether those calls return one shared instance depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdRequest(instance, adRequestProvider.get());
  }

  /**
   * Writes the screen's package-visible adRequest field directly; it is static, so no injector
   * instance is needed to call it.
   */
  public static void injectAdRequest(FunFactListActivity instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }
}
