/*
 * Builds the add-question presenter on demand. get() resolves the activity, the quiz API and the
 * production DAO from their providers, in that order, and hands them to the module's
 * providePresenter, failing fast on a null result. create() bundles the providers.
 * proxyProvidePresenter() skips the providers and calls the module with ready instances.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddQuestionActivityModule_ProvidePresenterFactory
    implements Factory<AddQuestionPresenter> {
  private final AddQuestionActivityModule module;

  private final Provider<AddQuestionActivity> activityProvider;

  private final Provider<QuizApi> quizApiProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public AddQuestionActivityModule_ProvidePresenterFactory(
      AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.quizApiProvider = quizApiProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  /**
   * Each call constructs a new AddQuestionPresenter. A single shared presenter per activity
   * therefore relies on this factory being wrapped by a scoping provider.
   */
  @Override
  public AddQuestionPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(), quizApiProvider.get(), productionDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AddQuestionActivityModule_ProvidePresenterFactory create(
      AddQuestionActivityModule module,
      Provider<AddQuestionActivity> activityProvider,
      Provider<QuizApi> quizApiProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new AddQuestionActivityModule_ProvidePresenterFactory(
        module, activityProvider, quizApiProvider, productionDaoProvider);
  }

  public static AddQuestionPresenter proxyProvidePresenter(
      AddQuestionActivityModule instance,
      AddQuestionActivity view,
      QuizApi quizApi,
      ProductionDao productionDao) {
    // The null rule is the same as in get(), so both paths reject a null presenter the same way.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, quizApi, productionDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
