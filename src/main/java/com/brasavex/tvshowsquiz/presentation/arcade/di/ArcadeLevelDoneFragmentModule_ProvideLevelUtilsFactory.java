/*
 * Adapts the module's provideLevelUtils binding to a Factory. Each get() pulls the dialogs
 * listener, QuestionDao, LevelDetailsDao, GlobalPreferences and CoinsShopDialog from five
 * providers in that order. It passes them to the module and returns the LevelUtils built, throwing
 * if the result is null. create() stores a module and providers without resolving anything. The
 * static proxy performs the module call with values the caller already has.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory
    implements Factory<LevelUtils> {
  private final ArcadeLevelDoneFragmentModule module;

  /**
   * Its value goes first into provideLevelUtils, matching that method's listener parameter.
   */
  private final Provider<LevelUtils.LevelDialogsListener> listenerProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  /**
   * The CoinsShopDialog is handed to LevelUtils as a dependency; this factory neither creates nor
   * shows it.
   */
  private final Provider<CoinsShopDialog> coinsShopDialogProvider;

  public ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory(
      ArcadeLevelDoneFragmentModule module,
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.coinsShopDialogProvider = coinsShopDialogProvider;
  }

  @Override
  public LevelUtils get() {
    // No caching happens here: every get() asks all five providers again and builds a new
    // LevelUtils through the module. A null result throws NullPointerException with the message
    // shown.
    return Preconditions.checkNotNull(module.provideLevelUtils(listenerProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), globalPreferencesProvider.get(), coinsShopDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory create(
      ArcadeLevelDoneFragmentModule module,
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<CoinsShopDialog> coinsShopDialogProvider) {
    // Only stores references; no provider is called until get().
    return new ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory(
        module,
        listenerProvider,
        questionDaoProvider,
        levelDetailsDaoProvider,
        globalPreferencesProvider,
        coinsShopDialogProvider);
  }

  public static LevelUtils proxyProvideLevelUtils(
      ArcadeLevelDoneFragmentModule instance,
      LevelUtils.LevelDialogsListener listener,
      QuestionDao questionDao,
      LevelDetailsDao levelDetailsDao,
      GlobalPreferences globalPreferences,
      CoinsShopDialog coinsShopDialog) {
    // Same construction and null check as get(), with arguments given directly instead of through
    // providers.
    return Preconditions.checkNotNull(instance.provideLevelUtils(listener, questionDao, levelDetailsDao, globalPreferences, coinsShopDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
