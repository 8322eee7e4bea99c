/*
 * Dagger factory for ArcadeLevelListPresenter. get pulls a value from each of the four providers,
 * constructs the presenter, then runs the base class's setter injection for ProductionDao. create
 * wraps the providers in a new factory. newArcadeLevelListPresenter constructs the presenter
 * directly and does not run that setter injection.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArcadeLevelListPresenter_Factory implements Factory<ArcadeLevelListPresenter> {
  private final Provider<ArcadeLevelListView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  public ArcadeLevelListPresenter_Factory(
      Provider<ArcadeLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.productionDaoProvider = productionDaoProvider;
  }

  @Override
  public ArcadeLevelListPresenter get() {
    ArcadeLevelListPresenter instance = new ArcadeLevelListPresenter(viewProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), productionDaoProvider.get());
    // Setter injection runs after the constructor, using a separate get call on the same
    // ProductionDao provider.
    ProductionPresenter_MembersInjector.injectSetProductionDao(instance, productionDaoProvider.get());
    return instance;
  }

  public static ArcadeLevelListPresenter_Factory create(Provider<ArcadeLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<ProductionDao> productionDaoProvider) {
    return new ArcadeLevelListPresenter_Factory(viewProvider, questionDaoProvider, levelDetailsDaoProvider, productionDaoProvider);
  }

  public static ArcadeLevelListPresenter newArcadeLevelListPresenter(Object view,
      QuestionDao questionDao, LevelDetailsDao levelDetailsDao, ProductionDao productionDao) {
    // view arrives as Object and is cast, so a value of another type fails with
    // ClassCastException.
    return new ArcadeLevelListPresenter((ArcadeLevelListView) view, questionDao, levelDetailsDao, productionDao);
  }
}
