/*
 * Supplies the game screen's presenter and view for the fragment's injection scope. provideView
 * hands back the GameFragment itself as the GameView, and providePresenter builds a GamePresenter
 * from that view plus the question DAO, global preferences and social links helper. Both methods
 * are marked @PerFragment, so the presenter and view are shared within one fragment subcomponent.
 */
package com.brasavex.tvshowsquiz.presentation.game.di;

import com.brasavex.tvshowsquiz.di.scopes.PerFragment;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.Module;
import dagger.Provides;

/**
 * Game Fragment Module
 * - provides {@link GamePresenter}
 * - provides {@link GameView}
 */
@Module
public class GameFragmentModule {

    /**
     * One presenter per fragment scope, and it receives the same GameView instance that
     * provideView returns, which is the fragment.
     */
    @PerFragment
    @Provides
    GamePresenter providePresenter(GameView view, QuestionDao questionDao,
                                   GlobalPreferences preferences, SocialLinksHelper socialLinksHelper) {
        return new GamePresenter(view, questionDao, preferences, socialLinksHelper);
    }

    /**
     * Returns the fragment unchanged. This only compiles because GameFragment implements GameView,
     * so the presenter talks to the fragment through that interface.
     */
    @PerFragment
    @Provides
    GameView provideView(GameFragment fragment) {
        return fragment;
    }
}
