/*
 * Supplies the splash presenter by calling SplashActivityModule.providePresenter. It keeps the
 * module instance plus one Provider for each parameter of that method. Each get() pulls a value
 * from every provider, calls the module, and rejects a null result. proxyProvidePresenter does the
 * same call and check on values that are passed in directly, with no providers involved. Unlike
 * SplashPresenter_Factory, the arguments here follow the module method's order: the question DAO
 * comes before the fun-fact DAO.
 */
package com.brasavex.tvshowsquiz.presentation.splash.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvidePresenterFactory
    implements Factory<SplashPresenter> {
  /**
   * The module is needed because providePresenter is an instance method.
   */
  private final SplashActivityModule module;

  private final Provider<SplashActivity> activityProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  public SplashActivityModule_ProvidePresenterFactory(
      SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  /**
   * Whether a new presenter is made on each call depends only on what providePresenter does, since
   * no result is cached here.
   */
  @Override
  public SplashPresenter get() {
    // checkNotNull throws a NullPointerException with the message below if the module returns
    // null, so callers never get a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(),
            globalPreferencesProvider.get(),
            productionPreferencesProvider.get(),
            productionDaoProvider.get(),
            questionDaoProvider.get(),
            funFactDaoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory without naming the
   * constructor.
   */
  public static SplashActivityModule_ProvidePresenterFactory create(
      SplashActivityModule module,
      Provider<SplashActivity> activityProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    return new SplashActivityModule_ProvidePresenterFactory(
        module,
        activityProvider,
        globalPreferencesProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        questionDaoProvider,
        funFactDaoProvider);
  }

  /**
   * Runs the module method on the given instance with the given values, with the same null check
   * as get(), for callers that already have the dependencies.
   */
  public static SplashPresenter proxyProvidePresenter(
      SplashActivityModule instance,
      SplashActivity activity,
      GlobalPreferences globalPreferences,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      QuestionDao questionDao,
      FunFactDao funFactDao) {
    return Preconditions.checkNotNull(
        instance.providePresenter(
            activity,
            globalPreferences,
            productionPreferences,
            productionDao,
            questionDao,
            funFactDao),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
