/*
 * Supplies a ProductionPresenter with its DAO after construction by calling the presenter's
 * @Inject setter rather than writing a field directly, so any logic in setProductionDao runs.
 * injectMembers asks the provider for a DAO on each call and passes it to the static helper. That
 * DAO replaces the one given to the constructor.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductionPresenter_MembersInjector<V extends ProductionPresenter.ProductionLoadingView> implements MembersInjector<ProductionPresenter<V>> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ProductionPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static <V extends ProductionPresenter.ProductionLoadingView> MembersInjector<ProductionPresenter<V>> create(Provider<ProductionDao> productionDaoProvider) {
    return new ProductionPresenter_MembersInjector<V>(productionDaoProvider);
  }

  @Override
  public void injectMembers(ProductionPresenter<V> instance) {
    injectSetProductionDao(instance, productionDaoProvider.get());
  }

  public static <V extends ProductionPresenter.ProductionLoadingView> void injectSetProductionDao(ProductionPresenter<V> instance, ProductionDao productionDao) {
    instance.setProductionDao(productionDao);
  }
}
