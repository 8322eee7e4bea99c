/*
 * Fills MainActivity's injected fields in one pass. The four fields inherited from BaseActivity
 * (android utils, presenter, ad request, games utils) are set through
 * BaseActivity_MembersInjector's static helpers, and appDatabase is then set through this class's
 * own helper. Each provider is asked once per injectMembers call, and whether it returns a shared
 * or a new object depends on how that provider is bound.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<MainPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MainActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<MainPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MainActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, appDatabaseProvider);
  }

  /**
   * Base-class fields are assigned first and appDatabase last. MainActivity calls
   * AndroidInjection.inject before super.onCreate, so all five fields are present before any
   * layout work.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    injectAppDatabase(instance, appDatabaseProvider.get());
  }

  /**
   * Static, so it can be called with a ready AppDatabase without going through the provider. It
   * writes the package-private field directly.
   */
  public static void injectAppDatabase(MainActivity instance, AppDatabase appDatabase) {
    instance.appDatabase = appDatabase;
  }
}
