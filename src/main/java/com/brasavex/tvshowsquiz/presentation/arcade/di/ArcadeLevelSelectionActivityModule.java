/*
 * Supplies the activity-scoped objects of the arcade level list screen: a presenter built from the
 * activity and three DAOs, and a LevelUtils whose dialog listener is the activity itself. Because
 * all three bindings are @PerActivity, consumers within one activity component share a single
 * instance of each.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.Provides;

@dagger.Module
public class ArcadeLevelSelectionActivityModule {

    @Provides
    @PerActivity
    ArcadeLevelListPresenter providePresenter(ArcadeLevelSelectionActivity activity, QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
                                              ProductionDao productionDao) {
        return new ArcadeLevelListPresenter(activity, questionDao, levelDetailsDao, productionDao);
    }

    /**
     * Exposes the activity under the listener interface, so ArcadeLevelSelectionActivity must
     * implement LevelUtils.LevelDialogsListener for this to compile.
     */
    @Provides
    @PerActivity
    LevelUtils.LevelDialogsListener provideLevelDialogsListener(ArcadeLevelSelectionActivity activity) {
        return activity;
    }

    /**
     * Takes the listener binding above, not the activity directly, so changing the listener source
     * needs no change here.
     */
    @Provides
    @PerActivity
    LevelUtils provideLevelUtils(LevelUtils.LevelDialogsListener listener, QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
                                 GlobalPreferences preferencesRepository, CoinsShopDialog shopDialog) {
        return new LevelUtils(listener, questionDao, levelDetailsDao, preferencesRepository, shopDialog);
    }

}
