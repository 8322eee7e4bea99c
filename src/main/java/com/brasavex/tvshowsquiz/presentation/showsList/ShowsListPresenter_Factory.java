/*
 * Builds ShowsListPresenter instances for Dagger. get() takes the view, ProductionsUtils, DAO and
 * preferences from their providers and constructs a new presenter on each call. create() wraps the
 * four providers in a factory. newShowsListPresenter builds a presenter directly from values that
 * are already resolved.
 */
package com.brasavex.tvshowsquiz.presentation.showsList;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowsListPresenter_Factory implements Factory<ShowsListPresenter> {
  private final Provider<ShowsListPresenter.ShowsListView> viewProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  public ShowsListPresenter_Factory(Provider<ShowsListPresenter.ShowsListView> viewProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
  }

  @Override
  public ShowsListPresenter get() {
    // Each call creates a separate presenter. Any sharing of its view or other dependencies comes
    // from the providers, not from this factory.
    return new ShowsListPresenter(
        viewProvider.get(),
        productionsUtilsProvider.get(),
        productionDaoProvider.get(),
        productionPreferencesProvider.get());
  }

  public static ShowsListPresenter_Factory create(
      Provider<ShowsListPresenter.ShowsListView> viewProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> productionPreferencesProvider) {
    return new ShowsListPresenter_Factory(viewProvider, productionsUtilsProvider, productionDaoProvider, productionPreferencesProvider);
  }

  public static ShowsListPresenter newShowsListPresenter(Object view,
      ProductionsUtils productionsUtils, ProductionDao productionDao,
      ProductionPreferences productionPreferences) {
    // The view arrives typed as Object and is cast to ShowsListView, so any other type throws
    // ClassCastException.
    return new ShowsListPresenter((ShowsListPresenter.ShowsListView) view, productionsUtils, productionDao, productionPreferences);
  }
}
