/*
 * Calls GamePresenter makes to update the game screen, and to read view state such as hidden
 * answers and the app context.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Context;
import android.support.annotation.StringRes;

import java.util.List;

public interface GameView {
    void onQuestionChanged(String question);

    void onAnswersChanged(List<String> answers);

    void onCurrentRoundChanged(int currentRound);

    void onCoinsChanged(int userCoins);

    /**
     * Position indexes the presenter's shuffled answer order.
     */
    void hideAnswer(int position);

    void resetAnswerButtons();

    void showAllAnswers();

    void onGameEnd();

    boolean isAnswersHidden();

    void onHintShowAnswerUsed(int correctAnswerIndex);

    void onAnsweredCorrect(int coins);

    Context getAppContext();

    void showError(@StringRes int errorResId);
}
