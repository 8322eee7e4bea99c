/*
 * Builds AndroidUtils by reading a Context from its provider and passing it to
 * AppModule.provideAndroidUtils. It throws NullPointerException if the module returns null. create
 * wraps the constructor. proxyProvideAndroidUtils makes the same checked call with a Context
 * already in hand.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAndroidUtilsFactory implements Factory<AndroidUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideAndroidUtilsFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidUtils get() {
    // The Context is read at each get, not at construction, so a factory created before the
    // context binding is ready still works once get is called.
    return Preconditions.checkNotNull(
        module.provideAndroidUtils(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideAndroidUtilsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideAndroidUtilsFactory(module, contextProvider);
  }

  public static AndroidUtils proxyProvideAndroidUtils(AppModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideAndroidUtils(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
