/*
 * Holds the state of the arcade level-complete screen: the production hash, the level index, a
 * score-submitted flag and the loaded fun fact. It answers the fragment's checks against the
 * question, level and fun-fact DAOs and against global preferences. One of the init overloads must
 * run before anything else. The Bundle overload restores what saveInstanceState wrote, and the
 * other starts fresh with the flag cleared. Fun facts load on the io scheduler and reach the view
 * on the main thread, while the level and question checks call their DAOs synchronously on the
 * caller's thread.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.LevelDetails;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ArcadeLevelDonePresenter extends BasePresenter<ArcadeLevelDoneView> {
    private static final String TAG = ArcadeLevelDonePresenter.class.getName();
    private final GlobalPreferences globalPreferences;

    /**
     * Zero-based level index; getQuestions uses it to compute an offset, so level 0 starts at
     * question 0.
     */
    private int level;
    private String productionHash;

    /**
     * Stays null until loadFunFact emits. It is not written to the saved state, so it is null
     * again after a restore.
     */
    @Nullable private FunFact funFact;

    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private final FunFactDao funFactDao;
    /**
     * Written to the saved state, so the flag survives recreation of the screen.
     */
    private boolean scoreSubmitted;

    public ArcadeLevelDonePresenter(ArcadeLevelDoneView view, GlobalPreferences globalPreferences,
                                    QuestionDao questionDao, LevelDetailsDao levelDetailsDao,
                                    FunFactDao funFactDao) {
        super(view);
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
        this.funFactDao = funFactDao;
        this.globalPreferences = globalPreferences;
    }

    public void init(Bundle savedInstanceState) {
        restoreSavedInstanceState(savedInstanceState);
    }

    public void init(String productionHash, int level) {
        this.productionHash = productionHash;
        this.level = level;
        this.scoreSubmitted = false;
    }

    boolean isNextLevelAvailable() {
        // Integer division drops a partial level. For example, with 25 questions and 10 rounds per
        // level, levels is 2, so only level 0 has a next level.
        final int levels = questionDao.getCount(productionHash) / ArcadeUtils.ROUNDS_PER_LEVEL;
        return level < levels - 1;
    }

    @Nullable
    FunFact getFunFact() {
        return funFact;
    }

    public String getProductionHash() {
        return productionHash;
    }

    void setFunFactDiscovered() {
        // With no fun fact held, it loads the fact and returns without marking anything unlocked;
        // the view decides again once the fact is loaded.
        if (getFunFact() == null) { addToDisposable(loadFunFact().subscribe(funFact -> { }, e -> { })); return; }

        // The in-memory fact is marked unlocked at once, so the view sees the change before the
        // database write finishes.
        getFunFact().setUnlocked(true);

        // getFunFact() is read again inside the action on the io thread, when the write runs.
        addToDisposable(Completable.fromAction(() -> funFactDao.setUnlocked(getFunFact().getHash()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    boolean canStartNextLevel() {
        // This may be null when the next level has no details row; then only the answered count
        // can unlock it.
        final LevelDetails levelDetails = levelDetailsDao.byIndex(productionHash, level + 1);
        // Because && binds tighter than ||, the next level opens either when enough questions are
        // answered or when it has been bought.
        return questionDao.getAnsweredCount(productionHash) >= ArcadeUtils.getAnsweredQuestionsRequirement(level + 1)
                || levelDetails != null && levelDetails.isBought();
    }

    boolean canBuyItem(int coins) {
        // This only checks the balance; the caller must call removeUserCoins afterwards to
        // actually deduct the coins.
        return globalPreferences.getUserCoins() >= coins;
    }

    void removeUserCoins(int coins) {
        globalPreferences.removeUserCoins(coins);
    }

    boolean isLevelPassed() {
        final LevelDetails levelDetails = levelDetailsDao.byIndex(productionHash, level);
        // A level with no details row counts as not passed.
        return levelDetails != null && levelDetails.isPassed();
    }

    void setLevelPassed() {
        // Coins are added on every call whether or not the level was already passed; isLevelPassed
        // is what lets the caller tell the difference.
        globalPreferences.addUserCoins(Coins.Arcade.LEVEL_DONE);
        levelDetailsDao.setPassed(productionHash, level);
    }

    List<Question> getQuestions() {
        // The bounds passed are level*R and (level+1)*R, where R is ROUNDS_PER_LEVEL; for level 2
        // with R=10 they are 20 and 30.
        final int start = level * ArcadeUtils.ROUNDS_PER_LEVEL;
        return questionDao.byLevel(productionHash, start, start + ArcadeUtils.ROUNDS_PER_LEVEL);
    }

    /**
     * Nothing loads until the result is subscribed. Both callbacks run on the main thread because
     * they come after observeOn. An error reaches the view and is logged, then passes on to the
     * subscriber.
     */
    Flowable<FunFact> loadFunFact() {
        return funFactDao.byIndex(productionHash, level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(funFact -> {
                    this.funFact = funFact;
                    view.funFactLoaded();
                })
                .doOnError(throwable -> {
                    view.funFactLoadFailed();
                    CrashlyticsHelper.logException(TAG, "loadFunFact", throwable);
                    LogHelper.d(TAG, "loadFunFact", throwable);
                });
    }

    public void saveInstanceState(Bundle outState) {
        // The keys are prefixed with the class name so they do not collide with other entries in
        // the shared bundle.
        outState.putInt(getClass().getName() + "_level", level);
        outState.putString(getClass().getName() + "_prodHash", productionHash);
        outState.putBoolean(getClass().getName() + "_scoreSubmitted", scoreSubmitted);
    }

    private void restoreSavedInstanceState(Bundle savedInstanceState) {
        // Any missing key falls back to level 0, a null hash and an unsubmitted score.
        level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
        productionHash = savedInstanceState.getString(getClass().getName() + "_prodHash");
        scoreSubmitted = savedInstanceState.getBoolean(getClass().getName() + "_scoreSubmitted", false);
    }

    public void setScoreSubmitted() {
        this.scoreSubmitted = true;
    }

    public boolean isScoreSubmitted() {
        return scoreSubmitted;
    }

    public int getUserCoins() {
        return globalPreferences.getUserCoins();
    }

    public int getUserPoints() {
        return globalPreferences.getUserGlobalScore();
    }

    public void addUserScore(int score) {
        globalPreferences.addUserGlobalScore(score);
    }

    @SuppressLint("CheckResult")
    public void checkAndShowRateDialog() {
        // The subscription is not added to the presenter's disposables.
        Flowable.fromCallable(questionDao::getAnsweredCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answeredQuestionCount -> {
                    // The view is asked to show the dialog on every call once the count reaches
                    // seven or more.
                    if (answeredQuestionCount >= 7) {
                        view.showRateDialog();
                    }
                }, e -> LogHelper.d(TAG, "checkAndShowRateDialog", e));
    }
}
