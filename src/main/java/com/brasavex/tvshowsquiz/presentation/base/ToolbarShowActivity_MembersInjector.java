/*
 * Fills a ToolbarShowActivity's fields in two steps. First come the four fields inherited from
 * BaseActivity, set through BaseActivity_MembersInjector's static methods. Then comes the
 * subclass's own androidUtils field. The injector keeps the same four providers as the base
 * injector and offers create and a static injectAndroidUtils in the same shape.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolbarShowActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<ToolbarShowActivity<T>> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public ToolbarShowActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<T> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static <T extends BasePresenter> MembersInjector<ToolbarShowActivity<T>> create(Provider<AndroidUtils> androidUtilsProvider, Provider<T> presenterProvider,
      Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider) {
    return new ToolbarShowActivity_MembersInjector<T>(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider);
  }

  @Override
  public void injectMembers(ToolbarShowActivity<T> instance) {
    // The inherited fields are set first, through the base class's public helpers, so the base
    // activity receives the same kinds of values its own injector would give it.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // The subclass declares its own androidUtils field, which hides the base one. This call fills
    // that separate field with a second get() from the same provider, so both fields end up set
    // and setToolbar's lookup does not hit null.
    injectAndroidUtils(instance, androidUtilsProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidUtils(ToolbarShowActivity<T> instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }
}
