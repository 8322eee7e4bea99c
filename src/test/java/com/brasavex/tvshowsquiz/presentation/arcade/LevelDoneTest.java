/*
 * Plays whole arcade levels of the sample production and checks the level-done screen: the answer
 * marks, points, coins, fun fact and the buttons it offers. The first test runs signed in, so
 * leaderboard submissions and achievements can be read back from the game clients. It also
 * recreates the activity on the done screen to prove the points are counted only once. The second
 * test misses three answers to reach the paid paths for the fun fact and for the next level, using
 * setCoins wherever a purchase has to succeed.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

/** The level-done screen after an arcade level. */
@RunWith(RobolectricTestRunner.class)
public class LevelDoneTest {

    /**
     * The seven per-round status views, each checked against the good or bad answer drawable.
     */
    private static final int[] MARKS = {R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3, R.id.tvAnswer4,
            R.id.tvAnswer5, R.id.tvAnswer6, R.id.tvAnswer7};

    @Test
    public void perfectLevelIsPassedScoredOnceAndShowsItsFunFact() throws Exception {
        // Signed in, so the level result reaches the leaderboard and achievements.
        ActivityController<ArcadeLevelSelectionActivity> list = listController(arcadeIntent(true));
        ActivityController<ArcadeGameActivity> controller = gameController(list.get(), 0);
        ArcadeGameActivity game = controller.get();
        play(game, 0, 0, all(true));
        TestApp.until("the level to be passed", () -> game.findViewById(R.id.tvLevelPassed).getVisibility() == View.VISIBLE);

        for (int mark : MARKS) assertEquals(R.drawable.game_answer_status_good, background(game.findViewById(mark)));
        assertEquals("Perfect! You passed this level.", text(game, R.id.tvLevelPassed));
        assertEquals("7", text(game, R.id.tvDonePoints));
        assertEquals(125, coins());  // 40 + 7 x 5 + 50 for passing
        String leaderboard = game.getString(R.string.leaderboard_main_leaderboard);
        // Exactly one score, 7, has been submitted for this level so far.
        assertEquals(Arrays.asList(7L), LeaderboardsClient.submittedScores(leaderboard));
        assertTrue(AchievementsClient.unlocked().contains(game.getString(R.string.achievement_answer_in_one_shot)));
        assertEquals(data().getFunFacts().get(0).getText(), text(game, R.id.tvFunFact));
        assertEquals(View.GONE, game.findViewById(R.id.bLevelBuyFunFact).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.bLevelDoneNext).getVisibility());
        // The rating prompt appears over the done screen and is turned down so the test can
        // continue.
        press(dialog("Do you enjoy TV Shows Quiz?"), DialogAction.NEGATIVE);

        click(game, R.id.tvFunFactDoneSource);
        // The source link opens an intent whose data string is the fun fact's source.
        assertEquals(data().getFunFacts().get(0).getSource(), shadowOf(game).getNextStartedActivity().getDataString());
        click(game, R.id.tvFunFactSeeAll);
        assertEquals(FunFactListActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());

        // Recreated on this screen, the points are neither added nor submitted again.
        ArcadeGameActivity recreated = controller.recreate().get();
        TestApp.until("the restored screen", () -> recreated.findViewById(R.id.tvDonePoints) != null);
        // Still 7 after the restore, so the global score was not raised a second time.
        assertEquals(7, prefs().getUserGlobalScore());
        assertEquals("7", text(recreated, R.id.tvDonePoints));
        assertEquals(1, LeaderboardsClient.submittedScores(leaderboard).size());

        click(recreated, R.id.bLevelDoneNext);
        waitForRound(recreated, 1);
        assertEquals("Level 2", text(recreated, R.id.tvToolbarSubtitle));
        // Question 7 of the file is the first question of level 2, at seven questions per level.
        assertEquals(data().getQuestions().get(7).getText(), text(recreated, R.id.tvGameQuestion));
        play(recreated, 1, 0, all(true));
        TestApp.until("the level to be passed", () -> recreated.findViewById(R.id.tvLevelPassed).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, recreated.findViewById(R.id.bLevelDoneNext).getVisibility());  // the last level
        assertEquals("14", text(recreated, R.id.tvDonePoints));
        // The score sent for level 2 is the running total, 7 + 7 = 14.
        assertEquals(Long.valueOf(14), LeaderboardsClient.bestScore(leaderboard));
        // 125 + 7 x 5 + 50 for passing level 2.
        assertEquals(210, coins());

