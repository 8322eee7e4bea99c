/*
 * Wraps ArcadeGameActivityModule.providePresenter as a Factory. get() resolves activity, QuizApi,
 * Utils and ProductionDao from four providers in that order. It hands them to the module and
 * returns the presenter, throwing if the result is null. create() only stores the module and
 * providers, and the static proxy runs the same call with values the caller holds. Unlike
 * ArcadeGamePresenter_Factory, no member injection follows the module call here.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeGameActivityModule_ProvidePresenterFactory
    implements Factory<ArcadeGamePresenter> {
  /**
   * The module whose providePresenter method does the construction, called once per get().
   */
  private final ArcadeGameActivityModule module;

  private final Provider<ArcadeGameActivity> activityProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeGameActivityModule_ProvidePresenterFactory(
      ArcadeGameActivityModule module,
      Provider<ArcadeGameActivity> activityProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.quizApiProvider = quizApiProvider;
    this.utilsProvider = utilsProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeGamePresenter get() {
    // This factory caches nothing, so each get() builds a new presenter through the module, which
    // calls the constructor each time.
    return Preconditions.checkNotNull(module.providePresenter(activityProvider.get(), quizApiProvider.get(), utilsProvider.get(), productionDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeGameActivityModule_ProvidePresenterFactory create(
      ArcadeGameActivityModule module,
      Provider<ArcadeGameActivity> activityProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeGameActivityModule_ProvidePresenterFactory(
        module, activityProvider, quizApiProvider, utilsProvider, productionDaoProvider);
  }

  public static ArcadeGamePresenter proxyProvidePresenter(
      ArcadeGameActivityModule instance,
      ArcadeGameActivity activity,
      QuizApi quizApi,
      Utils utils,
      ProductionDao productionDao) {
    // Same module call and null check as get(), for callers that already hold every dependency.
    return Preconditions.checkNotNull(instance.providePresenter(activity, quizApi, utils, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
