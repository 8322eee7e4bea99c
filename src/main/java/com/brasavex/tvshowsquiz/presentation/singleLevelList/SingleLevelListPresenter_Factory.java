/*
 * Dagger factory that builds a SingleLevelListPresenter from four providers. Each get call asks
 * every provider for its value at that moment and passes them to the constructor, so nothing is
 * resolved when the factory is made.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleLevelListPresenter_Factory implements Factory<SingleLevelListPresenter> {
  private final Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider;
  private final Provider<QuestionDao> questionDaoProvider;
  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public SingleLevelListPresenter_Factory(
      Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SingleLevelListPresenter get() {
    return new SingleLevelListPresenter(
        viewProvider.get(),
        questionDaoProvider.get(),
        levelDetailsDaoProvider.get(),
        globalPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; they are first used when get is called.
   */
  public static SingleLevelListPresenter_Factory create(
      Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new SingleLevelListPresenter_Factory(
        viewProvider, questionDaoProvider, levelDetailsDaoProvider, globalPreferencesProvider);
  }
}
