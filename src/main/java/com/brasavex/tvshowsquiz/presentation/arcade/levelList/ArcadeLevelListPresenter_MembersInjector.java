/*
 * Dagger members injector for ArcadeLevelListPresenter. Its only injected member is the inherited
 * ProductionDao setter, which injectMembers fills from the provider given at creation.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArcadeLevelListPresenter_MembersInjector implements
    MembersInjector<ArcadeLevelListPresenter> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeLevelListPresenter_MembersInjector(
      Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  /**
   * Each call returns a new injector bound to the given provider.
   */
  public static MembersInjector<ArcadeLevelListPresenter> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeLevelListPresenter_MembersInjector(productionDaoProvider);
  }

  @Override
  public void injectMembers(ArcadeLevelListPresenter instance) {
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
  }
}
