/*
 * Builds a GamePresenter on demand. get() pulls the view, question DAO, preferences and social
 * links helper from their providers and passes them to GameFragmentModule.providePresenter. create
 * wires a factory from providers, and proxyProvidePresenter calls the module directly with
 * instances already in hand. Both paths reject a null result.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameFragmentModule_ProvidePresenterFactory
    implements Factory<GamePresenter> {
  /**
   * Module instance whose providePresenter does the actual construction.
   */
  private final GameFragmentModule module;

  private final Provider<GameView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinkHelperProvider;

  public GameFragmentModule_ProvidePresenterFactory(
      GameFragmentModule module,
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinkHelperProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinkHelperProvider = socialLinkHelperProvider;
  }

  /**
   * Every call fetches all four dependencies and constructs a new presenter. This factory keeps no
   * instance, so any per-fragment sharing has to be applied by whatever wraps it. A null from the
   * module raises a NullPointerException carrying the message below.
   */
  @Override
  public GamePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            viewProvider.get(),
            questionDaoProvider.get(),
            globalPreferencesProvider.get(),
            socialLinkHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used instead of the constructor. It only stores the providers and calls
   * none of them until get() runs.
   */
  public static GameFragmentModule_ProvidePresenterFactory create(
      GameFragmentModule module,
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinkHelperProvider) {
    return new GameFragmentModule_ProvidePresenterFactory(
        module,
        viewProvider,
        questionDaoProvider,
        globalPreferencesProvider,
        socialLinkHelperProvider);
  }

  /**
   * Same null check as get(), but it takes ready-made arguments instead of providers, so no
   * provider is touched.
   */
  public static GamePresenter proxyProvidePresenter(
      GameFragmentModule instance,
      GameView view,
      QuestionDao questionDao,
      GlobalPreferences preferences,
      SocialLinksHelper socialLinksHelper) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, questionDao, preferences, socialLinksHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
