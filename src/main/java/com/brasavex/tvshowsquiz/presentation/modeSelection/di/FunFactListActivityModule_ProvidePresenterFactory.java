/*
 * Dagger factory around FunFactListActivityModule.providePresenter. Each get() takes the activity
 * and the two DAOs from their providers, calls the module and throws if the result is null. The
 * static helpers either create the factory or invoke the module with arguments supplied by the
 * caller.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands construction to the module rather than calling a FunFactListPresenter constructor itself.
 */
public final class FunFactListActivityModule_ProvidePresenterFactory implements Factory<FunFactListPresenter> {
  private final FunFactListActivityModule module;

  private final Provider<FunFactListActivity> activityProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactListActivityModule_ProvidePresenterFactory(
      FunFactListActivityModule module,
      Provider<FunFactListActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactListPresenter get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // returns null.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the module and its three providers without calling them.
   */
  public static FunFactListActivityModule_ProvidePresenterFactory create(
      FunFactListActivityModule module,
      Provider<FunFactListActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactListActivityModule_ProvidePresenterFactory(
        module, activityProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Lets a caller that already holds the view and the DAOs get the presenter, with the same null
   * check as get().
   */
  public static FunFactListPresenter proxyProvidePresenter(
      FunFactListActivityModule instance,
      FunFactListActivity view,
      FunFactDao funFactDao,
      ProductionDao productionDao) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, funFactDao, productionDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
