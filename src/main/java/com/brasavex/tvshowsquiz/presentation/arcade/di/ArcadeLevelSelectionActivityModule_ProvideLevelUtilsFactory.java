/*
 * Builds LevelUtils through ArcadeLevelSelectionActivityModule.provideLevelUtils, feeding it five
 * dependencies, each fetched from its own Provider. Each get() resolves all five providers anew
 * and calls the module, which constructs a new LevelUtils every time; any reuse across calls has
 * to come from whoever wraps this factory. create is the static entry point that wires the
 * factory. The proxy method calls the module with dependencies the caller already holds and
 * applies the same null check.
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

public final class ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory implements Factory<LevelUtils> {
  private final ArcadeLevelSelectionActivityModule module;

  /**
   * Supplies the dialog listener; in this module it resolves to the activity.
   */
  private final Provider<LevelUtils.LevelDialogsListener> listenerProvider;

  private final Provider<QuestionDao> questionDaoProvider;

  private final Provider<LevelDetailsDao> levelDetailsDaoProvider;

  private final Provider<GlobalPreferences> preferencesRepositoryProvider;

  /**
   * Supplies the coins shop dialog handed to LevelUtils.
   */
  private final Provider<CoinsShopDialog> shopDialogProvider;

  public ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory(
      ArcadeLevelSelectionActivityModule module, Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> preferencesRepositoryProvider,
      Provider<CoinsShopDialog> shopDialogProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
    this.questionDaoProvider = questionDaoProvider;
    this.levelDetailsDaoProvider = levelDetailsDaoProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.shopDialogProvider = shopDialogProvider;
  }

  /**
   * Providers are called left to right in the module's parameter order (listener, questionDao,
   * levelDetailsDao, preferences, shopDialog). A provider that throws stops the rest from being
   * called.
   */
  @Override
  public LevelUtils get() {
    // If the module ever returns null, checkNotNull throws NullPointerException with the message
    // shown instead of passing null on.
    return Preconditions.checkNotNull(module.provideLevelUtils(listenerProvider.get(), questionDaoProvider.get(), levelDetailsDaoProvider.get(), preferencesRepositoryProvider.get(), shopDialogProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Argument order must match the constructor, because several parameters are Providers that would
   * be easy to swap only if their types matched.
   */
  public static ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory create(
      ArcadeLevelSelectionActivityModule module,
      Provider<LevelUtils.LevelDialogsListener> listenerProvider,
      Provider<QuestionDao> questionDaoProvider,
      Provider<LevelDetailsDao> levelDetailsDaoProvider,
      Provider<GlobalPreferences> preferencesRepositoryProvider,
      Provider<CoinsShopDialog> shopDialogProvider) {
    return new ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory(module, listenerProvider, questionDaoProvider, levelDetailsDaoProvider, preferencesRepositoryProvider, shopDialogProvider);
  }

  /**
   * Static path that takes ready instances rather than Providers and calls the module method once.
   */
  public static LevelUtils proxyProvideLevelUtils(ArcadeLevelSelectionActivityModule instance,
      LevelUtils.LevelDialogsListener listener, QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
      GlobalPreferences preferencesRepository, CoinsShopDialog shopDialog) {
    return Preconditions.checkNotNull(instance.provideLevelUtils(listener, questionDao, levelDetailsDao, preferencesRepository, shopDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
