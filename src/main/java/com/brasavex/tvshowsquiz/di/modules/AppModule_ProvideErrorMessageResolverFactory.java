/*
 * Wraps AppModule.provideErrorMessageResolver as a Factory that needs no other dependencies. get
 * calls the module each time and throws NullPointerException on a null result. create and
 * proxyProvideErrorMessageResolver build the factory or make the direct checked call.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideErrorMessageResolverFactory implements Factory<ErrorMessageResolver> {
  private final AppModule module;

  public AppModule_ProvideErrorMessageResolverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ErrorMessageResolver get() {
    // With no providers to read, each call simply yields whatever the module method returns, which
    // is a new resolver per call.
    return Preconditions.checkNotNull(
        module.provideErrorMessageResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideErrorMessageResolverFactory create(AppModule module) {
    return new AppModule_ProvideErrorMessageResolverFactory(module);
  }

  public static ErrorMessageResolver proxyProvideErrorMessageResolver(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideErrorMessageResolver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
