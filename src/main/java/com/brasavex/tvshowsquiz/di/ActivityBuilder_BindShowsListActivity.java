/*
 * Declares a PerActivity subcomponent that injects ShowsListActivity with ShowsListActivityModule,
 * and binds its builder into the activity injector map keyed by ShowsListActivity.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindShowsListActivity {
  private ActivityBuilder_BindShowsListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ShowsListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ShowsListActivitySubcomponent.Builder builder);

  /**
   * Bindings in ShowsListActivityModule can use anything from the app-level component and the
   * activity seed instance, but nothing from other activities' subcomponents.
   */
  @PerActivity
  @Subcomponent(modules = ShowsListActivityModule.class)
  public interface ShowsListActivitySubcomponent extends AndroidInjector<ShowsListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShowsListActivity> {}
  }
}
