/*
 * Provides ProductionPreferences to Dagger by delegating to
 * PreferencesModule.provideProductionPreferences, which returns a ProductionSharedPreferences
 * built from the Context. get() resolves the Context from its provider at call time, and the
 * static proxy takes the Context as an argument. Both reject a null result with
 * NullPointerException.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideProductionPreferencesFactory implements Factory<ProductionPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideProductionPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call reaches the module, which constructs a new instance, so one shared instance exists
   * only if the component scopes this factory.
   */
  @Override
  public ProductionPreferences get() {
    return Preconditions.checkNotNull(module.provideProductionPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvideProductionPreferencesFactory create(
      PreferencesModule module, Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideProductionPreferencesFactory(module, contextProvider);
  }

  public static ProductionPreferences proxyProvideProductionPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideProductionPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
