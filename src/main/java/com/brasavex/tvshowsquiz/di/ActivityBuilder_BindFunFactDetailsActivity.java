/*
 * Declares a PerActivity subcomponent that injects FunFactDetailsActivity with
 * FunFactDetailsActivityModule, and binds its builder into the activity injector map under that
 * class.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFunFactDetailsActivity {
  private ActivityBuilder_BindFunFactDetailsActivity() {}

  /**
   * Injecting a FunFactDetailsActivity looks up this entry by the activity's class, then passes
   * the activity to the builder as its seed instance, builds the subcomponent and fills the
   * activity's fields.
   */
  @Binds
  @IntoMap
  @ActivityKey(FunFactDetailsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FunFactDetailsActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = FunFactDetailsActivityModule.class)
  public interface FunFactDetailsActivitySubcomponent extends AndroidInjector<FunFactDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FunFactDetailsActivity> {}
  }
}
