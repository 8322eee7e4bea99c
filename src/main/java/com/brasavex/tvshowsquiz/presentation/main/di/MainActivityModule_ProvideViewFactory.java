/*
 * Lets Dagger obtain the main screen's MainView through MainActivityModule.provideView. It keeps
 * the module and a provider of the MainActivity. Each get() fetches the activity and hands it to
 * the module method, which returns it as the view. A null result from that method is rejected with
 * an exception.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideViewFactory implements Factory<MainPresenter.MainView> {
  private final MainActivityModule module;

  private final Provider<MainActivity> activityProvider;

  public MainActivityModule_ProvideViewFactory(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainPresenter.MainView get() {
    // The activity is fetched at call time, so the view handed out is whatever activity the
    // provider supplies at that moment.
    return Preconditions.checkNotNull(
        module.provideView(activityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainActivityModule_ProvideViewFactory create(
      MainActivityModule module, Provider<MainActivity> activityProvider) {
    return new MainActivityModule_ProvideViewFactory(module, activityProvider);
  }

  /** Proxies {@link MainActivityModule#provideView(MainActivity)}. */
  public static MainPresenter.MainView proxyProvideView(
      MainActivityModule instance, MainActivity activity) {
    // Same null check as get(), but with an activity that is already in hand instead of one taken
    // from a provider.
    return Preconditions.checkNotNull(
        instance.provideView(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
