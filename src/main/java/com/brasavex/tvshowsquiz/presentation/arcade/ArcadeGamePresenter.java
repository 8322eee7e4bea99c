/*
 * Holds the state of one arcade level and sends question reports. It keeps the zero-based level
 * and an ordered list of per-question results, which the activity appends as answers arrive and
 * clears before each level. Saved state carries the level, the answers and the production hash
 * through a Bundle, under keys prefixed with the runtime class name. reportQuestion sends only the
 * questions the user checked, together with the app version, to the quiz API on the io scheduler
 * and reports the outcome to the view on the main thread.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.os.Bundle;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportRequest;
import com.brasavex.tvshowsquiz.domain.rest.entity.ReportedQuestionRequest;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ArcadeGamePresenter extends ProductionPresenter<ArcadeGameView> {

    private static final String TAG = ArcadeGamePresenter.class.getName();

    private final QuizApi quizApi;
    private final Utils utils;
    /**
     * Zero-based. nextLevel only increments it, with no upper bound here.
     */
    private int level;
    /**
     * One entry per answered question, in answer order, where true means correct.
     */
    private ArrayList<Boolean> userAnswers;

    @Inject
    public ArcadeGamePresenter(ArcadeGameView view, QuizApi quizApi, Utils utils, ProductionDao productionDao) {
        super(view, productionDao);
        this.utils = utils;
        this.quizApi = quizApi;
        // This is only the initial capacity; the list grows if more answers arrive.
        userAnswers = new ArrayList<>(ArcadeUtils.ROUNDS_PER_LEVEL);
    }

    void init() {
        userAnswers.clear();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    int getLevel() {
        return level;
    }

    void onAnswered(boolean correct) {
        userAnswers.add(correct);
    }

    /**
     * @return the userAnswers
     */
    List<Boolean> getUserAnswers() {
        // Returns the live list rather than a copy, so callers see later answers and clears.
        return userAnswers;
    }

    boolean isAllQuestionsAnsweredCorrectly() {
        // An empty list counts as a fail. For example, [] gives false, [true, true] gives true and
        // [true, false] gives false.
        if (userAnswers.size() == 0) {
            return false;
        }
        for (boolean answer : userAnswers) {
            if (!answer) {
                return false;
            }
        }
        return true;
    }

    void reportQuestion(String version, List<ReportedQuestion> reportedQuestions) {
        // toList emits exactly one list, even an empty one when nothing was checked, so the zip
        // below always gets its single partner.
        Flowable<List<ReportedQuestionRequest>> reportedQuestionList = Flowable.fromIterable(reportedQuestions)
                .filter(ReportedQuestion::isChecked)
                .map(q -> new ReportedQuestionRequest(q.getQuestionHash(), q.getNote()))
                .toList()
                .toFlowable();
        // zipWith pairs the single ReportRequest with the single list. Whatever
        // ReportRequest.addAll returns is what flatMap passes to quizApi.reportQuestions.
        addToDisposable(Flowable.just(new ReportRequest(version))
                .subscribeOn(Schedulers.io())
                .zipWith(reportedQuestionList, ReportRequest::addAll)
                .subscribeOn(Schedulers.io())
                .flatMap(quizApi::reportQuestions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> view.onReportQuestionSuccess(), throwable -> {
                    throwable.printStackTrace();
                    LogHelper.d(TAG, "Reporting questions error", throwable);
                    CrashlyticsHelper.logException(TAG, "reportQuestions", throwable);
                    view.onReportQuestionFailed();
                }));
    }

    public void saveInstanceState(Bundle outState) {
        // Save and restore build keys from the same getClass().getName() prefix, so they always
        // match for the same class.
        outState.putInt(this.getClass().getName() + "_level", level);
        // The answers are stored as a boolean array, because a Bundle has no List<Boolean> type.
        outState.putBooleanArray(this.getClass().getName() + "_userAnswers", utils.toBooleanArray(userAnswers));
        outState.putString(this.getClass().getName() + "_prodHash", getProdHash());
    }

    public void restoreSavedInstanceState(Bundle savedInstanceState) {
        // A missing level falls back to 0.
        level = savedInstanceState.getInt(this.getClass().getName() + "_level", 0);
        boolean[] savedUserAnswers = savedInstanceState.getBooleanArray(this.getClass().getName() + "_userAnswers");
        // If no answers were saved, the current list is kept unchanged.
        if (savedUserAnswers != null) {
            userAnswers = new ArrayList<>(savedUserAnswers.length);
            for (boolean savedUserAnswer : savedUserAnswers) {
                userAnswers.add(savedUserAnswer);
            }
        }
        // A missing hash comes back as null and is passed on as is.
        String prodHash = savedInstanceState.getString(this.getClass().getName() + "_prodHash");
        setProdHash(prodHash);
    }

    public void nextLevel() {
        level++;
    }

}
