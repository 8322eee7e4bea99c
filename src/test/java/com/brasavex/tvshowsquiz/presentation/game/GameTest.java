/*
 * Plays the arcade game through the ArcadeScreens helpers and checks the coin balance after
 * answers, hints and double coins, plus the leave dialog, the level list's progress and the
 * ask-a-friend share. Each test starts at 40 coins unless setCoins sets another balance, and it
 * asserts both the cash label and the stored coins(). Tests call waitForRound before reading the
 * next question's buttons, because the round changes after a delay.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The arcade game (GameFragment in ArcadeGameActivity) with its hints, double coins and sharing. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * These are the four answer buttons; hidden() and the background check after a round change
     * walk all of them.
     */
    private static final int[] ANSWERS = {R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4};

    @Test
    public void wrongAnswersPayNothingAndOnlyTheFirstRightAnswerPays() throws Exception {
        ActivityController<ArcadeLevelSelectionActivity> list = listController(arcadeIntent());
        ArcadeGameActivity game = startGame(list.get(), 0);
        assertEquals("What subject does Walter White teach at high school?", text(game, R.id.tvGameQuestion));

        // Passing false picks a wrong answer; its background turns to the bad style and the cash
        // label stays at the starting 40.
        Button wrong = answerButton(game, 0, 0, false);
        wrong.performClick();
        assertEquals(R.drawable.button_answer_bad, background(wrong));
        assertEquals("40", text(game, R.id.tvGameCash));
        // The remaining rounds are played wrong too, so the whole level pays nothing and the
        // stored balance is still 40.
        play(game, 0, 1, false, false, false, false, false, false);
        assertEquals(40, coins());

        click(game, R.id.bLevelDoneRestart);
        waitForRound(game, 1);
        Button right = answerButton(game, 0, 0, true);
        right.performClick();
        assertEquals(R.drawable.button_answer_good, background(right));
        // A right answer pays 5, so the balance goes from 40 to 45.
        assertEquals("45", text(game, R.id.tvGameCash));
        waitForRound(game, 2);
        // Moving to round 2 resets every answer button to the neutral background.
        for (int id : ANSWERS) assertEquals(R.drawable.button_answer, background(game.findViewById(id)));
        play(game, 0, 1, true, false, false, false, false, false);
        // Round 2 is also right, so the level ends at 45 + 5 = 50.
        assertEquals(50, coins());

        // A new game in the same activity: the shop still opens, and a question answered right before pays nothing.
        click(game, R.id.bLevelDoneRestart);
        waitForRound(game, 1);
        click(game, R.id.tvGameCash);
        tapItem(dialog("Get more coins"), R.string.overall_cancel);
        // The first question was already answered right in the earlier game, so it pays nothing
        // now and the balance stays at 50.
        answerButton(game, 0, 0, true).performClick();
        assertEquals("50", text(game, R.id.tvGameCash));
        assertEquals(50, coins());

        game.onBackPressed();
        // The negative button keeps the game open, and only the positive one finishes the
        // activity.
        press(dialog("Leave the level?"), DialogAction.NEGATIVE);
        assertFalse(game.isFinishing());
        game.onBackPressed();
        press(dialog("Leave the level?"), DialogAction.POSITIVE);
        assertTrue(game.isFinishing());

        // Back on the list the answered flags are counted: 2 of level 1's questions are answered.
        backTo(list);
        // Only questions 1 and 2 were ever answered right, so level 1 shows 2 of 7 and level 2
        // stays locked.
        assertEquals("2 / 7", rowState(list.get(), 0));
        assertEquals("locked", rowState(list.get(), 1));
    }

    @Test
    public void hintsCostTheirPriceWithinTheirLimits() throws Exception {
        Intent arcade = arcadeIntent();
        // 450 coins cover one 50/50 at 100 and one show-answer at 300, which leaves 50.
        setCoins(450);
        ArcadeGameActivity game = startGame(levelList(arcade), 0);
        Button right = answerButton(game, 0, 0, true);

        click(game, R.id.tvGameHint);
        tapItem(dialog("Hints"), R.string.hint_fifty_fifty);
        // The 50/50 hint hides two answers but keeps the right one visible, and it costs 100: 450
        // - 100 = 350.
        assertEquals(2, hidden(game));
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("350", text(game, R.id.tvGameCash));
        assertFalse(latestDialog().isShowing());

        click(game, R.id.tvGameHint);
        tapItem(dialog("Hints"), R.string.hint_fifty_fifty);
        // A second 50/50 on the same question is refused with a toast and costs nothing; the hints
        // dialog stays open, which is why latestDialog() is tapped next.
        assertEquals("You already used this hint for this question.", toast());
        assertEquals(350, coins());

        tapItem(latestDialog(), R.string.hint_show_answer);
        // Show-answer gives the right button one animation and costs 300: 350 - 300 = 50.
        assertEquals(1, shadowOf(right).getAnimations().size());
        assertEquals("50", text(game, R.id.tvGameCash));
        assertFalse(latestDialog().isShowing());

        click(game, R.id.tvGameHint);
        tapItem(dialog("Hints"), R.string.hint_show_answer);
        // At 50 coins the 300 price can't be paid, so the hint is refused and the balance is
        // unchanged.
        assertEquals("You don't have enough coins.", toast());
        assertEquals(50, coins());

        // A right answer pays 5 (55 coins); the next question shows all answers and 50/50 needs 100.
        right.performClick();
        waitForRound(game, 2);
        assertEquals(0, hidden(game));
        // The hints dialog is still the latest one; 55 coins are below the 100 price, so 50/50 is
        // refused and nothing is hidden.
        tapItem(latestDialog(), R.string.hint_fifty_fifty);
        assertEquals("You don't have enough coins.", toast());
        assertEquals(0, hidden(game));
        assertEquals(55, coins());

        // More hints opens the coin shop, and cancelling the shop or the hints dialog closes it.
        tapItem(latestDialog(), R.string.hint_more_hints);
        tapItem(dialog("Get more coins"), R.string.overall_cancel);
        assertFalse(latestDialog().isShowing());
        click(game, R.id.tvGameHint);
        tapItem(dialog("Hints"), R.string.overall_cancel);
        assertFalse(latestDialog().isShowing());
    }

    @Test
    public void doubleCoinsForFourMinutesAndAskAFriend() throws Exception {
        Intent arcade = arcadeIntent();
        ArcadeGameActivity game = startGame(levelList(arcade), 0);
        // Double coins stay off until the ad has been watched.
        assertEquals(View.GONE, game.findViewById(R.id.tvDoubleCoinsOn).getVisibility());

        click(game, R.id.bDoubleCoins);
        MaterialDialog ad = dialog("Double coins");
        click(ad.findViewById(R.id.bDoubleCoinsWatchAd));
        assertEquals("Double coins are on for 4 minutes!", toast());
        assertFalse(ad.isShowing());
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvDoubleCoinsOn).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        // After 30 seconds of the 4-minute period the button counts down from 4:00 to 03:30.
        assertEquals("  03:30", text(game, R.id.bDoubleCoins));
        answerButton(game, 0, 0, true).performClick();
        // While double coins are on, a right answer pays 10 instead of 5: 40 + 10 = 50.
        assertEquals(50, coins());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        // Four more minutes end the period, so the label is restored and the next right answer
        // pays only 5, making 50 + 5 = 55.
        assertEquals(View.GONE, game.findViewById(R.id.tvDoubleCoinsOn).getVisibility());
        assertEquals(game.getString(R.string.game_button_double_coins), text(game, R.id.bDoubleCoins));
        play(game, 0, 1, true);
        assertEquals(55, coins());

        waitForRound(game, 3);
        click(game, R.id.bAskFriend);
        RecyclerView targets = dialog("Ask a friend").getRecyclerView();
        assertEquals(2, targets.getChildCount());  // Facebook and other apps (Messenger is not installed)
        targets.getChildAt(1).performClick();
        // The second target starts a chooser that wraps a text intent carrying the link for q_1_2,
        // the hash of the third question.
        Intent share = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://quizzes.example/question/q_1_2/", text.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static int hidden(ArcadeGameActivity game) {
        int hidden = 0;
        // An INVISIBLE or GONE button both count as hidden.
        for (int id : ANSWERS) if (game.findViewById(id).getVisibility() != View.VISIBLE) hidden++;
        return hidden;
    }
}
