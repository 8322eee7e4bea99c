/*
 * Registers ArcadeLevelDoneFragment with dagger.android: the module declares a per-fragment
 * subcomponent and puts its builder into the map of injector factories keyed by fragment class.
 * When that fragment is injected, the builder creates a subcomponent that uses
 * ArcadeLevelDoneFragmentModule.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import android.support.v4.app.Fragment;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Fragment class to its corresponding factory.
 */
@dagger.Module(subcomponents = ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.class)
public abstract class ArcadeLevelDoneFragmentProvider_ProvideFragment {
    /**
     * The private constructor stops the abstract module from being subclassed or instantiated
     * elsewhere.
     */
    private ArcadeLevelDoneFragmentProvider_ProvideFragment() {}

    /**
     * The builder becomes the map value under the fragment's class key. A second binding for the
     * same key would fail the map.
     */
    @Binds
    @IntoMap
    @FragmentKey(ArcadeLevelDoneFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment>
    bindAndroidInjectorFactory(ArcadeLevelDoneFragmentSubcomponent.Builder builder);

    @PerFragment
    @Subcomponent(modules = ArcadeLevelDoneFragmentModule.class)
    public interface ArcadeLevelDoneFragmentSubcomponent extends AndroidInjector<ArcadeLevelDoneFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArcadeLevelDoneFragment>{}

    }
}
