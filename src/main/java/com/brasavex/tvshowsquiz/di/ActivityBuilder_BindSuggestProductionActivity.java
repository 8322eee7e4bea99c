/*
 * Declares a PerActivity subcomponent that injects SuggestProductionActivity with
 * SuggestProductionActivityModule, and binds its builder into the activity injector map under the
 * SuggestProductionActivity key.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSuggestProductionActivity {
  private ActivityBuilder_BindSuggestProductionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SuggestProductionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SuggestProductionActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector gives the subcomponent a single inject method for
   * SuggestProductionActivity, which is what the map factory ends up calling on the seeded
   * activity.
   */
  @PerActivity
  @Subcomponent(modules = SuggestProductionActivityModule.class)
  public interface SuggestProductionActivitySubcomponent extends AndroidInjector<SuggestProductionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SuggestProductionActivity> {}
  }
}
