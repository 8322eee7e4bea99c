/*
 * Wires ArcadeGameActivity into dagger-android by declaring a PerActivity subcomponent with three
 * modules and binding its builder into the activity injector map under the ArcadeGameActivity key.
 * The two fragment provider modules sit inside this subcomponent, so fragment injectors they
 * declare share its per-activity instances.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.class)
public abstract class ActivityBuilder_BindArcadeGameActivity {
  private ActivityBuilder_BindArcadeGameActivity() {}

  /**
   * Binds works here because the subcomponent builder extends AndroidInjector.Builder, which
   * implements AndroidInjector.Factory. A second map entry with the same key anywhere in the graph
   * is rejected as a duplicate key when Dagger processes the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(ArcadeGameActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ArcadeGameActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = {ArcadeGameActivityModule.class, GameFragmentProvider.class, ArcadeLevelDoneFragmentProvider.class})
  public interface ArcadeGameActivitySubcomponent extends AndroidInjector<ArcadeGameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ArcadeGameActivity> {}
  }
}
