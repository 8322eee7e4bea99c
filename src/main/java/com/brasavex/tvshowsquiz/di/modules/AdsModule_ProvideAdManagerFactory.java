/*
 * Builds an AdManager through AdsModule.provideAdManager. It reads a Context and an AdRequest from
 * the providers it is given. A null result is rejected with a NullPointerException carrying the
 * message below. create only wraps the constructor. proxyProvideAdManager makes the same checked
 * call with arguments already at hand instead of providers.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdsModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final AdsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AdRequest> adRequestProvider;

  public AdsModule_ProvideAdManagerFactory(
      AdsModule module,
      Provider<Context> contextProvider,
      Provider<AdRequest> adRequestProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.adRequestProvider = adRequestProvider;
  }

  @Override
  public AdManager get() {
    // Nothing is cached here: each get reads both providers again and calls the module method
    // again.
    return Preconditions.checkNotNull(
        module.provideAdManager(contextProvider.get(), adRequestProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdsModule_ProvideAdManagerFactory create(
      AdsModule module,
      Provider<Context> contextProvider,
      Provider<AdRequest> adRequestProvider) {
    return new AdsModule_ProvideAdManagerFactory(module, contextProvider, adRequestProvider);
  }

  /**
   * Takes values directly rather than providers, for callers that already hold the Context and
   * AdRequest.
   */
  public static AdManager proxyProvideAdManager(
      AdsModule instance,
      Context context,
      AdRequest adRequest) {
    return Preconditions.checkNotNull(
        instance.provideAdManager(context, adRequest),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
