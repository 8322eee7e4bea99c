/*
 * Dagger factory that builds the module's autocomplete ArrayAdapter: get pulls a Context from its
 * provider, passes it to provideAdapter and rejects a null result. The static create builds the
 * factory, while proxyProvideAdapter calls the module directly with a Context the caller already
 * has and applies the same null check.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SuggestProductionActivityModule_ProvideAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final SuggestProductionActivityModule module;

  private final Provider<Context> contextProvider;

  public SuggestProductionActivityModule_ProvideAdapterFactory(
      SuggestProductionActivityModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // Each call asks the provider for a Context and invokes provideAdapter again; checkNotNull
    // throws with the given message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SuggestProductionActivityModule_ProvideAdapterFactory create(
      SuggestProductionActivityModule module, Provider<Context> contextProvider) {
    return new SuggestProductionActivityModule_ProvideAdapterFactory(module, contextProvider);
  }

  /**
   * Bypasses the providers, so the caller owns both the module instance and the Context passed in.
   */
  public static ArrayAdapter<String> proxyProvideAdapter(
      SuggestProductionActivityModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
