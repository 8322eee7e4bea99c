/*
 * Builds a RateDialog through AppModule.provideRateDialog from four provided values: Context,
 * GlobalPreferences, RateDialog.Preferences and GamesUtils. Construction and create only keep the
 * module and providers. get reads all four, calls the module and rejects a null result with
 * NullPointerException. proxyProvideRateDialog performs the same checked call with values supplied
 * directly.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRateDialogFactory implements Factory<RateDialog> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private final Provider<RateDialog.Preferences> ratePreferencesProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Holds the providers without calling them, so creating this factory builds none of its
   * dependencies.
   */
  public AppModule_ProvideRateDialogFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.ratePreferencesProvider = ratePreferencesProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
  }

  @Override
  public RateDialog get() {
    // Arguments are read in order: context, global preferences, rate preferences, games utils. The
    // GamesUtils provider in turn needs a GamesBufferDao, so a get here can reach the database
    // binding. The module is called again on every get; this factory caches nothing.
    return Preconditions.checkNotNull(
        module.provideRateDialog(
            contextProvider.get(),
            globalPreferencesProvider.get(),
            ratePreferencesProvider.get(),
            gamesUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRateDialogFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<GlobalPreferences> globalPreferencesProvider,
      Provider<RateDialog.Preferences> ratePreferencesProvider,
      Provider<GamesUtils> gamesUtilsProvider) {
    return new AppModule_ProvideRateDialogFactory(
        module,
        contextProvider,
        globalPreferencesProvider,
        ratePreferencesProvider,
        gamesUtilsProvider);
  }

  /**
   * Parameters follow the module method's order, so a caller with its own values can get the same
   * null-checked RateDialog without Provider objects.
   */
  public static RateDialog proxyProvideRateDialog(
      AppModule instance,
      Context context,
      GlobalPreferences globalPreferences,
      RateDialog.Preferences preferences,
      GamesUtils gamesUtils) {
    return Preconditions.checkNotNull(
        instance.provideRateDialog(context, globalPreferences, preferences, gamesUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
