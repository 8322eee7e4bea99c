/*
 * Plays arcade level 0 through the ArcadeScreens helpers until the rate dialog appears on the
 * level-done screen, then answers it. A three-star rating opens the store listing and adds 50
 * coins. The neutral button closes the dialog, and after a replay of the level no further dialog
 * is shown.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.content.ContextCompat;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The rate prompt, shown on the level-done screen once 7 questions are answered. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {

    /**
     * The dialog is found by this title.
     */
    private static final String TITLE = "Do you enjoy TV Shows Quiz?";

    @Test
    public void starsOpenTheStoreAndPayFiftyCoins() throws Exception {
        ArcadeGameActivity game = startGame(levelList(arcadeIntent()), 0);
        play(game, 0, 0, all(true));
        MaterialDialog rate = dialog(TITLE);
        // 125 coins after the level, the base for the rating reward.
        assertEquals(125, coins());

        // No star chosen: the hint turns red and shakes, the dialog stays.
        press(rate, DialogAction.POSITIVE);
        TextView hint = (TextView) rate.findViewById(R.id.tvChooseRate);
        assertEquals(ContextCompat.getColor(game, R.color.dialog_rate_hint_wrong), hint.getCurrentTextColor());
        assertEquals(1, shadowOf(hint).getAnimations().size());
        assertTrue(rate.isShowing());
        // The rejected press pays nothing.
        assertEquals(125, coins());

        ((RatingBar) rate.findViewById(R.id.ratingBar)).setRating(3);
        press(rate, DialogAction.POSITIVE);
        assertFalse(rate.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.brasavex.tvshowsquiz",
                shadowOf(game).getNextStartedActivity().getDataString());
        // Three stars pay 50, from 125 to 175, also shown on the level-done counter.
        assertEquals(175, coins());
        assertEquals("175", text(game, R.id.tvDoneCash));
    }

    @Test
    public void neverClosesThePromptForGood() throws Exception {
        ArcadeGameActivity game = startGame(levelList(arcadeIntent()), 0);
        play(game, 0, 0, all(true));
        press(dialog(TITLE), DialogAction.NEUTRAL);
        assertFalse(latestDialog().isShowing());
        assertEquals(125, coins());

        // Counts the dialogs shown so far, so any prompt after the replay would raise it.
        int shown = ShadowDialog.getShownDialogs().size();
        click(game, R.id.bLevelDoneRestart);
        play(game, 0, 0, all(true));
        // Waits until the fun fact has text, so the screen has had its chance to show a prompt
        // before the count is compared.
        TestApp.until("the level-done screen to settle", () -> !"".contentEquals(((TextView) game.findViewById(R.id.tvFunFact)).getText()));
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
