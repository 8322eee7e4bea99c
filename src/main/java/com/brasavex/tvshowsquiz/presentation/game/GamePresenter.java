/*
 * Runs one level of the quiz. It loads a show's questions for a level, shuffles their answers,
 * scores taps on answer buttons, charges coins for hints, and builds share intents for the current
 * question. Questions are read from QuestionDao off the main thread through RxJava, and results
 * reach GameView on the main thread through onRoundLoaded. Per-round state and the round counter
 * live in fields that answer() advances after a one-second pause; saveInstanceState and
 * init(Bundle) carry all of it except the Question object itself. Callers set things up with
 * either init overload, then call loadRoundAsync() before answering or using hints.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Intent;
import android.os.Bundle;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItem;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.commons.dialogs.HintListItem;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class GamePresenter extends BasePresenter<GameView> {

    private static final String TAG = GamePresenter.class.getCanonicalName();
    /**
     * Pause, in seconds, between an answer and the loading of the next round.
     */
    private static final long DURATION = 1;
    private final QuestionDao questionDao;
    private final GlobalPreferences globalPreferences;
    private final SocialLinksHelper socialLinksHelper;
    /**
     * Current question; null until the first round loads, then replaced each round.
     */
    private Question question;
    private boolean hintFiftyFiftyUsed;
    /**
     * Answers of the current question in display order; positions in this list are the positions
     * exchanged with the view. Null means the order for this round is not chosen yet.
     */
    private ArrayList<String> questionAnswers;
    /**
     * Zero-based round within the level; it equals ROUNDS_PER_LEVEL once the level is finished.
     */
    private int currentQuestionIndex;
    private String showHash;
    private int level;
    private boolean isDoubleCoinsOn = false;

    @Inject
    public GamePresenter(GameView view,
                         QuestionDao questionDao,
                         GlobalPreferences globalPreferences,
                         SocialLinksHelper socialLinksHelper) {
        super(view);
        this.questionDao = questionDao;
        this.globalPreferences = globalPreferences;
        this.socialLinksHelper = socialLinksHelper;
    }

    /**
     * Loads the current round off the main thread and shows it; errors are only logged, so a
     * failed load leaves the screen unchanged.
     */
    void loadRoundAsync() {
        addToDisposable(getRoundFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoundLoaded, throwable -> {
                    LogHelper.d(TAG, "Load next round", throwable);
                    CrashlyticsHelper.logException(TAG, "loadNextRound", throwable);
                }));
    }

    private void loadRound() {
        // Rounds of all levels share one index space: for example, if ROUNDS_PER_LEVEL were 10,
        // level 2 round 3 reads question 23.
        int index = level * ArcadeUtils.ROUNDS_PER_LEVEL + currentQuestionIndex;
        question = questionDao.byIndex(showHash, index);
        // The answers are copied before shuffling, so the question's own list keeps its order. The
        // correct answer is then found by text, not by position. An order restored by
        // init(Bundle) is kept for its round.
        if (questionAnswers == null) {
            questionAnswers = new ArrayList<>(question.getAnswers());
            Collections.shuffle(questionAnswers);
        }
    }

    private void nextRound() {
        hintFiftyFiftyUsed = false;
        // Clearing the answer order makes loadRound shuffle the next question's answers afresh.
        questionAnswers = null;
        currentQuestionIndex++;
    }

    private int getCurrentQuestionIndex() {
        return currentQuestionIndex;
    }

    /**
     * The correct answer is whichever entry equals the question's answer1 text; a round must be
     * loaded, since both question and questionAnswers are read.
     */
    boolean isCorrectAnswerIndex(int answerIndex) {
        return questionAnswers.get(answerIndex).equals(question.getAnswer1());
    }

    /**
     * Returns the first matching position, or -1 when no entry equals answer1.
     */
    private int getCorrectAnswerIndex() {
        for (int i = 0; i < questionAnswers.size(); i++) {
            if (questionAnswers.get(i).equals(question.getAnswer1())) {
                return i;
            }
        }
        return -1;
    }

    private void saveAnswer(int answerIndex) {
        // Only a question not yet marked answered is written, so a correct answer from an earlier
        // play is never turned back; a wrong answer stores false.
        if (!question.isAnswered()) {
            question.setAnswered(isCorrectAnswerIndex(answerIndex));
            questionDao.update(question);
        }
    }

    private void addCorrectAnswerCoins(int answerIndex) {
        // Coins are paid only for a correct answer to a question not already answered, so
        // replaying a solved question earns nothing; this depends on running before saveAnswer
        // marks the question answered.
        if (isCorrectAnswerIndex(answerIndex) && !question.isAnswered()) {
            // With double coins on, the award is a fixed 10 instead of the usual amount.
            int coins = isDoubleCoinsOn ? 10 : Coins.Arcade.CORRECT_ANSWER;
            view.onAnsweredCorrect(coins);
            globalPreferences.addUserCoins(coins);
        }
    }

    /**
     * Starts a fresh level at round 0 and shows the coin balance; the first question is loaded
     * separately by loadRoundAsync().
     */
    public void init(String showHash, int level) {
        currentQuestionIndex = 0;
        this.level = level;
        this.showHash = showHash;
        init();
    }

    /**
     * Restores what saveInstanceState wrote, under the same keys. questionAnswers comes back too,
     * so the reloaded round keeps the order the player saw; missing keys fall back to false, 0 or
     * null.
     */
    public void init(Bundle savedInstanceState) {
        hintFiftyFiftyUsed = savedInstanceState.getBoolean(getClass().getName() + "_hintFiftyFiftyUsed", false);
        isDoubleCoinsOn = savedInstanceState.getBoolean(getClass().getName() + "_isDoubleCoinsOn", false);
        currentQuestionIndex = savedInstanceState.getInt(getClass().getName() + "_currentQuestionIndex", 0);
        level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
        showHash = savedInstanceState.getString(getClass().getName() + "_showHash");
        questionAnswers = savedInstanceState.getStringArrayList(getClass().getName() + "_questionAnswers");
        init();
    }

    private void init() {
        view.onCoinsChanged(globalPreferences.getUserCoins());
    }

    /**
     * Coins are paid and the balance is shown right away. The save, the one-second pause, the move
     * to the next round and the load of that round then run in the background and end in
     * onRoundLoaded.
     */
    void answer(int answerIndex) {
        addCorrectAnswerCoins(answerIndex);
        // saveAnswer runs inside the stream, so the database write happens on the io thread rather
        // than the caller's.
        addToDisposable(Flowable.fromCallable(() -> {
            saveAnswer(answerIndex);
            return true;
        })
                .delay(DURATION, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(done -> {
                    nextRound();
                    return done;
                })
                .flatMap(done -> getRoundFlowable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRoundLoaded, throwable -> {
                    LogHelper.d(TAG, "Question switch delay error", throwable);
                    CrashlyticsHelper.logException(TAG, "onAnswerClick", throwable);
                }));
        // Runs before the delayed stream finishes, so the new coin total shows at once.
        onCoinsChanged();
    }

    /**
     * The round number shown is one-based, so index 0 shows as 1.
     */
    private void onRoundLoaded(boolean isGameDone) {
        if (isGameDone) {
            view.onGameEnd();
        } else {
            view.resetAnswerButtons();
            view.showAllAnswers();
            view.onCurrentRoundChanged(getCurrentQuestionIndex() + 1);
            view.onQuestionChanged(question.getText());
            view.onAnswersChanged(questionAnswers);
            // After a restore the fifty-fifty flag survives, so the two wrong answers are hidden
            // again; after nextRound the flag is false and nothing is hidden.
            if (hintFiftyFiftyUsed) {
                hideAnswersFiftyFiftyHint();
            }
        }
    }

    /**
     * Emits true without loading anything when the level is over; otherwise it loads the question
     * and answer order and emits false.
     */
    private Flowable<Boolean> getRoundFlowable() {
        return Flowable.fromCallable(() -> {
            boolean isGameDone = isGameDone();
            if (!isGameDone) {
                loadRound();
            }
            return isGameDone;
        });
    }

    private boolean isGameDone() {
        // Done exactly when the zero-based index reaches ROUNDS_PER_LEVEL, that is, after the last
        // round has been advanced past.
        return getCurrentQuestionIndex() == ArcadeUtils.ROUNDS_PER_LEVEL;
    }

    private void onCoinsChanged() {
        view.onCoinsChanged(globalPreferences.getUserCoins());
    }

    /**
     * Hint dialog entries in display order; the two paid hints carry their coin cost, while the
     * shop and cancel entries are given -1.
     */
    private List<ColorDialogListItem> getHints() {
        List<ColorDialogListItem> hints = new ArrayList<>();
        hints.add(new HintListItem(DialogItemId.Hint.FIFTY_FIFTY, R.string.hint_fifty_fifty, R.drawable.ic_hint_fifty_fifty_24dp, R.drawable.dialog_list_item_hint, Coins.Hint.FIFTY_FIFTY));
        hints.add(new HintListItem(DialogItemId.Hint.SHOW_ANSWER, R.string.hint_show_answer, R.drawable.ic_hint_guess_24dp, R.drawable.dialog_list_item_hint, Coins.Hint.SHOW_ANSWER));
        hints.add(new HintListItem(DialogItemId.Hint.SHOP, R.string.hint_more_hints, R.drawable.ic_hint_more_24dp, R.drawable.dialog_list_item_hint, -1));
        hints.add(new HintListItem(DialogItemId.CANCEL, R.string.overall_cancel, R.drawable.ic_cancel_24dp, R.drawable.dialog_list_item_cancel, -1));
        return hints;
    }

    ColorDialogListItemAdapter getHintsDialogAdapter(ColorDialogListItemAdapter.OnItemClickListener onItemClickListener) {
        return new ColorDialogListItemAdapter(getHints(), onItemClickListener);
    }

    /**
     * The already-used check comes before the coin check, so a repeat request is refused without
     * looking at the balance.
     */
    void useHintFiftyFifty() {
        if (hintFiftyFiftyUsed) {
            // hint is already used for current question
            view.showError(R.string.hint_already_used);
            return;
        }
        if (!canUseHint(Coins.Hint.FIFTY_FIFTY)) {
            // not enough coins
            view.showError(R.string.not_enough_coins);
            return;
        }

        // The flag is set before hiding, so a later onRoundLoaded for the same round hides the
        // answers again.
        hintFiftyFiftyUsed = true;
        hideAnswersFiftyFiftyHint();
        globalPreferences.removeUserCoins(Coins.Hint.FIFTY_FIFTY);
        onCoinsChanged();
    }

    private void hideAnswersFiftyFiftyHint() {
        // Fifty fifty hint cost 100 coins, and removes 2 wrong answers
        int hiddenAnswers = 0;
        if (!view.isAnswersHidden()) {
            int counter = 0;
            for (String answer : questionAnswers) {
                if (!answer.equals(question.getAnswer1()) && hiddenAnswers < 2) {
                    hiddenAnswers++;
                    view.hideAnswer(counter);
                }
                counter++;
            }
        }
    }

    void useHintShowAnswer() {
        // Unlike fifty-fifty, this hint has no used flag, so every use is charged again.
        if (!canUseHint(Coins.Hint.SHOW_ANSWER)) {
            // not enough coins
            view.showError(R.string.not_enough_coins);
            return;
        }
        // mark show answer hint used
        view.onHintShowAnswerUsed(getCorrectAnswerIndex());
        globalPreferences.removeUserCoins(Coins.Hint.SHOW_ANSWER);
        onCoinsChanged();
    }

    Intent shareQuestionFacebook() {
        // The three share methods build the same address from the current question's hash, so a
        // round must be loaded first.
        String shortUrl = String.format("https://quizzes.example/question/%s/", question.getHash());
        return socialLinksHelper.getFacebookShareIntent(view.getAppContext(), shortUrl);
    }

    private boolean canUseHint(int cost) {
        // A balance exactly equal to the cost is enough.
        return globalPreferences.getUserCoins() >= cost;
    }

    public void setDoubleCoins(boolean doubleCoins) {
        isDoubleCoinsOn = doubleCoins;
    }

    public Intent shareQuestionMessenger() {
        String shortUrl = String.format("https://quizzes.example/question/%s/", question.getHash());
        return socialLinksHelper.getMessengerShareIntent(shortUrl);
    }

    public Intent shareQuestionChooser() {
        String shortUrl = String.format("https://quizzes.example/question/%s/", question.getHash());
        return socialLinksHelper.getShareIntent(view.getAppContext(), shortUrl);
    }

    public boolean isMessengerInstalled() {
        return socialLinksHelper.isAppInstalled(view.getAppContext(), "com.facebook.orca");
    }

    public long getLastDoubleCoinsUse() {
        return globalPreferences.getLastDoubleCoinsUse();
    }

    public void setLastDoubleCoinsUse() {
        // Stores the current time as milliseconds since the epoch.
        globalPreferences.setLastDoubleCoinsUse(new Date().getTime());
    }

    /**
     * Keys are prefixed with the class name and must match those read in init(Bundle); the
     * Question object is not saved and is reloaded by index.
     */
    public void saveInstanceState(Bundle outState) {
        outState.putBoolean(getClass().getName() + "_hintFiftyFiftyUsed", hintFiftyFiftyUsed);
        outState.putBoolean(getClass().getName() + "_isDoubleCoinsOn", isDoubleCoinsOn);
        outState.putInt(getClass().getName() + "_currentQuestionIndex", currentQuestionIndex);
        outState.putInt(getClass().getName() + "_level", level);
        outState.putString(getClass().getName() + "_showHash", showHash);
        outState.putStringArrayList(getClass().getName() + "_questionAnswers", questionAnswers);
    }

    /**
     * Ids for the hint dialog entries; all four values differ, so a click handler can tell the
     * entries apart.
     */
    static class DialogItemId {
        static final int CANCEL = 1;

        static class Hint {
            static final int SHOP = 2;
            static final int FIFTY_FIFTY = 3;
            static final int SHOW_ANSWER = 4;
        }
    }
}
