/*
 * Provides GlobalPreferences to Dagger by delegating to
 * PreferencesModule.provideGlobalPreferences, which returns a GlobalSharedPreferences built from
 * the Context. get() reads the Context provider on each call, and the static proxy accepts the
 * Context directly. Both throw NullPointerException if the module returns null.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesModule_ProvideGlobalPreferencesFactory implements Factory<GlobalPreferences> {
  private final PreferencesModule module;

  private final Provider<Context> contextProvider;

  public PreferencesModule_ProvideGlobalPreferencesFactory(PreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The declared return type is the interface, so callers see only GlobalPreferences even though
   * the module builds the concrete class.
   */
  @Override
  public GlobalPreferences get() {
    return Preconditions.checkNotNull(module.provideGlobalPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PreferencesModule_ProvideGlobalPreferencesFactory create(PreferencesModule module,
      Provider<Context> contextProvider) {
    return new PreferencesModule_ProvideGlobalPreferencesFactory(module, contextProvider);
  }

  public static GlobalPreferences proxyProvideGlobalPreferences(PreferencesModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideGlobalPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
