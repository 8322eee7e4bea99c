/*
 * Builds ShowsListAdapter instances for Dagger from five providers, one for each constructor
 * argument. Each get() call asks every provider for a value and constructs a new adapter. Whether
 * the adapters share a listener, filter or preferences object depends on what the providers
 * return. create() is a static shorthand for the constructor.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsListAdapter_Factory implements Factory<ShowsListAdapter> {
  private final Provider<ShowsListAdapter.OnShowListener> listenerProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<ProductionListFilter> filterProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  /**
   * Boxed because a Provider supplies objects. get() unboxes the value, so a provider that yields
   * null throws NullPointerException.
   */
  private final Provider<Boolean> useOriginalTitlesProvider;

  public ShowsListAdapter_Factory(Provider<ShowsListAdapter.OnShowListener> listenerProvider,
      Provider<AndroidUtils> androidUtilsProvider, Provider<ProductionListFilter> filterProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<Boolean> useOriginalTitlesProvider) {
    this.listenerProvider = listenerProvider;
    this.androidUtilsProvider = androidUtilsProvider;
    this.filterProvider = filterProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.useOriginalTitlesProvider = useOriginalTitlesProvider;
  }

  @Override
  public ShowsListAdapter get() {
    // The arguments are resolved in constructor order. The new adapter then registers itself with
    // the filter it receives and reads the newest created date from the preferences.
    return new ShowsListAdapter(
        listenerProvider.get(),
        androidUtilsProvider.get(),
        filterProvider.get(),
        productionPreferencesProvider.get(),
        useOriginalTitlesProvider.get().booleanValue());
  }

  public static ShowsListAdapter_Factory create(
      Provider<ShowsListAdapter.OnShowListener> listenerProvider,
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<ProductionListFilter> filterProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<Boolean> useOriginalTitlesProvider) {
    return new ShowsListAdapter_Factory(listenerProvider, androidUtilsProvider, filterProvider, productionPreferencesProvider, useOriginalTitlesProvider);
  }
}
