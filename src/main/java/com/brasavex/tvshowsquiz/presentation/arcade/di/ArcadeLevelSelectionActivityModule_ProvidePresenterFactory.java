/*
 * Builds ArcadeLevelListPresenter through ArcadeLevelSelectionActivityModule.providePresenter from
 * the activity and three DAOs, each obtained from its Provider. Each get() resolves the four
 * providers and calls the module, which constructs a new presenter per call. create wires the
 * module and providers into a factory. The static proxy calls the module with objects already in
 * hand. Both paths reject a null presenter with a NullPointerException.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelSelectionActivityModule_ProvidePresenterFactory implements Factory<ArcadeLevelListPresenter> {
  private final ArcadeLevelSelectionActivityModule module;

  /**
   * Supplies the activity that becomes the presenter's view argument.
   */
  private final Provider<ArcadeLevelSelectionActivity> activityProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  /**
   * Supplies the production DAO, which this presenter needs and LevelUtils does not.
   */
  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeLevelSelectionActivityModule_ProvidePresenterFactory(
      ArcadeLevelSelectionActivityModule module, Provider<ArcadeLevelSelectionActivity> activityProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  /**
   * Providers are resolved left to right: activity, questionDao, levelDetailsDao, productionDao.
   * An exception from one prevents the later ones from being called.
   */
  @Override
  public ArcadeLevelListPresenter get() {
    // providePresenter always uses new, so the null check only guards against later changes to the
    // module method.
    return Preconditions.checkNotNull(module.providePresenter(activityProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), productionDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that only stores the module and providers; no dependency is resolved until
   * get().
   */
  public static ArcadeLevelSelectionActivityModule_ProvidePresenterFactory create(
      ArcadeLevelSelectionActivityModule module,
      Provider<ArcadeLevelSelectionActivity> activityProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeLevelSelectionActivityModule_ProvidePresenterFactory(module, activityProvider, questionDaoProvider, levelDetailsDaoProvider, productionDaoProvider);
  }

  /**
   * Direct call for callers holding the module and all four dependencies, bypassing Providers.
   */
  public static ArcadeLevelListPresenter proxyProvidePresenter(
      ArcadeLevelSelectionActivityModule instance, ArcadeLevelSelectionActivity activity,
      QuestionDao questionDao, LevelDetailsDao levelDetailsDao, ProductionDao productionDao) {
    return Preconditions.checkNotNull(instance.providePresenter(activity, questionDao, levelDetailsDao, productionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
