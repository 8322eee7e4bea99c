/*
 * Performs only the member-injection step for FunFactDetailsPresenter: injectMembers passes a
 * ProductionDao from the stored provider to the setter that ProductionPresenter declares. The
 * static create method wraps the provider in a new injector. Constructor arguments are supplied
 * elsewhere.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FunFactDetailsPresenter_MembersInjector implements MembersInjector<FunFactDetailsPresenter> {
  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactDetailsPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static MembersInjector<FunFactDetailsPresenter> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactDetailsPresenter_MembersInjector(productionDaoProvider);
  }

  @Override
  public void injectMembers(FunFactDetailsPresenter instance) {
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
  }
}
