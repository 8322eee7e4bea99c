/*
 * Creates SplashPresenter objects for the dependency graph. It holds one Provider for each
 * constructor argument. Each get() asks every provider for a value and passes them straight to the
 * constructor, so each call makes a new presenter. Dependencies are resolved when get() runs, not
 * when the factory is built. The static create method is the same as calling the constructor.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashPresenter.SplashView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<FunFactDao> funFactDaoProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  /**
   * Only stores the providers, and calls none of them, so building the factory has no side
   * effects.
   */
  public SplashPresenter_Factory(
      Provider<SplashPresenter.SplashView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<QuestionDao> questionDaoProvider) {
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
    this.questionDaoProvider = questionDaoProvider;
  }

  /**
   * The argument order matches the presenter constructor: view, global prefs, production prefs,
   * production DAO, fun-fact DAO, question DAO.
   */
  @Override
  public SplashPresenter get() {
    return new SplashPresenter(
        viewProvider.get(),
        globalPreferencesProvider.get(),
        productionPreferencesProvider.get(),
        productionDaoProvider.get(),
        funFactDaoProvider.get(),
        questionDaoProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashPresenter.SplashView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<FunFactDao> funFactDaoProvider,
      Provider<QuestionDao> questionDaoProvider) {
    return new SplashPresenter_Factory(
        viewProvider,
        globalPreferencesProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        funFactDaoProvider,
        questionDaoProvider);
  }
}
