/*
 * Declares a PerActivity subcomponent that injects SingleLevelListActivity with
 * SingleLevelListActivityModule, and contributes its builder to the map dagger-android reads by
 * activity class.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSingleLevelListActivity {
  private ActivityBuilder_BindSingleLevelListActivity() {}

  /**
   * The IntoMap binding adds one entry to the map of activity injector factories that
   * AndroidInjectionModule declares. Without this entry, injecting a SingleLevelListActivity finds
   * no factory and throws.
   */
  @Binds
  @IntoMap
  @ActivityKey(SingleLevelListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SingleLevelListActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = SingleLevelListActivityModule.class)
  public interface SingleLevelListActivitySubcomponent extends AndroidInjector<SingleLevelListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SingleLevelListActivity> {}
  }
}
