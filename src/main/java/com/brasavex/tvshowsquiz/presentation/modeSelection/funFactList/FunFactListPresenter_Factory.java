/*
 * Creates fun fact list presenters from providers for the view and the two DAOs. get() passes the
 * production DAO to the constructor and also sets it through the base presenter's injected member,
 * so that provider is called twice per presenter.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunFactListPresenter_Factory implements Factory<FunFactListPresenter> {
  private final Provider<FunFactListView> viewProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactListPresenter_Factory(Provider<FunFactListView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactListPresenter get() {
    FunFactListPresenter instance = new FunFactListPresenter(viewProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no presenter is made until get() is called.
   */
  public static FunFactListPresenter_Factory create(Provider<FunFactListView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    return new FunFactListPresenter_Factory(viewProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Builds a presenter without providers or member injection. The view is cast, so an argument
   * that is not a FunFactListView throws ClassCastException.
   */
  public static FunFactListPresenter newFunFactListPresenter(Object view, FunFactDao funFactDao,
      ProductionDao productionDao) {
    return new FunFactListPresenter((FunFactListView) view, funFactDao, productionDao);
  }
}
