/*
 * Dagger factory for the suggest-production presenter. It keeps the module and one provider for
 * each constructor argument; get resolves the activity, ProductionsUtils and QuizApi in that
 * order, hands them to providePresenter and throws if the result is null. create is the static way
 * to build the factory, and proxyProvidePresenter skips the providers for callers that already
 * hold all three values.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestProductionActivityModule_ProvidePresenterFactory implements Factory<SuggestProductionPresenter> {
  private final SuggestProductionActivityModule module;

  private final Provider<SuggestProductionActivity> activityProvider;

  private final Provider<ProductionsUtils> productionsUtilsProvider;

  private final Provider<QuizApi> quizApiProvider;

  /**
   * Only stores the providers without calling them, so no argument is resolved until get runs.
   */
  public SuggestProductionActivityModule_ProvidePresenterFactory(
      SuggestProductionActivityModule module,
      Provider<SuggestProductionActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<QuizApi> quizApiProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionsUtilsProvider = productionsUtilsProvider;
    this.quizApiProvider = quizApiProvider;
  }

  @Override
  public SuggestProductionPresenter get() {
    // Nothing is cached here: each get resolves all three providers again and asks the module for
    // another presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(),
            productionsUtilsProvider.get(),
            quizApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuggestProductionActivityModule_ProvidePresenterFactory create(
      SuggestProductionActivityModule module,
      Provider<SuggestProductionActivity> activityProvider,
      Provider<ProductionsUtils> productionsUtilsProvider,
      Provider<QuizApi> quizApiProvider) {
    return new SuggestProductionActivityModule_ProvidePresenterFactory(module, activityProvider, productionsUtilsProvider, quizApiProvider);
  }

  /**
   * Same null check as get, but the caller supplies the module instance and every argument
   * directly.
   */
  public static SuggestProductionPresenter proxyProvidePresenter(
      SuggestProductionActivityModule instance,
      SuggestProductionActivity activity,
      ProductionsUtils productionsUtils,
      QuizApi quizApi) {
    return Preconditions.checkNotNull(
        instance.providePresenter(activity, productionsUtils, quizApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
