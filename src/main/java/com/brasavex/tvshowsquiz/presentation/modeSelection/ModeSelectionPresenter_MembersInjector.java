/*
 * Dagger members injector for ModeSelectionPresenter. It only forwards to the base presenter's
 * injector, which calls the ProductionDao setter with a value fresh from the provider. It serves
 * instances built outside the factory, since the factory already runs the same step.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModeSelectionPresenter_MembersInjector
    implements MembersInjector<ModeSelectionPresenter> {
  private final Provider<ProductionDao> productionDaoProvider;

  public ModeSelectionPresenter_MembersInjector(Provider<ProductionDao> productionDaoProvider) {
    this.productionDaoProvider = productionDaoProvider;
  }

  public static MembersInjector<ModeSelectionPresenter> create(
      Provider<ProductionDao> productionDaoProvider) {
    return new ModeSelectionPresenter_MembersInjector(productionDaoProvider);
  }

  @Override
  public void injectMembers(ModeSelectionPresenter instance) {
    ProductionPresenter_MembersInjector.injectSetProductionDao(
        instance, productionDaoProvider.get());
  }
}
