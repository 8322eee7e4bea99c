/*
 * Exposes the module's provideLevelDialogsListener as a Factory. get() fetches the fragment from
 * its provider and returns it typed as the listener, after a null check. The static proxy applies
 * the same module call and check to a fragment given directly, and create() only stores the module
 * and provider.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory
    implements Factory<LevelUtils.LevelDialogsListener> {
  private final ArcadeLevelDoneFragmentModule module;

  private final Provider<ArcadeLevelDoneFragment> fragmentProvider;

  public ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LevelUtils.LevelDialogsListener get() {
    // The module passes the fragment through unchanged, so a null fragment from the provider ends
    // here as a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLevelDialogsListener(fragmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory create(
      ArcadeLevelDoneFragmentModule module,
      Provider<ArcadeLevelDoneFragment> fragmentProvider) {
    return new ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory(
        module, fragmentProvider);
  }

  public static LevelUtils.LevelDialogsListener proxyProvideLevelDialogsListener(
      ArcadeLevelDoneFragmentModule instance, ArcadeLevelDoneFragment fragment) {
    // Same as get() but without a provider, for a caller that already holds the fragment.
    return Preconditions.checkNotNull(instance.provideLevelDialogsListener(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
