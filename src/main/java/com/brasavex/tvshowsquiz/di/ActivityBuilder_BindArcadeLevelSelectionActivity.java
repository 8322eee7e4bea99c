/*
 * Declares the PerActivity subcomponent that injects ArcadeLevelSelectionActivity using
 * ArcadeLevelSelectionActivityModule. It also adds that subcomponent's builder to the map
 * dagger-android consults by activity class.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindArcadeLevelSelectionActivity {
  /**
   * The private constructor stops this abstract module from being instantiated, since it holds
   * only abstract bindings and a subcomponent declaration.
   */
  private ActivityBuilder_BindArcadeLevelSelectionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ArcadeLevelSelectionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ArcadeLevelSelectionActivitySubcomponent.Builder builder);

  /**
   * The scope here must differ from the parent's PerApp scope, because Dagger rejects a
   * subcomponent that reuses an ancestor's scope.
   */
  @PerActivity
  @Subcomponent(modules = ArcadeLevelSelectionActivityModule.class)
  public interface ArcadeLevelSelectionActivitySubcomponent extends AndroidInjector<ArcadeLevelSelectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArcadeLevelSelectionActivity> {}
  }
}
