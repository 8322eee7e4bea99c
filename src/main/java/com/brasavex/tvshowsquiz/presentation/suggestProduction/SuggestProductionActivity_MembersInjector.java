/*
 * Fills a SuggestProductionActivity's injected fields from five providers. The fields declared by
 * the base activity classes are set through those classes' own injectors, and then the adapter
 * declared on this activity is set directly. create and the constructor only store the providers,
 * and nothing is fetched until injectMembers runs.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestProductionActivity_MembersInjector implements MembersInjector<SuggestProductionActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SuggestProductionPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<ArrayAdapter<String>> adapterProvider;

  public SuggestProductionActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SuggestProductionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ArrayAdapter<String>> adapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SuggestProductionActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SuggestProductionPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ArrayAdapter<String>> adapterProvider) {
    return new SuggestProductionActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        adapterProvider);
  }

  /**
   * Base-class fields are set before the subclass field. Every call asks each provider again, so a
   * provider that is not scoped yields fresh objects for each injected activity.
   * androidUtilsProvider is asked twice, once for each class that declares such a field.
   */
  @Override
  public void injectMembers(SuggestProductionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity leaves adapter non-private and why this
   * class sits in the same package.
   */
  public static void injectAdapter(
      SuggestProductionActivity instance, ArrayAdapter<String> adapter) {
    instance.adapter = adapter;
  }
}
