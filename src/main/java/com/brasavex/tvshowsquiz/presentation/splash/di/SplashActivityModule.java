/*
 * Tells Dagger how to supply the splash presenter. The SplashActivity instance serves as the
 * presenter's view, and the preferences and DAOs come from the graph. The method carries the
 * PerActivity scope annotation.
 */
package com.brasavex.tvshowsquiz.presentation.splash.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {
    @PerActivity
    @Provides
    SplashPresenter providePresenter(SplashActivity activity, GlobalPreferences globalPreferences,
                                     ProductionPreferences productionPreferences, ProductionDao productionDao,
                                     QuestionDao questionDao, FunFactDao funFactDao) {
        // funFactDao and questionDao arrive in the opposite order from the constructor's
        // parameters, so they are swapped here. The two types differ, so passing them in the wrong
        // order would not compile.
        return new SplashPresenter(activity, globalPreferences, productionPreferences, productionDao, funFactDao, questionDao);
    }

}
