/*
 * Lets Dagger obtain a MainPresenter through MainActivityModule.providePresenter by wrapping that
 * method in the Factory interface. The factory keeps the module instance plus providers for the
 * view and the global preferences. At get() time it pulls one value from each provider and passes
 * them to the module method. The static create builds a factory from those three pieces, while the
 * proxy calls the module method directly with values already in hand; both paths reject a null
 * result.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvidePresenterFactory implements Factory<MainPresenter> {
  private final MainActivityModule module;

  private final Provider<MainPresenter.MainView> viewProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public MainActivityModule_ProvidePresenterFactory(
      MainActivityModule module,
      Provider<MainPresenter.MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public MainPresenter get() {
    // Both providers are queried on every call and nothing here stores the result, so each get()
    // builds a new presenter from the module method.
    return Preconditions.checkNotNull(
        module.providePresenter(viewProvider.get(), globalPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; no dependency is resolved until get() runs.
   */
  public static MainActivityModule_ProvidePresenterFactory create(
      MainActivityModule module,
      Provider<MainPresenter.MainView> viewProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new MainActivityModule_ProvidePresenterFactory(module, viewProvider, globalPreferencesProvider);
  }

  /** Proxies {@link MainActivityModule#providePresenter(MainPresenter.MainView, GlobalPreferences)}. */
  public static MainPresenter proxyProvidePresenter(
      MainActivityModule instance, MainPresenter.MainView view, GlobalPreferences globalPreferences) {
    // Skips the providers and uses the given view and preferences as they are, with the same null
    // check as get().
    return Preconditions.checkNotNull(
        instance.providePresenter(view, globalPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
