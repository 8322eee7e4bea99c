/*
 * Lists the activities that dagger-android can inject, so Dagger builds one subcomponent per
 * activity and puts its injector factory into a map keyed by the activity class. AppComponent
 * installs this module. When an activity later asks to be injected, the factory for its class is
 * looked up, a subcomponent is created with that activity as its seed instance, and the activity's
 * fields are filled. Each subcomponent gets only the modules named on its method, plus everything
 * the app-level component provides. An activity missing from this list has no factory, so
 * injecting it fails at runtime.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Provide a binding to all the {@link android.app.Activity} in the app that we need Dagger
 * for injection.
 */
@Module
public abstract class ActivityBuilder {

    /**
     * The method body is never written or called, because Dagger reads only the return type and
     * annotations. PerActivity scopes the subcomponent, so a binding marked with that scope is
     * created once per activity instance and dropped with it. A newly started activity gets a
     * fresh subcomponent and fresh scoped instances.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity bindSplashActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity bindMainActivity();

    /**
     * All three modules go into this one subcomponent. As a result, any injectors the two fragment
     * providers declare become children of the arcade game subcomponent and can use the bindings
     * of ArcadeGameActivityModule as well as app-level ones.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {ArcadeGameActivityModule.class,
            GameFragmentProvider.class, ArcadeLevelDoneFragmentProvider.class})
    abstract ArcadeGameActivity bindArcadeGameActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ArcadeLevelSelectionActivityModule.class)
    abstract ArcadeLevelSelectionActivity bindArcadeLevelSelectionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SingleLevelListActivityModule.class)
    abstract SingleLevelListActivity bindSingleLevelListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    abstract SettingsActivity bindSettingsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = ModeSelectionActivityModule.class)
    abstract ModeSelectionActivity bindModeSelectionActivity();

    /**
     * Braces around a single module class mean the same as the bare class used in the methods
     * above.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = {FunFactDetailsActivityModule.class})
    abstract FunFactDetailsActivity bindFunFactDetailsActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = {FunFactListActivityModule.class})
    abstract FunFactListActivity bindFunFactListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = {ShowsListActivityModule.class})
    abstract ShowsListActivity bindShowsListActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = AddQuestionActivityModule.class)
    abstract AddQuestionActivity bindAddQuestionActivity();

    @PerActivity
    @ContributesAndroidInjector(modules = {SuggestProductionActivityModule.class})
    abstract SuggestProductionActivity bindSuggestProductionActivity();
}
