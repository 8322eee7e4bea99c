/*
 * Factory that builds the single-level list presenter from four provided dependencies: the view,
 * the question DAO, the level-details DAO and the global preferences. Each provider is stored at
 * construction and queried only when get() runs, so building the factory does no work by itself.
 * get() and the static proxy both delegate to the module's providePresenter. Both throw a
 * NullPointerException with a fixed message if it returns null.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvidePresenterFactory implements Factory<SingleLevelListPresenter> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  /**
   * Stores the module and providers without resolving or checking them. A null provider therefore
   * fails only later, inside get().
   */
  public SingleLevelListActivityModule_ProvidePresenterFactory(
      SingleLevelListActivityModule module,
      Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public SingleLevelListPresenter get() {
    // Providers are resolved in argument order: view, question DAO, level-details DAO, then
    // preferences. If one of them throws, the later ones are never asked and providePresenter is
    // not called.
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            questionDaoProvider.get(),
            levelDetailsDaoProvider.get(),
            globalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. It only stores references and asks no provider for a
   * value.
   */
  public static SingleLevelListActivityModule_ProvidePresenterFactory create(
      SingleLevelListActivityModule module,
      Provider<SingleLevelListPresenter.SingleLevelListView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new SingleLevelListActivityModule_ProvidePresenterFactory(
        module,
        viewProvider,
        questionDaoProvider,
        levelDetailsDaoProvider,
        globalPreferencesProvider);
  }

  /**
   * Proxies {@link SingleLevelListActivityModule#providePresenter(SingleLevelListPresenter.SingleLevelListView, QuestionDao, LevelDetailsDao, GlobalPreferences)}.
   */
  public static SingleLevelListPresenter proxyProvidePresenter(
      SingleLevelListActivityModule instance,
      SingleLevelListPresenter.SingleLevelListView view,
      QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao,
      GlobalPreferences globalPreferences) {
    // Skips the providers: the caller supplies each dependency directly, and the same non-null
    // rule as get() applies.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, questionDao, levelDetailsDao, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
