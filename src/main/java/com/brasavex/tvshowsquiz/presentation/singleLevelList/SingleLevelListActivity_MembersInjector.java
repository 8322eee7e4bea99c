/*
 * Fills the injectable fields of SingleLevelListActivity from five providers. These are the base
 * activity's fields (utilities, presenter, ad request, games utilities), the toolbar activity's
 * own utilities field, and the activity's adapter. injectMembers must run before any of these
 * fields is used, which the activity ensures by calling AndroidInjection.inject at the start of
 * onCreate. create is the static constructor, and injectAdapter sets the one field declared on the
 * activity itself.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SingleLevelListActivity_MembersInjector implements MembersInjector<SingleLevelListActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SingleLevelListPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<SingleLevelsListAdapter> adapterProvider;

  public SingleLevelListActivity_MembersInjector(Provider<AndroidUtils> androidUtilsProvider,
      Provider<SingleLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<SingleLevelsListAdapter> adapterProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SingleLevelListActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SingleLevelListPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<SingleLevelsListAdapter> adapterProvider) {
    return new SingleLevelListActivity_MembersInjector(androidUtilsProvider, presenterProvider, adRequestProvider, gamesUtilsProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SingleLevelListActivity instance) {
    // Fields are assigned from the top of the class hierarchy down: the base activity's fields
    // first, then the toolbar activity's field, then the activity's adapter.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    // androidUtilsProvider is asked a second time here, and the toolbar field receives whatever
    // the provider returns on this call.
    ToolbarShowActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(SingleLevelListActivity instance,
      SingleLevelsListAdapter adapter) {
    // The adapter field has package visibility, so this class, in the same package, can assign it
    // directly.
    instance.adapter = adapter;
  }
}
