/*
 * Declares per-fragment bindings for the arcade level-done screen. The fragment is bound both as
 * ArcadeLevelDoneView and as LevelUtils.LevelDialogsListener. LevelUtils and the presenter both
 * receive the question and level-details DAOs and global preferences. LevelUtils also takes the
 * coins shop dialog, and the presenter a fun-fact DAO.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.Provides;

@dagger.Module
public class ArcadeLevelDoneFragmentModule {

    @PerFragment
    @Provides
    LevelUtils provideLevelUtils(LevelUtils.LevelDialogsListener listener,
                                 QuestionDao questionDao,
                                 LevelDetailsDao levelDetailsDao,
                                 GlobalPreferences preferences,
                                 CoinsShopDialog coinsShopDialog) {
        // Arguments are passed in the order the LevelUtils constructor takes them, with the
        // listener first.
        return new LevelUtils(
                listener,
                questionDao,
                levelDetailsDao,
                preferences,
                coinsShopDialog);
    }

    @PerFragment
    @Provides
    ArcadeLevelDonePresenter providePresenter(ArcadeLevelDoneView view,
                                              GlobalPreferences preferences,
                                              QuestionDao questionDao,
                                              LevelDetailsDao levelDetailsDao,
                                              FunFactDao funFactDao) {
        // Preferences come before the DAOs here, unlike provideLevelUtils, so the two constructors
        // must not be mixed up when arguments change.
        return new ArcadeLevelDonePresenter(
                view,
                preferences,
                questionDao,
                levelDetailsDao,
                funFactDao);
    }

    @PerFragment
    @Provides
    LevelUtils.LevelDialogsListener provideLevelDialogsListener(ArcadeLevelDoneFragment fragment) {
        // The fragment is returned unchanged, which only compiles because ArcadeLevelDoneFragment
        // is a LevelDialogsListener.
        return fragment;
    }

    //region VIEW
    @PerFragment
    @Provides
    ArcadeLevelDoneView provideView(ArcadeLevelDoneFragment fragment) {
        // Returning the fragment makes the presenter's view and the dialogs listener the same
        // object within one fragment scope.
        return fragment;
    }
    //endregion
}
