/*
 * Dagger factory around FunFactDetailsActivityModule.providePresenter. get() pulls the activity
 * and both DAOs from their providers, calls the module method and rejects a null result. The
 * static methods either create the factory or call the module directly with arguments the caller
 * already has.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the module instance, so get() calls its providePresenter method rather than a constructor.
 */
public final class FunFactDetailsActivityModule_ProvidePresenterFactory implements Factory<FunFactDetailsPresenter> {
  private final FunFactDetailsActivityModule module;

  private final Provider<FunFactDetailsActivity> activityProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public FunFactDetailsActivityModule_ProvidePresenterFactory(
      FunFactDetailsActivityModule module,
      Provider<FunFactDetailsActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public FunFactDetailsPresenter get() {
    // If the module returns a null presenter, this throws NullPointerException with the message
    // below instead of returning it.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(), funFactDaoProvider.get(), productionDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point that only stores the module and the three providers.
   */
  public static FunFactDetailsActivityModule_ProvidePresenterFactory create(
      FunFactDetailsActivityModule module,
      Provider<FunFactDetailsActivity> activityProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new FunFactDetailsActivityModule_ProvidePresenterFactory(
        module, activityProvider, funFactDaoProvider, productionDaoProvider);
  }

  /**
   * Applies the same null check as get(), but takes the arguments from the caller instead of from
   * providers.
   */
  public static FunFactDetailsPresenter proxyProvidePresenter(
      FunFactDetailsActivityModule instance,
      FunFactDetailsActivity view,
      FunFactDao funFactDao,
      ProductionDao productionDao) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, funFactDao, productionDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
