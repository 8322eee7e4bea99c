/*
 * Supplies GamePresenter instances for Dagger. It holds one provider per constructor argument; on
 * each get() it asks every provider for a value and passes them to the GamePresenter constructor.
 * No instance is cached here, so each get() builds a new presenter.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamePresenter_Factory implements Factory<GamePresenter> {
  private final Provider<GameView> viewProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  public GamePresenter_Factory(
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    this.viewProvider = viewProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
  }

  /**
   * Argument order must match GamePresenter's constructor: view, question store, preferences,
   * social links helper.
   */
  @Override
  public GamePresenter get() {
    return new GamePresenter(
        viewProvider.get(),
        questionDaoProvider.get(),
        globalPreferencesProvider.get(),
        socialLinksHelperProvider.get());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static GamePresenter_Factory create(
      Provider<GameView> viewProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider) {
    return new GamePresenter_Factory(
        viewProvider, questionDaoProvider, globalPreferencesProvider, socialLinksHelperProvider);
  }
}
