/*
 * Wraps AdsModule.provideAdRequest as a Factory. get asks the module for a request on every call
 * and throws NullPointerException if it returns null. create builds the factory.
 * proxyProvideAdRequest makes the same checked call on a module instance it is given.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.google.android.gms.ads.AdRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsModule_ProvideAdRequestFactory implements Factory<AdRequest> {
  private final AdsModule module;

  public AdsModule_ProvideAdRequestFactory(AdsModule module) {
    this.module = module;
  }

  @Override
  public AdRequest get() {
    return Preconditions.checkNotNull(
        module.provideAdRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AdsModule_ProvideAdRequestFactory create(AdsModule module) {
    return new AdsModule_ProvideAdRequestFactory(module);
  }

  public static AdRequest proxyProvideAdRequest(AdsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAdRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
