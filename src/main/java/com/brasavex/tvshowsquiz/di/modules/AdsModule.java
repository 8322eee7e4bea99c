/*
 * Supplies ad objects marked @PerApp: an AdRequest built with default builder options, and an
 * AdManager made from the Context and that AdRequest.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.google.android.gms.ads.AdRequest;

import dagger.Provides;

@dagger.Module
public class AdsModule {

    @PerApp
    @Provides
    AdRequest provideAdRequest() {
        return new AdRequest.Builder().build();
    }

    @PerApp
    @Provides
    AdManager provideAdManager(Context context, AdRequest adRequest){
        return new AdManager(context, adRequest);
    }
}
