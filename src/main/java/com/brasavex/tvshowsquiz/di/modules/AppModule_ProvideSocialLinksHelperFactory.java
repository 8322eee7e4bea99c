/*
 * Exposes AppModule.provideSocialLinksHelper as a Factory with no dependencies. get calls the
 * module on each request and throws NullPointerException if the result is null. create builds the
 * factory.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSocialLinksHelperFactory implements Factory<SocialLinksHelper> {
  private final AppModule module;

  public AppModule_ProvideSocialLinksHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SocialLinksHelper get() {
    return Preconditions.checkNotNull(
        module.provideSocialLinksHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideSocialLinksHelperFactory create(AppModule module) {
    return new AppModule_ProvideSocialLinksHelperFactory(module);
  }

  /**
   * Direct checked call on a given module instance, without going through a factory object.
   */
  public static SocialLinksHelper proxyProvideSocialLinksHelper(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSocialLinksHelper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
