/*
 * Sets the ProductionDao member that the base production presenter declares for injection, on a
 * presenter that is already built.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactListPresenter_MembersInjector implements MembersInjector<FunFactListPresenter> {
  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactListPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static MembersInjector<FunFactListPresenter> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactListPresenter_MembersInjector(productionDaoProvider);
  }

  @Override
  public void injectMembers(FunFactListPresenter instance) {
    // Each injection makes a new provider call, so which DAO instance is set depends on the
    // provider's scope.
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
  }
}
