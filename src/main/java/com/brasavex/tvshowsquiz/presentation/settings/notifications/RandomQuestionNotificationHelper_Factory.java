package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * get() always constructs a fresh helper. The question and production it stores live only on that
 * instance.
 */
public final class RandomQuestionNotificationHelper_Factory implements Factory<RandomQuestionNotificationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<QuestionDao> qDaoProvider;

  private final Provider<ProductionDao> pDaoProvider;

  public RandomQuestionNotificationHelper_Factory(Provider<Context> contextProvider,
      Provider<QuestionDao> qDaoProvider, Provider<ProductionDao> pDaoProvider) {
    this.contextProvider = contextProvider;
    this.qDaoProvider = qDaoProvider;
    this.pDaoProvider = pDaoProvider;
  }

  @Override
  public RandomQuestionNotificationHelper get() {
    return new RandomQuestionNotificationHelper(contextProvider.get(), qDaoProvider.get(), pDaoProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get().
   */
  public static RandomQuestionNotificationHelper_Factory create(Provider<Context> contextProvider,
      Provider<QuestionDao> qDaoProvider, Provider<ProductionDao> pDaoProvider) {
    return new RandomQuestionNotificationHelper_Factory(contextProvider, qDaoProvider, pDaoProvider);
  }
}
