/*
 * Constructs MainPresenter from a MainView provider and a GlobalPreferences provider. get()
 * resolves both and calls the @Inject constructor, giving a new presenter on every call. create
 * only stores the providers.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainPresenter.MainView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public MainPresenter_Factory(
      Provider<MainPresenter.MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * No null check here, unlike the module factories, because a constructor cannot return null.
   */
  @Override
  public MainPresenter get() {
    return new MainPresenter(viewProvider.get(), globalPreferencesProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainPresenter.MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new MainPresenter_Factory(viewProvider, globalPreferencesProvider);
  }
}
