/*
 * Adapts the module's providePresenter binding for the level-done screen to a Factory. Each get()
 * resolves the view, GlobalPreferences, QuestionDao, LevelDetailsDao and FunFactDao from five
 * providers in that order. It passes them to the module and returns the ArcadeLevelDonePresenter,
 * throwing if the module gives null. create() only stores references. The static proxy runs the
 * same module call and check with values supplied by the caller.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvidePresenterFactory
    implements Factory<ArcadeLevelDonePresenter> {
  /**
   * The module whose providePresenter builds the instance; it is called once per get().
   */
  private final ArcadeLevelDoneFragmentModule module;

  /**
   * Supplies the view the presenter reports to; the module binds it to the fragment through
   * provideView.
   */
  private final Provider<ArcadeLevelDoneView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  /**
   * Supplies the FunFactDao, the one dependency the presenter takes that LevelUtils does not.
   */
  private final Provider<FunFactDao> funFactDaoProvider;

  public ArcadeLevelDoneFragmentModule_ProvidePresenterFactory(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.funFactDaoProvider = funFactDaoProvider;
  }

  @Override
  public ArcadeLevelDonePresenter get() {
    // Each call resolves all five providers afresh and builds a new presenter, because the module
    // constructs one on every call. A null result throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), globalPreferencesProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), funFactDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeLevelDoneFragmentModule_ProvidePresenterFactory create(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<FunFactDao> funFactDaoProvider) {
    // Argument order must match the constructor above, with preferences second and the three DAOs
    // after it.
    return new ArcadeLevelDoneFragmentModule_ProvidePresenterFactory(
        module,
        viewProvider,
        globalPreferencesProvider,
        questionDaoProvider,
        levelDetailsDaoProvider,
        funFactDaoProvider);
  }

  public static ArcadeLevelDonePresenter proxyProvidePresenter(
      ArcadeLevelDoneFragmentModule instance,
      ArcadeLevelDoneView view,
      GlobalPreferences globalPreferences,
      QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao,
      FunFactDao funFactDao) {
    // Same module call and null check as get(), for a caller that already holds every dependency.
    return Preconditions.checkNotNull(instance.providePresenter(view, globalPreferences, questionDao, levelDetailsDao, funFactDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
