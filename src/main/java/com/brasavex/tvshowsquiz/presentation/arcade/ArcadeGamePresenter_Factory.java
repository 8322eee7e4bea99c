/*
 * Builds ArcadeGamePresenter instances from four providers. Each get() pulls a view, a QuizApi, a
 * Utils and a ProductionDao, and passes them to the presenter constructor. It then sets the DAO a
 * second time through the base-class member injector. create() only stores the providers.
 * newArcadeGamePresenter() builds a presenter from plain values and skips that second injection
 * step.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArcadeGamePresenter_Factory implements Factory<ArcadeGamePresenter> {
  /**
   * Supplies the ArcadeGameView, the first constructor argument, on each get().
   */
  private final Provider<ArcadeGameView> viewProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<Utils> utilsProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeGamePresenter_Factory(
      Provider<ArcadeGameView> viewProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.quizApiProvider = quizApiProvider;
    this.utilsProvider = utilsProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeGamePresenter get() {
    ArcadeGamePresenter instance =
        new ArcadeGamePresenter(
            viewProvider.get(), quizApiProvider.get(), utilsProvider.get(), productionDaoProvider.get());
    // The ProductionDao provider is queried a second time here, so the setter gets whatever that
    // provider returns on this separate call.
    ProductionPresenter_MembersInjector.injectSetProductionDao(
        instance, productionDaoProvider.get());
    return instance;
  }

  public static ArcadeGamePresenter_Factory create(
      Provider<ArcadeGameView> viewProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<Utils> utilsProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeGamePresenter_Factory(
        viewProvider, quizApiProvider, utilsProvider, productionDaoProvider);
  }

  public static ArcadeGamePresenter newArcadeGamePresenter(
      Object view, QuizApi quizApi, Utils utils, ProductionDao productionDao) {
    // The Object parameter is cast here, so a view that is not an ArcadeGameView throws
    // ClassCastException before the presenter is built.
    return new ArcadeGamePresenter(
        (ArcadeGameView) view, quizApi, utils, productionDao);
  }
}
