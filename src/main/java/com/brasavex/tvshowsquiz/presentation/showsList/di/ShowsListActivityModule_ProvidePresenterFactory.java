/*
 * Builds ShowsListPresenter instances by resolving the activity, ProductionsUtils, ProductionDao
 * and ProductionPreferences from their providers and passing them to
 * ShowsListActivityModule.providePresenter. The providers are stored at construction and only
 * queried inside get(), so building the factory does not touch the activity or the data access
 * object. create builds the factory from providers, and proxyProvidePresenter does the same
 * construction from ready instances.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvidePresenterFactory implements Factory<ShowsListPresenter> {
  private final ShowsListActivityModule module;

  /**
   * Supplies the activity, which providePresenter passes straight to the presenter's constructor.
   */
  private final Provider<ShowsListActivity> activityProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<ProductionPreferences> preferencesProvider;

  public ShowsListActivityModule_ProvidePresenterFactory(ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> preferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ShowsListPresenter get() {
    // The arguments follow the order of the module method's parameters. If providePresenter
    // returned null, checkNotNull would throw a NullPointerException with the message below, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(),
            productionsUtilsProvider.get(),
            productionDaoProvider.get(),
            preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowsListActivityModule_ProvidePresenterFactory create(
      ShowsListActivityModule module,
      Provider<ShowsListActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<ProductionPreferences> preferencesProvider) {
    return new ShowsListActivityModule_ProvidePresenterFactory(module, activityProvider, productionsUtilsProvider, productionDaoProvider, preferencesProvider);
  }

  /**
   * Used when the caller already has every dependency. No providers are consulted, and the null
   * check still applies.
   */
  public static ShowsListPresenter proxyProvidePresenter(ShowsListActivityModule instance,
      ShowsListActivity activity,
      ProductionsUtils productionsUtils,
      ProductionDao productionDao,
      ProductionPreferences preferences) {
    return Preconditions.checkNotNull(
        instance.providePresenter(
            activity,
            productionsUtils,
            productionDao,
            preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
