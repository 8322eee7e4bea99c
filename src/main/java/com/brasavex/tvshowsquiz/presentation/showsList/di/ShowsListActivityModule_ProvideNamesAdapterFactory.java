/*
 * Supplies the string ArrayAdapter used for autocompletion by passing the Context from its
 * provider into ShowsListActivityModule.provideNamesAdapter. The Context is fetched on each get(),
 * and a null result is rejected with a NullPointerException.
 */
package com.brasavex.tvshowsquiz.presentation.showsList.di;

import android.content.Context;
import android.widget.ArrayAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowsListActivityModule_ProvideNamesAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final ShowsListActivityModule module;

  /**
   * The adapter inflates its rows with the Context this provider returns, so the binding chosen
   * for Context decides the theme and lifetime of those rows.
   */
  private final Provider<Context> contextProvider;

  public ShowsListActivityModule_ProvideNamesAdapterFactory(ShowsListActivityModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    return Preconditions.checkNotNull(
        module.provideNamesAdapter(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShowsListActivityModule_ProvideNamesAdapterFactory create(
      ShowsListActivityModule module, Provider<Context> contextProvider) {
    return new ShowsListActivityModule_ProvideNamesAdapterFactory(module, contextProvider);
  }

  /**
   * Direct variant that takes a Context already resolved. The same non-null rule holds.
   */
  public static ArrayAdapter<String> proxyProvideNamesAdapter(ShowsListActivityModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.provideNamesAdapter(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
