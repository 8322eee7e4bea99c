/*
 * Fills the injected fields of FunFactDetailsActivity from five providers held since construction.
 * injectMembers first sets the fields declared on the base activity classes, then the toolbar
 * activity's field, and last this activity's own socialLinksHelper. The AndroidUtils provider is
 * read twice, once for BaseActivity and once for ToolbarShowActivity. Each read is a separate get
 * call, so whether both fields receive the same object depends on how that provider is scoped. The
 * static create method only wraps the providers in a new injector.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactDetailsActivity_MembersInjector implements MembersInjector<FunFactDetailsActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<FunFactDetailsPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  public FunFactDetailsActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactDetailsPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
  }

  public static MembersInjector<FunFactDetailsActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<FunFactDetailsPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    return new FunFactDetailsActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, socialLinksHelperProvider);
  }

  @Override
  public void injectMembers(FunFactDetailsActivity instance) {
    // Base class fields are set before subclass fields, following the inheritance chain from
    // BaseActivity down to FunFactDetailsActivity.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
  }

  /**
   * Static, so the socialLinksHelper field can be set on its own without building an injector.
   */
  public static void injectSocialLinksHelper(FunFactDetailsActivity instance,
      SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }
}
