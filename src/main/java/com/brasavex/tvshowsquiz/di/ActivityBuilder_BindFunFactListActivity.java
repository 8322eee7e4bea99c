/*
 * Declares a PerActivity subcomponent that injects FunFactListActivity using
 * FunFactListActivityModule, and places its builder in the activity injector map keyed by
 * FunFactListActivity.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFunFactListActivity {
  private ActivityBuilder_BindFunFactListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(FunFactListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FunFactListActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = FunFactListActivityModule.class)
  public interface FunFactListActivitySubcomponent extends AndroidInjector<FunFactListActivity> {
    /**
     * The builder's seed step binds the FunFactListActivity instance itself, so
     * FunFactListActivityModule can depend on the activity. AndroidInjector.Builder's create
     * method seeds and then builds in a single call.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FunFactListActivity> {}
  }
}
