/*
 * Declares the arcade game activity's bindings: a presenter and an exit dialog, both under the
 * PerActivity scope. The activity itself serves as the presenter's view and as the dialog's host.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;

import dagger.Provides;

/**
 * Injecting inside ArcadeGameActivity
 */

@dagger.Module
public class ArcadeGameActivityModule {

    @PerActivity
    @Provides
    ArcadeGamePresenter providePresenter(ArcadeGameActivity activity,
                                         QuizApi quizApi,
                                         Utils utils,
                                         ProductionDao productionDao) {
        // The activity is passed as the view argument, so presenter callbacks go straight back to
        // this activity.
        return new ArcadeGamePresenter(activity, quizApi, utils, productionDao);
    }

    @PerActivity
    @Provides
    MaterialDialog provideExitDialog(ArcadeGameActivity activity) {
        // The dialog is built but not shown; the caller decides when to show it. Choosing yes
        // finishes the activity, and no just dismisses the dialog.
        return new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.game_dialog_exit_title)
                .content(R.string.game_dialog_exit_content)
                .positiveText(R.string.overall_yes)
                .negativeText(R.string.overall_no)
                .onPositive((dialog, which) -> activity.finish())
                .build();
    }
}
