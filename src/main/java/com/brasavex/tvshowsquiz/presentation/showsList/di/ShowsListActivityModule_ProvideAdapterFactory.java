/*
 * Builds ShowsListAdapter instances by taking five dependencies from their providers and passing
 * them to ShowsListActivityModule.provideAdapter. The constructor only stores the module and the
 * providers. Nothing is resolved until get() runs, so each get() asks every provider again. create
 * is the static way to build the factory. proxyProvideAdapter calls the module directly with
 * instances the caller already holds, and both paths reject a null result.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvideAdapterFactory implements Factory<ShowsListAdapter> {
  /**
   * The module whose provideAdapter does the actual construction, reading the original-title
   * setting from GlobalPreferences at that moment.
   */
  private final ShowsListActivityModule module;

  private final Provider<ShowsListActivity> activityProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ProductionListFilter> productionListFilterProvider;

  private final Provider<ProductionPreferences> preferencesProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ShowsListActivityModule_ProvideAdapterFactory(ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ProductionListFilter> productionListFilterProvider,
      Provider<ProductionPreferences> preferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.androidUtilsProvider = androidUtilsProvider;
    this.productionListFilterProvider = productionListFilterProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ShowsListAdapter get() {
    // The providers are resolved in argument order (activity, utils, filter, preferences, global
    // preferences) just before the call. If provideAdapter returns null, checkNotNull throws a
    // NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideAdapter(
            activityProvider.get(),
            androidUtilsProvider.get(),
            productionListFilterProvider.get(),
            preferencesProvider.get(),
            globalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowsListActivityModule_ProvideAdapterFactory create(
      ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ProductionListFilter> productionListFilterProvider,
      Provider<ProductionPreferences> preferencesProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ShowsListActivityModule_ProvideAdapterFactory(module, activityProvider, androidUtilsProvider, productionListFilterProvider, preferencesProvider, globalPreferencesProvider);
  }

  /**
   * Skips the providers: the caller passes instances it has already built, and the same null check
   * applies.
   */
  public static ShowsListAdapter proxyProvideAdapter(ShowsListActivityModule instance,
      ShowsListActivity activity,
      AndroidUtils androidUtils,
      ProductionListFilter productionListFilter,
      ProductionPreferences preferences,
      GlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(
            activity,
            androidUtils,
            productionListFilter,
            preferences,
            globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
