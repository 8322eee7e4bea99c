/*
 * Binds the main screen's presenter for the activity scope, using the activity itself as the view
 * and building the presenter from that view and the global preferences.
 */
package com.brasavex.tvshowsquiz.presentation.main.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MainActivityModule {

    @Provides
    @PerActivity
    MainPresenter.MainView provideView(MainActivity activity) {
        // The activity is returned as the MainView, so the presenter talks to the screen only
        // through that interface.
        return activity;
    }

    @Provides
    @PerActivity
    MainPresenter providePresenter(MainPresenter.MainView view, GlobalPreferences globalPreferences) {
        return new MainPresenter(view, globalPreferences);
    }
}
