/*
 * Supplies Retrofit to Dagger by calling NetworkModule.provideRetrofit with an OkHttpClient, a
 * Gson and an RxJava2 call adapter. Each of these is drawn from its own provider when get() runs,
 * and the module wires them into a single Retrofit builder. The static proxy does the same with
 * explicit arguments and no providers.
 */
package com.brasavex.tvshowsquiz.di.modules;

import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
    this.rxJava2CallAdapterFactoryProvider = rxJava2CallAdapterFactoryProvider;
  }

  /**
   * Arguments are fetched in the module method's parameter order: client, then Gson, then adapter.
   * An exception from any provider propagates before the module is reached, and a null Retrofit
   * throws NullPointerException with the message below.
   */
  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(module.provideRetrofit(clientProvider.get(), gsonProvider.get(), rxJava2CallAdapterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Gson> gsonProvider,
      Provider<RxJava2CallAdapterFactory> rxJava2CallAdapterFactoryProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider, rxJava2CallAdapterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient client,
      Gson gson, RxJava2CallAdapterFactory rxAdapter) {
    return Preconditions.checkNotNull(instance.provideRetrofit(client, gson, rxAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
