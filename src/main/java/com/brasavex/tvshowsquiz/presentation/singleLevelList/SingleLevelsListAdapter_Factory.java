/*
 * Dagger factory that builds a SingleLevelsListAdapter from a click listener provider and an
 * AndroidUtils provider. Each get call asks both providers for fresh values and creates a new
 * adapter, and create only wraps the providers without resolving them.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SingleLevelsListAdapter_Factory implements Factory<SingleLevelsListAdapter> {
  private final Provider<SingleLevelsListAdapter.OnShowListener> listenerProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  public SingleLevelsListAdapter_Factory(Provider<SingleLevelsListAdapter.OnShowListener> listenerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    this.listenerProvider = listenerProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public SingleLevelsListAdapter get() {
    return new SingleLevelsListAdapter(listenerProvider.get(), androidUtilsProvider.get());
  }

  public static SingleLevelsListAdapter_Factory create(Provider<SingleLevelsListAdapter.OnShowListener> listenerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new SingleLevelsListAdapter_Factory(listenerProvider, androidUtilsProvider);
  }
}
