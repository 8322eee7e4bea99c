/*
 * Declares providers for UI helpers, two dialogs, GamesUtils and the application Context, all
 * marked @PerApp. The providers depend on one another. RateDialog.Preferences and GamesUtils feed
 * RateDialog. CoinsShopDialog takes those plus SocialLinksHelper, GlobalPreferences and AdManager.
 * GlobalPreferences, GamesBufferDao, AdManager and the Application are not provided here, so the
 * component must bind them in another module.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.app.Application;
import android.content.Context;

import com.brasavex.tvshowsquiz.di.scopes.PerApp;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.Provides;

@dagger.Module
public class AppModule {

    @PerApp
    @Provides
    AndroidUtils provideAndroidUtils(Context context) {
        return new AndroidUtils(context);
    }

    @PerApp
    @Provides
    ErrorMessageResolver provideErrorMessageResolver() {
        return new ErrorMessageResolver();
    }

    @PerApp
    @Provides
    Utils provideUtils() {
        return new Utils();
    }

    @PerApp
    @Provides
    SocialLinksHelper provideSocialLinksHelper() {
        return new SocialLinksHelper();
    }

    @PerApp
    @Provides
    RateDialog.Preferences provideRatePreferences(Context context) {
        return new RateDialog.Preferences(context);
    }

    @PerApp
    @Provides
    RateDialog provideRateDialog(Context context, GlobalPreferences globalPreferences,
                                 RateDialog.Preferences preferences, GamesUtils gamesUtils) {
        return new RateDialog(context, globalPreferences, preferences, gamesUtils);
    }

    /**
     * Six dependencies, including RateDialog and AdManager, so the component must also bind
     * AdManager, as AdsModule does, or the graph does not build.
     */
    @PerApp
    @Provides
    CoinsShopDialog provideCoinsShopDialog(GlobalPreferences globalPreferences,
                                           SocialLinksHelper linksHelper,
                                           RateDialog.Preferences ratePreferences,
                                           RateDialog rateDialog,
                                           GamesUtils gamesUtils,
                                           AdManager adManager) {
        return new CoinsShopDialog(globalPreferences, linksHelper, ratePreferences, rateDialog, gamesUtils, adManager);
    }

    @PerApp
    @Provides
    GamesUtils provideGoogleGamesUtils(GamesBufferDao gamesBufferDao, GlobalPreferences preferences) {
        return new GamesUtils(gamesBufferDao, preferences);
    }

    /**
     * Returns the Application itself as Context. Every provider here that asks for a Context, and
     * those in AdsModule and DatabaseModule, gets the application context and not an activity's.
     */
    @PerApp
    @Provides
    Context provideContext(Application application) {
        return application;
    }

}
