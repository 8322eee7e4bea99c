/*
 * Injects ShowsListActivity's dependencies from six providers. Fields declared in BaseActivity and
 * ToolbarShowActivity are filled first, then the activity's own two adapters. create and the
 * constructor only store the providers; values are fetched when injectMembers runs.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import android.widget.ArrayAdapter;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowsListActivity_MembersInjector implements MembersInjector<ShowsListActivity> {
  /**
   * androidUtilsProvider is read twice per injection, once for each class level that declares an
   * AndroidUtils field.
   */
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ShowsListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<ShowsListAdapter> productionsAdapterProvider;

  private final Provider<ArrayAdapter<String>> namesAdapterProvider;

  public ShowsListActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ShowsListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ShowsListAdapter> productionsAdapterProvider,
      Provider<ArrayAdapter<String>> namesAdapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.productionsAdapterProvider = productionsAdapterProvider;
    this.namesAdapterProvider = namesAdapterProvider;
  }

  public static MembersInjector<ShowsListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ShowsListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<ShowsListAdapter> productionsAdapterProvider,
      Provider<ArrayAdapter<String>> namesAdapterProvider) {
    return new ShowsListActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        productionsAdapterProvider,
        namesAdapterProvider);
  }

  @Override
  public void injectMembers(ShowsListActivity instance) {
    // Base-class fields come first: androidUtils, the presenter, the ad request and the games
    // utilities.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // ToolbarShowActivity keeps its own androidUtils field, so it receives a second get() call
    // from the same provider.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(
        instance, androidUtilsProvider.get());
    // These assignments set the activity's own fields, which must stay non-private.
    injectProductionsAdapter(instance, productionsAdapterProvider.get());
    injectNamesAdapter(instance, namesAdapterProvider.get());
  }

  /**
   * Lets callers assign a specific adapter directly, without a provider.
   */
  public static void injectProductionsAdapter(
      ShowsListActivity instance, ShowsListAdapter productionsAdapter) {
    instance.productionsAdapter = productionsAdapter;
  }

  public static void injectNamesAdapter(
      ShowsListActivity instance, ArrayAdapter<String> namesAdapter) {
    instance.namesAdapter = namesAdapter;
  }
}
