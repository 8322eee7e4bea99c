/*
 * Fills an ArcadeLevelSelectionActivity's injected fields from five providers, covering the fields
 * declared on its base activities as well as its own. injectMembers sets the BaseActivity fields
 * first, then the ToolbarShowActivity field, then this activity's androidUtils and levelUtils. The
 * static inject methods assign the package-visible fields directly.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivity_MembersInjector implements MembersInjector<ArcadeLevelSelectionActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ArcadeLevelListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<LevelUtils> levelUtilsProvider;

  public ArcadeLevelSelectionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.levelUtilsProvider = levelUtilsProvider;
  }

  /**
   * Factory with the same arguments as the constructor.
   */
  public static MembersInjector<ArcadeLevelSelectionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<LevelUtils> levelUtilsProvider) {
    return new ArcadeLevelSelectionActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        levelUtilsProvider);
  }

  @Override
  public void injectMembers(ArcadeLevelSelectionActivity instance) {
    // Each get() asks the provider again, so whether the three androidUtils fields share one
    // instance depends on how AndroidUtils is scoped in the graph.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    // Assigns the androidUtils field declared on this activity, which is separate from the ones
    // set by the base-class injectors above.
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectLevelUtils(instance, levelUtilsProvider.get());
  }

  public static void injectAndroidUtils(
      ArcadeLevelSelectionActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectLevelUtils(
      ArcadeLevelSelectionActivity instance, LevelUtils levelUtils) {
    instance.levelUtils = levelUtils;
  }
}
