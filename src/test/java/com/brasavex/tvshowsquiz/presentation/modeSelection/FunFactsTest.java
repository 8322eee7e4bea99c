/*
 * Drives the fun-facts flow of one production under Robolectric. It unlocks one fact through the
 * DAO on a background thread, then opens the list from the mode-selection button, and checks that
 * the first row holds an ad and that the locked and unlocked rows show their texts. It then opens
 * the unlocked fact's details and follows its source link. Each screen is built from the intent
 * the previous one started, so the steps only work in this order.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionTest.io;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The fun facts list of a production, a fact's details and its source link. */
@RunWith(RobolectricTestRunner.class)
public class FunFactsTest {

    @Test
    public void unlockedFactOpensItsDetailsAndSourceWhileLockedOnesStayShut() throws Exception {
        TestApp.startApp();
        // Arguments are the production hash, its title and its id, as a show tile's intent carries
        // them.
        ModeSelectionActivity modes = TestApp.modes(ModeSelectionTest.BREAKING_BAD, "Breaking Bad", 1);
        // the level-done screen unlocks facts this way
        io(() -> {
            modes.funFactDao.setUnlocked("ff_1_1");
            return null;
        });
        click(modes.bFunFacts);
        FunFactListActivity list = Robolectric.buildActivity(FunFactListActivity.class, shadowOf(modes).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rvFunFactList);
        // The list fills asynchronously, so wait for three rows: the ad row plus this production's
        // two facts (ModeSelectionTest counts two facts under this hash).
        TestApp.until("the fun facts", () -> rows.getChildCount() == 3);

        // Row 0 wraps an AdView, so fact rows start at child 1.
        assertTrue(((ViewGroup) rows.getChildAt(0)).getChildAt(0) instanceof AdView);
        TextView locked = rows.getChildAt(1).findViewById(R.id.tvFunFactText);
        assertEquals("Fun fact #1 is locked. Pass its level to unlock it.", locked.getText().toString());
        // The fact unlocked as ff_1_1 is the second fact: ids count from 0 while the shown number
        // counts from 1, so row 2 shows "2".
        TextView unlocked = rows.getChildAt(2).findViewById(R.id.tvFunFactText);
        // The list shows a shortened text ending in an ellipsis; the full sentence only appears on
        // the details screen.
        assertEquals("Breaking Bad was followed by the prequel series...", unlocked.getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(2).findViewById(R.id.tvFunFactNumber)).getText().toString());

        // Tapping a locked row must start no activity, so the next started intent stays null.
        click(rows.getChildAt(1));
        assertNull(shadowOf(list).getNextStartedActivity());
        click(rows.getChildAt(2));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(FunFactDetailsActivity.class.getName(), details.getComponent().getClassName());

        FunFactDetailsActivity fact = Robolectric.buildActivity(FunFactDetailsActivity.class, details).setup().get();
        TextView text = fact.findViewById(R.id.tvFunFact);
        // The details screen loads its text asynchronously; an empty TextView means it has not
        // arrived yet.
        TestApp.until("the fun fact", () -> text.length() > 0);
        assertEquals("Breaking Bad was followed by the prequel series Better Call Saul and the film El Camino: "
                + "A Breaking Bad Movie (2019).", text.getText().toString());
        // The source link opens a plain ACTION_VIEW intent, so the system's browser handles the
        // page.
        click(fact.findViewById(R.id.tvFunFactDetailsSource));
        Intent browser = shadowOf(fact).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Breaking_Bad", browser.getDataString());
    }
}
