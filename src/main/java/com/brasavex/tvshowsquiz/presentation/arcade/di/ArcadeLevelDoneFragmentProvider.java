/*
 * Registers a fragment-scoped injector for ArcadeLevelDoneFragment that installs
 * ArcadeLevelDoneFragmentModule. The fragment's view, listener, LevelUtils and presenter bindings
 * are resolved from that module.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ArcadeLevelDoneFragmentProvider {

    @PerFragment
    @ContributesAndroidInjector(modules = ArcadeLevelDoneFragmentModule.class)
    abstract ArcadeLevelDoneFragment provideFragment();
}
