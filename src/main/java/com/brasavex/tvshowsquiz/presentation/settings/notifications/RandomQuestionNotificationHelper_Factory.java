/*
 * Creates a new RandomQuestionNotificationHelper on each get(), resolving the context and both
 * DAOs from their providers at that moment. Helpers obtained from separate get() calls do not
 * share the question and production they store.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RandomQuestionNotificationHelper_Factory implements Factory<RandomQuestionNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public RandomQuestionNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    this.contextProvider = contextProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public RandomQuestionNotificationHelper get() {
    // Arguments follow the constructor's order: context, question DAO, production DAO.
    return new RandomQuestionNotificationHelper(contextProvider.get(), questionDaoProvider.get(), productionDaoProvider.get());
  }

  /**
   * Static counterpart of the constructor that only keeps the providers; nothing is resolved until
   * get().
   */
  public static RandomQuestionNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    return new RandomQuestionNotificationHelper_Factory(contextProvider, questionDaoProvider, productionDaoProvider);
  }
}
