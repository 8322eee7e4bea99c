/*
 * Wraps NetworkModule.provideQuizApi in a Dagger Factory. get() takes a Retrofit from its
 * provider, asks the module to create the QuizApi implementation and fails on null. The static
 * proxy runs the same call with a Retrofit passed in, without any provider.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.brasavex.tvshowsquiz.domain.rest.QuizApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideQuizApiFactory implements Factory<QuizApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuizApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * A Retrofit is requested from the provider on each call; whether it is shared depends on how
   * the component scopes that provider.
   */
  @Override
  public QuizApi get() {
    return Preconditions.checkNotNull(module.provideQuizApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideQuizApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuizApiFactory(module, retrofitProvider);
  }

  public static QuizApi proxyProvideQuizApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideQuizApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
