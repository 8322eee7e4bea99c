/*
 * Declares, through @ContributesAndroidInjector, a @PerFragment injector for GameFragment whose
 * graph includes GameFragmentModule, so the game fragment can receive its presenter and view.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Provides GameFragment
 */
@Module
public abstract class GameFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = GameFragmentModule.class)
    abstract GameFragment provideGameFragment();

}
