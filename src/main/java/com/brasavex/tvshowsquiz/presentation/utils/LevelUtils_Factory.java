/*
 * Creates LevelUtils for dependency injection from five providers, one per constructor argument.
 * The providers are stored as given and asked for values only inside get(). Every get() therefore
 * returns a new LevelUtils built from whatever each provider supplies at that moment. The static
 * create method builds the factory from the same five providers, the same way the constructor
 * does.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelUtils_Factory implements Factory<LevelUtils> {
  private final Provider<LevelUtils.LevelDialogsListener> listenerProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<CoinsShopDialog> coinsShopDialogProvider;

  public LevelUtils_Factory(Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    this.listenerProvider = listenerProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.coinsShopDialogProvider = coinsShopDialogProvider;
  }

  @Override
  public LevelUtils get() {
    // Arguments are passed in the constructor's order: listener, question DAO, level details DAO,
    // preferences, then the shop dialog.
    return new LevelUtils(
        listenerProvider.get(),
        questionDaoProvider.get(),
        levelDetailsDaoProvider.get(),
        globalPreferencesProvider.get(),
        coinsShopDialogProvider.get());
  }

  public static LevelUtils_Factory create(Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    return new LevelUtils_Factory(
        listenerProvider,
        questionDaoProvider,
        levelDetailsDaoProvider,
        globalPreferencesProvider,
        coinsShopDialogProvider);
  }
}