        click(recreated, R.id.bLevelDoneEnd);
        assertTrue(recreated.isFinishing());
        // Ending the level leaves an entry under the InterstitialAd log tag.
        assertFalse(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        // The list reloads on return, and both rows now show the trophy.
        backTo(list);
        assertEquals("passed", rowState(list.get(), 0));
        assertEquals("passed", rowState(list.get(), 1));
    }

    @Test
    public void imperfectLevelSellsItsFunFactAndTheNextLevel() throws Exception {
        Intent arcade = arcadeIntent();
        ArcadeGameActivity game = startGame(levelList(arcade), 0);
        // Rounds 1 to 4 right and rounds 5 to 7 wrong, so four marks are good and three are bad.
        play(game, 0, 0, true, true, true, true, false, false, false);
        TestApp.until("the fun fact", () -> game.findViewById(R.id.bLevelBuyFunFact).getVisibility() == View.VISIBLE);
        assertEquals(R.drawable.game_answer_status_good, background(game.findViewById(R.id.tvAnswer4)));
        assertEquals(R.drawable.game_answer_status_bad, background(game.findViewById(R.id.tvAnswer5)));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvDoneAnswerTip).getVisibility());
        assertEquals(View.GONE, game.findViewById(R.id.tvLevelPassed).getVisibility());
        assertEquals("4", text(game, R.id.tvDonePoints));
        assertEquals("Answer all questions correctly to see this fun fact.", text(game, R.id.tvFunFact));
        // 40 + 4 x 5, with no pass bonus because the run was not perfect.
        assertEquals(60, coins());
        click(game, R.id.bLevelDoneMoreCoins);
        // Watching the ad adds 30 coins, from 60 to 90, and the done screen's cash counter
        // follows.
        tapItem(dialog("Get more coins"), R.string.shop_ad);
        assertEquals("90", text(game, R.id.tvDoneCash));
        latestDialog().dismiss();

        click(game, R.id.bLevelBuyFunFact);
        // 90 coins are too few to unlock the fun fact.
        press(dialog("You don't have enough coins to unlock this fun fact."), DialogAction.POSITIVE);
        dialog("Get more coins").dismiss();
        setCoins(450);
        click(game, R.id.bLevelBuyFunFact);
        // 450 coins drop to 0, so unlocking the fun fact costs 450 here.
        press(dialog("Spend your coins to unlock this fun fact?"), DialogAction.POSITIVE);
        assertEquals(data().getFunFacts().get(0).getText(), text(game, R.id.tvFunFact));
        assertEquals(View.VISIBLE, game.findViewById(R.id.tvFunFactDoneSource).getVisibility());
        assertEquals(0, coins());
        assertEquals("0", text(game, R.id.tvDoneCash));

        // 4 answered questions are one too few for level 2.
        click(game, R.id.bLevelDoneNext);
        assertEquals("Answer 1 more questions to unlock this level, or unlock it now for 450 coins.",
                dialog("Level locked").getContentView().getText().toString());
        press(latestDialog(), DialogAction.POSITIVE);
        // With 0 coins the not-enough dialog appears, and its negative button skips the shop.
        press(dialog("Unlocking this level costs 450 coins, but you have only 0."), DialogAction.NEGATIVE);
        setCoins(450);
        click(game, R.id.bLevelDoneNext);
        press(dialog("Level locked"), DialogAction.POSITIVE);
        // With 450 coins, the confirmation spends all of them and opens level 2 at round 1.
        press(dialog("Are you sure?"), DialogAction.POSITIVE);
        waitForRound(game, 1);
        assertEquals("Level 2", text(game, R.id.tvToolbarSubtitle));
        assertEquals(0, coins());

        // A first perfect run: the counter shows the 50 coins for passing too.
        play(game, 1, 0, all(true));
        TestApp.until("the level to be passed", () -> game.findViewById(R.id.tvLevelPassed).getVisibility() == View.VISIBLE);
        // 0 + 7 x 5 + 50 for passing.
        assertEquals(85, coins());
        assertEquals("85", text(game, R.id.tvDoneCash));
        assertEquals(View.INVISIBLE, game.findViewById(R.id.bLevelDoneNext).getVisibility());

        click(game, R.id.bReportQuestions);
        // Declining the report dialog only closes it.
        press(dialog("Report questions"), DialogAction.NEGATIVE);
        assertFalse(latestDialog().isShowing());
    }
}
