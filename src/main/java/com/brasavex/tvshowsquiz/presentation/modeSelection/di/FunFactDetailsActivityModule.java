/*
 * Dagger module that builds the fun-fact details presenter from the activity, used as its view,
 * together with the fun-fact and production DAOs.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;

import dagger.Provides;

@dagger.Module
public class FunFactDetailsActivityModule {

    @PerActivity
    @Provides
    FunFactDetailsPresenter providePresenter(FunFactDetailsActivity view,
                                             FunFactDao funFactDao,
                                             ProductionDao productionDao){
        return new FunFactDetailsPresenter(view, funFactDao, productionDao);
    }

}
