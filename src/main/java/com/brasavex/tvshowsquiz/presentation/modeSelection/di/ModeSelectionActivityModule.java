/*
 * Dagger module that supplies ModeSelectionPresenter for the mode-selection activity. It passes
 * the activity as the view, together with both preference stores and the production DAO.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;

import dagger.Provides;

@dagger.Module
public class ModeSelectionActivityModule {

    /**
     * This method only calls the constructor, so unlike ModeSelectionPresenter_Factory it runs no
     * setter injection for the DAO.
     */
    @PerActivity
    @Provides
    ModeSelectionPresenter providePresenter(ModeSelectionActivity view,
                                            ProductionPreferences productionPreferences,
                                            ProductionDao productionDao,
                                            GlobalPreferences globalPreferences){
        return new ModeSelectionPresenter(view, productionPreferences, productionDao, globalPreferences);
    }

}
