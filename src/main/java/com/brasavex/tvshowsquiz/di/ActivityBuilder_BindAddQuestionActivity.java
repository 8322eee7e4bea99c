/*
 * Registers AddQuestionActivity with dagger-android in two parts: a PerActivity subcomponent that
 * installs AddQuestionActivityModule, and a map entry from the activity class to that
 * subcomponent's builder. The map entry is what lets injection find a factory for this activity.
 * The builder receives the activity as its seed instance before building, which makes the activity
 * itself injectable inside the subcomponent.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.class)
public abstract class ActivityBuilder_BindAddQuestionActivity {
  private ActivityBuilder_BindAddQuestionActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddQuestionActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddQuestionActivitySubcomponent.Builder builder);

  @PerActivity
  @Subcomponent(modules = AddQuestionActivityModule.class)
  public interface AddQuestionActivitySubcomponent extends AndroidInjector<AddQuestionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AddQuestionActivity> {}
  }
}
