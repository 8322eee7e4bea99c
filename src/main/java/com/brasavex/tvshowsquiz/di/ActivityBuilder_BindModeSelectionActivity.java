/*
 * Declares a PerActivity subcomponent that injects ModeSelectionActivity with
 * ModeSelectionActivityModule, and maps the ModeSelectionActivity class to this subcomponent's
 * builder for dagger-android lookup.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindModeSelectionActivity {
  private ActivityBuilder_BindModeSelectionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ModeSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ModeSelectionActivitySubcomponent.Builder builder);

  /**
   * Each ModeSelectionActivity instance gets its own subcomponent. Bindings scoped PerActivity are
   * therefore shared only within one activity instance and are rebuilt when the activity is
   * recreated.
   */
  @PerActivity
  @Subcomponent(modules = ModeSelectionActivityModule.class)
  public interface ModeSelectionActivitySubcomponent extends AndroidInjector<ModeSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ModeSelectionActivity> {}
  }
}
