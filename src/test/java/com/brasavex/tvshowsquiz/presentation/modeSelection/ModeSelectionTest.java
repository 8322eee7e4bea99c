/*
 * Tests the mode-selection screen for a production with bundled questions and for one without any.
 * Opening the screen imports the production's questions file and stores its lastUpdate in
 * ProductionSharedPreferences. A later opening re-imports only when the stored date is older than
 * the file's. The io helper runs DAO calls off the main thread, because the tests read and change
 * the database directly. They check counts, edits and unlocked flags around each opening.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.TestApp.modes;
import static com.brasavex.tvshowsquiz.TestApp.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionSharedPreferences;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.github.florent37.viewtooltip.ViewTooltip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Mode selection of a production, with and without questions. */
@RunWith(RobolectricTestRunner.class)
public class ModeSelectionTest {

    /**
     * The production hash that the bundled questions file fills: the tests expect 14 questions and
     * 2 fun facts under it.
     */
    static final String BREAKING_BAD = "prod_breaking_bad";
    /** lastUpdate of res/raw/questions_1.json */
    static final long FILE_DATE = 1796083200000L;

    /** Room refuses the main thread: the app's DAOs are called from a background thread. */
    static <T> T io(Callable<T> call) throws Exception {
        // A fresh single-thread executor per call; get() blocks until the callable ends and
        // rethrows its failure wrapped in an ExecutionException. Shutting the executor down in
        // finally lets its thread end even when the call fails.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(call).get();
        } finally {
            thread.shutdown();
        }
    }

    @Test
    public void tileOpensTheModesOfAProductionWithQuestions() throws Exception {
        startApp();
        ShowsListActivity list = Robolectric.buildActivity(ShowsListActivity.class).setup().get();
        RecyclerView grid = list.findViewById(R.id.rvShowsList);
        // More than one child means at least one show tile is laid out besides the trailing "More
        // shows" tile.
        TestApp.until("the tiles", () -> grid.getChildCount() > 1);
        // With the default order the first tile is Breaking Bad, so the hash checks below use
        // BREAKING_BAD.
        click(grid.getChildAt(0).findViewById(R.id.vShowRoot));
        ModeSelectionActivity modes = modes(shadowOf(list).getNextStartedActivity());

        // The 14 questions exist only because opening the screen imported the file.
        assertEquals(14, (int) io(() -> modes.questionDao.getCount(BREAKING_BAD)));
        assertEquals(2, io(() -> modes.funFactDao.byProduction(BREAKING_BAD).blockingFirst()).size());
        assertTrue(modes.bModeSurvival.isShown());
        assertFalse(modes.tvNoQuestions.isShown());

        // The first opening shows a tooltip over the fun-facts button, attached to this activity's
        // context.
        PopupWindow tooltip = ViewTooltip.lastShown();
        assertTrue(tooltip.isShowing());
        assertSame(modes, tooltip.getContentView().getContext());
        assertEquals("Tap here to read the fun facts you have unlocked", ((TextView) tooltip.getContentView()).getText());

        click(modes.bModeSurvival);
        // Survival mode opens nothing; it shows a custom toast whose text lives in tvEsToastText.
        assertEquals("Survival mode is coming soon!",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvEsToastText)).getText());

        click(modes.bModeArcade);
        assertEquals(ArcadeLevelSelectionActivity.class.getName(), shadowOf(modes).getNextStartedActivity().getComponent().getClassName());

        // The favourite heart swaps its drawable asynchronously, so the test waits for a different
        // drawable object rather than reading it once.
        Drawable heart = modes.bFavorite.getDrawable();
        click(modes.bFavorite);
        TestApp.until("the heart to change", () -> modes.bFavorite.getDrawable() != heart);

        click(modes.bFunFacts);
        Intent facts = shadowOf(modes).getNextStartedActivity();
        assertEquals(FunFactListActivity.class.getName(), facts.getComponent().getClassName());

        // the tooltip is shown once: opening the screen again shows none
        ModeSelectionActivity again = modes(BREAKING_BAD, "Breaking Bad", 1);
        // Running the main looper's pending work gives the second screen its chance to post a
        // tooltip; lastShown staying the same object proves it showed none.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(tooltip, ViewTooltip.lastShown());
        assertTrue(again.bFunFacts.isShown());
    }

    @Test
    public void productionWithoutQuestionsShowsTheHintAndAddQuestion() {
        startApp();
        // Friends has no questions, so the screen falls back to the hint and the add-question
        // button.
        ModeSelectionActivity modes = modes("prod_friends", "Friends", 3);
        assertEquals("There are no questions about Friends yet. Add the first one!", modes.tvNoQuestions.getText().toString());
        assertTrue(modes.ivNoQuestions.isShown());
        // All four mode controls must be GONE, not just invisible, so they take no layout space.
        for (View gone : new View[]{modes.bModeArcade, modes.bModeSurvival, modes.bFavorite, modes.bFunFacts}) {
            assertEquals(View.GONE, gone.getVisibility());
        }
        click(modes.bAddQuestion);
        Intent add = shadowOf(modes).getNextStartedActivity();
        assertEquals(AddQuestionActivity.class.getName(), add.getComponent().getClassName());
        // The add screen receives the hash under EXTRA_PRODUCTION_HASH, a different key from the
        // list's EXTRA_SHOW_HASH.
        assertEquals("prod_friends", add.getStringExtra("EXTRA_PRODUCTION_HASH"));
    }

    @Test
    public void questionsFileIsImportedOnlyWhenNewerThanTheStoredDate() throws Exception {
        startApp();
        ModeSelectionActivity modes = modes(BREAKING_BAD, "Breaking Bad", 1);
        ProductionSharedPreferences preferences = new ProductionSharedPreferences(RuntimeEnvironment.getApplication());
        // The first opening stored the file's lastUpdate as the production's last update date.
        assertEquals(new Date(FILE_DATE), preferences.getProductionLastUpdate(BREAKING_BAD));

        // The original text is kept so a later re-import can be detected by its return.
        String text = io(() -> modes.questionDao.byIndex(BREAKING_BAD, 0)).getText();
        io(() -> {
            // Editing a question and unlocking a fact marks the database, so the next openings
            // show whether the import wrote over them.
            modes.questionDao.updateTexts("q_1_0", "edited", "a", "b", "c", "d");
            modes.funFactDao.setUnlocked("ff_1_0");
            return null;
        });

        // same lastUpdate: nothing is written
        modes(BREAKING_BAD, "Breaking Bad", 1);
        // The stored date equals FILE_DATE, so the import is skipped and the edit survives.
        assertEquals("edited", io(() -> modes.questionDao.byIndex(BREAKING_BAD, 0)).getText());

        // an older stored date: the file is imported again, and an unlocked fact stays unlocked
        preferences.setProductionLastUpdate(BREAKING_BAD, FILE_DATE - 1);
        // Stored date is FILE_DATE - 1, one millisecond older, so this opening imports again.
        modes(BREAKING_BAD, "Breaking Bad", 1);
        // The re-import restores the file's text over the edit.
        assertEquals(text, io(() -> modes.questionDao.byIndex(BREAKING_BAD, 0)).getText());
        // The import keeps the unlocked flag set by the player, while it rewrites question texts.
        assertTrue(io(() -> modes.funFactDao.byIndex(BREAKING_BAD, 0).blockingFirst()).isUnlocked());
        // After re-importing, the stored date moves forward to the file's lastUpdate.
        assertEquals(new Date(FILE_DATE), preferences.getProductionLastUpdate(BREAKING_BAD));
    }
}
