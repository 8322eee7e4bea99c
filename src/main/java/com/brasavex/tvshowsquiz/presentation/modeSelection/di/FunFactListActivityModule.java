/*
 * Dagger module that builds the fun-fact list presenter from the list activity, used as its view,
 * together with the fun-fact and production DAOs.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;

import dagger.Provides;

@dagger.Module
public class FunFactListActivityModule {

    @PerActivity
    @Provides
    FunFactListPresenter providePresenter(FunFactListActivity view,
                                          FunFactDao funFactDao,
                                          ProductionDao productionDao){
        return new FunFactListPresenter(view, funFactDao, productionDao);
    }

}
