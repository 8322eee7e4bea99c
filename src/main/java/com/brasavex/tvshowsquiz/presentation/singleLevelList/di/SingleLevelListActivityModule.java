/*
 * Dagger module that supplies the single-level list screen's adapter, presenter and view, each
 * scoped per activity. The activity plays two roles: it builds the adapter and it serves as the
 * view interface. The presenter receives that view together with the question DAO, the
 * level-details DAO and the global preferences, so it talks back to the same activity that Dagger
 * injects.
 */
package com.brasavex.tvshowsquiz.presentation.singleLevelList.di;

import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import dagger.Module;
import dagger.Provides;

@Module
public class SingleLevelListActivityModule {

    @PerActivity
    @Provides
    SingleLevelsListAdapter provideAdapter(SingleLevelListActivity activity, AndroidUtils androidUtils) {
        return new SingleLevelsListAdapter(activity, androidUtils);
    }

    @PerActivity
    @Provides
    SingleLevelListPresenter providePresenter(SingleLevelListPresenter.SingleLevelListView view,
                                              QuestionDao questionDao,
                                              LevelDetailsDao levelDetailsDao,
                                              GlobalPreferences globalPreferences) {
        return new SingleLevelListPresenter(view, questionDao, levelDetailsDao, globalPreferences);
    }

    @PerActivity
    @Provides
    SingleLevelListPresenter.SingleLevelListView provideView(SingleLevelListActivity activity) {
        return activity;
    }
}
