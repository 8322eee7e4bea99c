/*
 * Factory that yields the single-level list view. It passes the activity from its provider to the
 * module's provideView, which returns that same activity. Both get() and the static proxy throw a
 * NullPointerException with a fixed message if the result is null.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingleLevelListActivityModule_ProvideViewFactory implements Factory<SingleLevelListPresenter.SingleLevelListView> {
  private final SingleLevelListActivityModule module;

  private final Provider<SingleLevelListActivity> activityProvider;

  /**
   * Keeps the module and the activity provider; nothing is resolved until get() is called.
   */
  public SingleLevelListActivityModule_ProvideViewFactory(
      SingleLevelListActivityModule module,
      Provider<SingleLevelListActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SingleLevelListPresenter.SingleLevelListView get() {
    // Since provideView returns its argument unchanged, this check fails only when the activity
    // provider itself yields null.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SingleLevelListActivityModule_ProvideViewFactory create(
      SingleLevelListActivityModule module, Provider<SingleLevelListActivity> activityProvider) {
    return new SingleLevelListActivityModule_ProvideViewFactory(module, activityProvider);
  }

  /**
   * Proxies {@link SingleLevelListActivityModule#provideView(SingleLevelListActivity)}.
   */
  public static SingleLevelListPresenter.SingleLevelListView proxyProvideView(
      SingleLevelListActivityModule instance, SingleLevelListActivity activity) {
    // Applies the same non-null rule as get(), for a caller that already holds the activity.
    return Preconditions.checkNotNull(
        instance.provideView(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
