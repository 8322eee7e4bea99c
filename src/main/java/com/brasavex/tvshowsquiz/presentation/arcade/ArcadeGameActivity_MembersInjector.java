/*
 * Fills the @Inject fields of an ArcadeGameActivity from seven providers. injectMembers first sets
 * the fields declared by the base activity classes, then those declared in ArcadeGameActivity
 * itself. Each assignment pulls its own value from a provider. The static inject methods each
 * write one field directly.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ArcadeGameActivity_MembersInjector implements MembersInjector<ArcadeGameActivity> {
  /**
   * This provider feeds three fields, in BaseActivity, ToolbarShowActivity and ArcadeGameActivity,
   * with a separate get() for each.
   */
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ArcadeGamePresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<MaterialDialog> exitDialogProvider;

  private final Provider<AdManager> adManagerProvider;

  public ArcadeGameActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeGamePresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaterialDialog> exitDialogProvider,
      Provider<AdManager> adManagerProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.exitDialogProvider = exitDialogProvider;
    this.adManagerProvider = adManagerProvider;
  }

  public static MembersInjector<ArcadeGameActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ArcadeGamePresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<MaterialDialog> exitDialogProvider,
      Provider<AdManager> adManagerProvider) {
    return new ArcadeGameActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        fragmentInjectorProvider,
        exitDialogProvider,
        adManagerProvider);
  }

  /**
   * Because each assignment calls get() separately, an unscoped provider gives each class level
   * its own instance, while a scoped one gives them all the same object.
   */
  @Override
  public void injectMembers(ArcadeGameActivity instance) {
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    // The presenter is set only through the base activity's injector. ArcadeGameActivity uses the
    // inherited field.
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    // GamesUtils goes only to the base class, because ArcadeGameActivity declares no field of that
    // type.
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // ArcadeGameActivity declares its own androidUtils and adRequest fields. These lines write
    // them separately from the base class fields set above.
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectExitDialog(instance, exitDialogProvider.get());
    injectAdRequest(instance, adRequestProvider.get());
    injectAdManager(instance, adManagerProvider.get());
  }

  public static void injectFragmentInjector(
      ArcadeGameActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectAndroidUtils(ArcadeGameActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectExitDialog(ArcadeGameActivity instance, MaterialDialog exitDialog) {
    instance.exitDialog = exitDialog;
  }

  public static void injectAdRequest(ArcadeGameActivity instance, AdRequest adRequest) {
    instance.adRequest = adRequest;
  }

  public static void injectAdManager(ArcadeGameActivity instance, AdManager adManager) {
    instance.adManager = adManager;
  }
}
