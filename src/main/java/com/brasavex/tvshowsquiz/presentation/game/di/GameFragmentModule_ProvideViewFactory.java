/*
 * Supplies the GameView by asking GameFragmentModule.provideView for the fragment from
 * fragmentProvider, and that method returns the fragment as the view. create builds the factory,
 * and proxyProvideView makes the same call with a fragment already at hand. Both reject a null
 * result.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GameFragmentModule_ProvideViewFactory
    implements Factory<GameView> {
  private final GameFragmentModule module;

  private final Provider<GameFragment> fragmentProvider;

  public GameFragmentModule_ProvideViewFactory(
      GameFragmentModule module, Provider<GameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Resolves the fragment on each call. A null fragment passes through provideView and then fails
   * the not-null check with a NullPointerException.
   */
  @Override
  public GameView get() {
    return Preconditions.checkNotNull(
        module.provideView(fragmentProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GameFragmentModule_ProvideViewFactory create(
      GameFragmentModule module, Provider<GameFragment> fragmentProvider) {
    return new GameFragmentModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static GameView proxyProvideView(
      GameFragmentModule instance, GameFragment fragment) {
    return Preconditions.checkNotNull(
        instance.provideView(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
