/*
 * Registers the GameFragment injector: a @PerFragment subcomponent built from GameFragmentModule,
 * whose Builder is bound into the fragment injector map under the key GameFragment.class. When a
 * GameFragment is injected, that key selects this builder. The builder then creates the
 * subcomponent, which fills the fragment's fields.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import android.support.v4.app.Fragment;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * Provides GameFragment
 */
@Module(subcomponents = GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.class)
public abstract class GameFragmentProvider_ProvideGameFragment {
  /**
   * Never instantiated, because the class only carries bindings.
   */
  private GameFragmentProvider_ProvideGameFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GameFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GameFragmentSubcomponent.Builder builder);

  @PerFragment
  @Subcomponent(modules = GameFragmentModule.class)
  public interface GameFragmentSubcomponent extends AndroidInjector<GameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameFragment> {}
  }
}
