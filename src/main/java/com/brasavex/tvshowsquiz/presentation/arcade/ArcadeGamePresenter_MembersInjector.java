/*
 * Fills the setter-injected ProductionDao of an existing ArcadeGamePresenter. It delegates to the
 * base-class member injector, fetching a DAO from the stored provider on each injectMembers()
 * call.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcadeGamePresenter_MembersInjector
    implements MembersInjector<ArcadeGamePresenter> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeGamePresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static MembersInjector<ArcadeGamePresenter> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeGamePresenter_MembersInjector(productionDaoProvider);
  }

  @Override
  public void injectMembers(ArcadeGamePresenter instance) {
    // Only the DAO setter is touched; constructor arguments stay as they were, so the instance
    // must already be fully constructed.
    ProductionPresenter_MembersInjector.injectSetProductionDao(
        instance, productionDaoProvider.get());
  }
}
