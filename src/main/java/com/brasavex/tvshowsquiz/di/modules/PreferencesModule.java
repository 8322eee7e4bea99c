/*
 * Binds the two preference interfaces to GlobalSharedPreferences and ProductionSharedPreferences,
 * each constructed from the Context, so consumers depend only on the interfaces. Both bindings
 * carry @PerApp.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;

import dagger.Provides;

@dagger.Module
public class PreferencesModule {

    @Provides @PerApp
    GlobalPreferences provideGlobalPreferences(Context context) {
        return new GlobalSharedPreferences(context);
    }

    @Provides @PerApp
    ProductionPreferences provideProductionPreferences(Context context) {
        return new ProductionSharedPreferences(context);
    }

}
