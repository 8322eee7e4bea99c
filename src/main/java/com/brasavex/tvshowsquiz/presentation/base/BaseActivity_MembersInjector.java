/*
 * Fills the four injected fields of a BaseActivity from Dagger providers. The constructor, or
 * create, keeps one Provider per field. injectMembers then asks each provider for a value and
 * passes it to the matching static inject method, which writes it straight into the activity's
 * field. These static methods are public so that injectors for subclasses, such as the toolbar
 * activity's, can reuse them for the inherited fields.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<BaseActivity<T>> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<T> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  public BaseActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<T> presenterProvider, Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  public static <T extends BasePresenter> MembersInjector<BaseActivity<T>> create(Provider<AndroidUtils> androidUtilsProvider, Provider<T> presenterProvider,
      Provider<AdRequest> adRequestProvider, Provider<GamesUtils> gamesUtilsProvider) {
    return new BaseActivity_MembersInjector<T>(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdRequest(instance, adRequestProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
  }

  public static <T extends BasePresenter> void injectAndroidUtils(BaseActivity<T> instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static <T extends BasePresenter> void injectPresenter(BaseActivity<T> instance, T presenter) {
    instance.presenter = presenter;
  }

  public static <T extends BasePresenter> void injectAdRequest(BaseActivity<T> instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }

  public static <T extends BasePresenter> void injectGamesUtils(BaseActivity<T> instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }
}
