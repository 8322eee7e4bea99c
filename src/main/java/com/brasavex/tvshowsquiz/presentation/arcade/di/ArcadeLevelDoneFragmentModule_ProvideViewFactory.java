/*
 * Exposes the module's provideView as a Factory. get() fetches the fragment from its provider and
 * returns it typed as ArcadeLevelDoneView after a null check. The static proxy does the same for a
 * fragment passed in directly.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvideViewFactory
    implements Factory<ArcadeLevelDoneView> {
  private final ArcadeLevelDoneFragmentModule module;

  private final Provider<ArcadeLevelDoneFragment> fragmentProvider;

  public ArcadeLevelDoneFragmentModule_ProvideViewFactory(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ArcadeLevelDoneView get() {
    // A null fragment from the provider passes through the module unchanged and throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideView(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeLevelDoneFragmentModule_ProvideViewFactory create(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    return new ArcadeLevelDoneFragmentModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ArcadeLevelDoneView proxyProvideView(
      ArcadeLevelDoneFragmentModule instance, ArcadeLevelDoneFragment fragment) {
    // Same module call and check as get(), without going through a provider.
    return Preconditions.checkNotNull(instance.provideView(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
