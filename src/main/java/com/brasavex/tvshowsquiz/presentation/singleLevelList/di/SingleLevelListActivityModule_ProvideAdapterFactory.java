/*
 * Factory that builds the single-level list adapter. It fetches the activity and AndroidUtils from
 * their providers and passes them to the module's provideAdapter. The providers are stored at
 * construction and asked only when get() runs, so creating the factory does no work. Both get()
 * and the static proxy throw a NullPointerException with a fixed message when provideAdapter
 * returns null.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvideAdapterFactory implements Factory<SingleLevelsListAdapter> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListActivity> activityProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  public SingleLevelListActivityModule_ProvideAdapterFactory(
      SingleLevelListActivityModule module,
      Provider<SingleLevelListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  /**
   * Keeps no instance of its own: every call asks both providers again and calls provideAdapter
   * anew.
   */
  @Override
  public SingleLevelsListAdapter get() {
    return Preconditions.checkNotNull(
        module.provideAdapter(activityProvider.get(), androidUtilsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. It only stores references and resolves nothing.
   */
  public static SingleLevelListActivityModule_ProvideAdapterFactory create(SingleLevelListActivityModule module,
      Provider<SingleLevelListActivity> activityProvider,
      Provider<AndroidUtils> androidUtilsProvider) {
    return new SingleLevelListActivityModule_ProvideAdapterFactory(
        module, activityProvider, androidUtilsProvider);
  }

  /** Proxies {@link SingleLevelListActivityModule#provideAdapter(SingleLevelListActivity, AndroidUtils)}. */
  public static SingleLevelsListAdapter proxyProvideAdapter(
      SingleLevelListActivityModule instance,
      SingleLevelListActivity activity,
      AndroidUtils androidUtils) {
    // Applies the same non-null rule as get(), but to arguments the caller passes directly rather
    // than ones fetched from providers.
    return Preconditions.checkNotNull(
        instance.provideAdapter(activity, androidUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
