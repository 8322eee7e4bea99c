/*
 * Sends a new question for the current production to the server and reports the outcome to the
 * view. The production hash comes from the ProductionPresenter base, so the activity must set it
 * before addQuestion runs. The request runs on the io scheduler and the result arrives on the
 * Android main thread, where the view callbacks can touch UI.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class AddQuestionPresenter extends ProductionPresenter<AddQuestionView> {

    private static final String TAG = AddQuestionPresenter.class.getCanonicalName();
    private final QuizApi quizApi;

    @Inject
    public AddQuestionPresenter(AddQuestionView view, QuizApi quizApi, ProductionDao productionDao) {
        super(view, productionDao);
        this.quizApi = quizApi;
    }

    void addQuestion(String lang, String question, String answer1, String answer2, String answer3, String answer4) {
        // The subscription is handed to addToDisposable so the base class keeps it. Any emitted
        // response leads to onQuestionAdded, and any error leads to onQuestionAddFailed.
        addToDisposable(quizApi.addQuestion(getProdHash(), lang, question, answer1, answer2, answer3, answer4)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addQuestionDao -> view.onQuestionAdded(),
                        throwable -> {
                            // Errors are logged locally and sent to Crashlytics before the view is
                            // told, so the activity can close its dialog and show the error toast.
                            LogHelper.d(TAG, "Adding question error", throwable);
                            CrashlyticsHelper.logException(TAG, "addQuestion", throwable);
                            view.onQuestionAddFailed();
                        }
                )
        );
    }
}
