/*
 * Dagger factory around ModeSelectionActivityModule.providePresenter. get() pulls the activity,
 * both preference stores and the production DAO from their providers, passes them to the module
 * and throws if the module returns null. Unlike ModeSelectionPresenter_Factory, no member
 * injection step follows construction, so on this path the presenter gets its DAO only through the
 * constructor.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModeSelectionActivityModule_ProvidePresenterFactory
    implements Factory<ModeSelectionPresenter> {
  /**
   * The module instance whose providePresenter method does the construction.
   */
  private final ModeSelectionActivityModule module;

  private final Provider<ModeSelectionActivity> activityProvider;

  private final Provider<ProductionPreferences> productionPreferencesProvider;

  private final Provider<ProductionDao> productionDaoProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public ModeSelectionActivityModule_ProvidePresenterFactory(
      ModeSelectionActivityModule module,
      Provider<ModeSelectionActivity> activityProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.productionPreferencesProvider = productionPreferencesProvider;
    this.productionDaoProvider = productionDaoProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public ModeSelectionPresenter get() {
    // Arguments are passed in the order the module method declares them: view, production
    // preferences, DAO, then global preferences.
    return Preconditions.checkNotNull(
        module.providePresenter(
            activityProvider.get(),
            productionPreferencesProvider.get(),
            productionDaoProvider.get(),
            globalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wiring entry point; the providers are stored here and not called until get().
   */
  public static ModeSelectionActivityModule_ProvidePresenterFactory create(
      ModeSelectionActivityModule module,
      Provider<ModeSelectionActivity> activityProvider,
      Provider<ProductionPreferences> productionPreferencesProvider,
      Provider<ProductionDao> productionDaoProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new ModeSelectionActivityModule_ProvidePresenterFactory(
        module,
        activityProvider,
        productionPreferencesProvider,
        productionDaoProvider,
        globalPreferencesProvider);
  }

  /**
   * Runs the module with arguments supplied by the caller and applies the same null check as
   * get().
   */
  public static ModeSelectionPresenter proxyProvidePresenter(
      ModeSelectionActivityModule instance,
      ModeSelectionActivity view,
      ProductionPreferences productionPreferences,
      ProductionDao productionDao,
      GlobalPreferences globalPreferences) {
    return Preconditions.checkNotNull(
        instance.providePresenter(view, productionPreferences, productionDao, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
