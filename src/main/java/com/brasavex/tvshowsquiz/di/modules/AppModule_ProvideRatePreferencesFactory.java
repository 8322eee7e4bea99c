/*
 * Creates RateDialog.Preferences through AppModule.provideRatePreferences from a Context read off
 * its provider. A null result is turned into a NullPointerException. create wraps the constructor.
 * proxyProvideRatePreferences takes the Context directly.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRatePreferencesFactory implements Factory<RateDialog.Preferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideRatePreferencesFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RateDialog.Preferences get() {
    // The Context provider is read on each call, and the module returns a new Preferences object
    // every time, since it constructs one per call.
    return Preconditions.checkNotNull(
        module.provideRatePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideRatePreferencesFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRatePreferencesFactory(module, contextProvider);
  }

  public static RateDialog.Preferences proxyProvideRatePreferences(
      AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideRatePreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
