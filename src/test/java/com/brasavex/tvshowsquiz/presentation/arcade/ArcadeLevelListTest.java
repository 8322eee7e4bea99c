/*
 * Checks the arcade level list of the sample production. It covers how an open row and a locked
 * row look, that a locked level cannot be bought with too few coins, that it can be bought with
 * exactly enough, and that tapping an open level starts the game for that level.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The arcade level list shows open and locked levels, sells a locked one and starts a game. */
@RunWith(RobolectricTestRunner.class)
public class ArcadeLevelListTest {

    @Test
    public void lockedLevelIsBoughtForCoinsAndAnOpenLevelStartsTheGame() {
        Intent arcade = arcadeIntent();
        ArcadeLevelSelectionActivity list = levelList(arcade);
        assertEquals("\"Chemistry Class\"", ((TextView) row(list, 0).findViewById(R.id.tvLevelName)).getText().toString());
        assertEquals("0 / 7", rowState(list, 0));
        assertEquals("locked", rowState(list, 1));
        assertEquals("Locked: answer 5 more questions or unlock it for 450 coins",
                ((TextView) row(list, 1).findViewById(R.id.tvLevelBlocked)).getText().toString());

        // 40 coins (the starting amount) are too few: the no-coins dialog leads to the shop.
        assertEquals(40, coins());
        // Tapping the locked row opens the locked-level dialog instead of a game.
        row(list, 1).performClick();
        // Confirming the unlock with 40 coins leads to the not-enough-coins dialog, whose positive
        // button opens the shop.
        press(dialog("Level locked"), DialogAction.POSITIVE);
        press(dialog("Unlocking this level costs 450 coins, but you have only 40."), DialogAction.POSITIVE);
        dialog("Get more coins").dismiss();
        assertEquals("locked", rowState(list, 1));

        // Exactly the price, so the purchase is allowed and leaves no coins.
        setCoins(450);
        row(list, 1).performClick();
        assertEquals("Answer 5 more questions to unlock this level, or unlock it now for 450 coins.",
                dialog("Level locked").getContentView().getText().toString());
        press(latestDialog(), DialogAction.POSITIVE);
        press(dialog("Are you sure?"), DialogAction.POSITIVE);
        // The purchase is saved off the main thread, so the row is polled until it shows the open
        // count.
        TestApp.until("the level to be bought", () -> "0 / 7".equals(rowState(list, 1)));
        assertEquals(0, coins());

        row(list, 1).performClick();
        TestApp.until("the game to be started", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent game = shadowOf(list).getNextStartedActivity();
        assertEquals(ArcadeGameActivity.class.getName(), game.getComponent().getClassName());
        // The extra holds the zero-based index of the tapped row, which is 1 for the second level.
        assertEquals(1, game.getIntExtra("EXTRA_LEVEL", -1));
    }
}
