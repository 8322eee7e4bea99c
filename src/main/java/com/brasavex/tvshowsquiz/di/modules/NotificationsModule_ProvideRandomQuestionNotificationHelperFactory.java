/*
 * Lets Dagger build a RandomQuestionNotificationHelper through NotificationsModule. Three
 * providers, for the Context, the QuestionDao and the ProductionDao, are held from construction
 * but queried only inside get(), which passes their values to the module and rejects a null
 * helper. When the DAO providers are DatabaseModule factories such as
 * DatabaseModule_ProvideQuestionDaoFactory, one get() pulls an AppDatabase for each DAO. The
 * static proxy skips the providers and takes the three values directly.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideRandomQuestionNotificationHelperFactory implements Factory<RandomQuestionNotificationHelper> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public NotificationsModule_ProvideRandomQuestionNotificationHelperFactory(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  /**
   * Providers are read in argument order, Context first, and any exception they throw propagates
   * before the module is called.
   */
  @Override
  public RandomQuestionNotificationHelper get() {
    return Preconditions.checkNotNull(module.provideRandomQuestionNotificationHelper(contextProvider.get(), questionDaoProvider.get(), productionDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationsModule_ProvideRandomQuestionNotificationHelperFactory create(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<QuestionDao> questionDaoProvider, Provider<ProductionDao> productionDaoProvider) {
    return new NotificationsModule_ProvideRandomQuestionNotificationHelperFactory(module, contextProvider, questionDaoProvider, productionDaoProvider);
  }

  /**
   * Serves callers that already hold the dependencies and applies the same null check as get().
   */
  public static RandomQuestionNotificationHelper proxyProvideRandomQuestionNotificationHelper(
      NotificationsModule instance, Context context, QuestionDao questionDao, ProductionDao productionDao) {
    return Preconditions.checkNotNull(instance.provideRandomQuestionNotificationHelper(context, questionDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
