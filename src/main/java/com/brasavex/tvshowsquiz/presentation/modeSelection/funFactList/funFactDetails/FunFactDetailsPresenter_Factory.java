/*
 * Creates FunFactDetailsPresenter instances for dependency injection. get builds a new presenter
 * on each call from the view, FunFactDao and ProductionDao providers. It then also passes a
 * ProductionDao to the setter inherited from ProductionPresenter. That provider is read twice, so
 * the constructor and the setter each get their own get result. create only wraps the providers.
 * newFunFactDetailsPresenter builds a presenter directly without the member injection step.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FunFactDetailsPresenter_Factory implements Factory<FunFactDetailsPresenter> {
  private final Provider<FunFactDetailsView> viewProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactDetailsPresenter_Factory(
      Provider<FunFactDetailsView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactDetailsPresenter get() {
    FunFactDetailsPresenter instance = new FunFactDetailsPresenter(viewProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get());
    // The setter runs after construction, so any value the constructor stored for the dao is
    // replaced by this second one.
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  public static FunFactDetailsPresenter_Factory create(
      Provider<FunFactDetailsView> viewProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactDetailsPresenter_Factory(viewProvider, funFactDaoProvider, productionDaoProvider);
  }

  public static FunFactDetailsPresenter newFunFactDetailsPresenter(Object view,
      FunFactDao funFactDao, ProductionDao productionDao) {
    // The view arrives as Object and is cast, so an argument of any other type throws
    // ClassCastException.
    return new FunFactDetailsPresenter((FunFactDetailsView) view, funFactDao, productionDao);
  }
}
