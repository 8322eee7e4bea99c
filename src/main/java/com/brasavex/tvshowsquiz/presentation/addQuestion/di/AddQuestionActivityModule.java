/*
 * Supplies the add-question screen's objects for the life of one activity: a presenter built from
 * the activity as its view, the quiz API and the production DAO, and a light progress dialog shown
 * while a question is sent. Both are @PerActivity, so the dialog's cancel listener reaches the
 * same presenter instance the screen holds.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion.di;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.di.scopes.PerActivity;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class AddQuestionActivityModule {

    @PerActivity
    @Provides
    AddQuestionPresenter providePresenter(AddQuestionActivity view, QuizApi quizApi,
                                          ProductionDao productionDao) {
        return new AddQuestionPresenter(view, quizApi, productionDao);
    }

    @PerActivity
    @Provides
    MaterialDialog provideAddingQuestionDialog(AddQuestionActivity view, AddQuestionPresenter presenter) {
        return new MaterialDialog.Builder(view)
                .theme(Theme.LIGHT)
                .title(R.string.overall_please_wait)
                .content(R.string.add_question_sending)
                .progress(true, 0)
                .cancelListener(dialogInterface -> presenter.clearDisposables())
                .build();
    }

}
