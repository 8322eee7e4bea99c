/*
 * Exposes NetworkModule.provideRxJava2CallAdapter as a Dagger Factory. The binding has no
 * dependencies, so the factory holds only the module, and both get() and the static proxy just
 * call the module and reject a null result.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideRxJava2CallAdapterFactory implements Factory<RxJava2CallAdapterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideRxJava2CallAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  /**
   * Each call reaches the module, which creates a new adapter factory every time, so any reuse
   * comes only from scoping outside this class.
   */
  @Override
  public RxJava2CallAdapterFactory get() {
    return Preconditions.checkNotNull(module.provideRxJava2CallAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRxJava2CallAdapterFactory create(NetworkModule module) {
    return new NetworkModule_ProvideRxJava2CallAdapterFactory(module);
  }

  public static RxJava2CallAdapterFactory proxyProvideRxJava2CallAdapter(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideRxJava2CallAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
