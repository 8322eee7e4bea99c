/*
 * Exercises GamesUtils with a fresh in-memory Room database and the app's shared preferences. Each
 * test starts signed out, with the Play Games clients' records cleared. Sign-in is completed by
 * handing onActivityResult the sign-in request code. The outcome is read from the buffer table,
 * the clients' recorded steps, unlocks and submitted scores, and the stored global score.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.arch.persistence.room.Room;
import android.content.Intent;

import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Play Games rules: buffering while signed out, replay on sign-in, the leaderboard score. */
@RunWith(RobolectricTestRunner.class)
public class GamesUtilsTest {

    /**
     * Request code under which the sign-in result is passed to onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;
    private static final String LEADERBOARD = "leaderboard_main_leaderboard";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Main-thread queries are allowed so buffer() can read the table directly from the test; JUnit
     * builds a new instance per test, so each test gets an empty database.
     */
    private final AppDatabase database = Room.inMemoryDatabaseBuilder(app, AppDatabase.class).allowMainThreadQueries().build();
    private final GlobalSharedPreferences preferences = new GlobalSharedPreferences(app);
    private final GamesUtils games = new GamesUtils(database.gamesBufferDao(), preferences);
    private Activity activity;

    @Before
    public void signedOut() {
        GoogleSignIn.setSignedInAccount(null);
        AchievementsClient.reset();
        LeaderboardsClient.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        games.signInSilently(activity, false);
    }

    /** The interactive sign-in's result, as BaseActivity hands it on. */
    private void signIn() {
        games.onActivityResult(activity, RC_SIGN_IN, new Intent());
    }

    private List<String> buffer() {
        List<String> rows = new ArrayList<>();
        // Each row as type:itemId, the format the assertions below compare against.
        for (GamesBufferedItem item : database.gamesBufferDao().getAll()) rows.add(item.getType() + ":" + item.getItemId());
        return rows;
    }

    @Test
    public void achievementsAreBufferedWhileSignedOutAndReplayedOnSignIn() {
        games.incrementAchievement("achievement_10_arcade_games");
        games.incrementAchievement("achievement_10_arcade_games");
        games.unlockAchievement("achievement_use_hint");
        // Two increments and one unlock make three rows: each call is buffered on its own,
        // increments as type 3 and unlocks as type 2.
        TestApp.until("three buffered rows", () -> buffer().size() == 3);
        assertTrue(buffer().containsAll(Arrays.asList("3:achievement_10_arcade_games", "2:achievement_use_hint")));
        assertEquals(0, AchievementsClient.steps("achievement_10_arcade_games"));

        signIn();
        TestApp.until("the buffer to be replayed", () -> buffer().isEmpty());
        // Replaying the two buffered increments gives 2 steps, and the buffer is emptied.
        assertEquals(2, AchievementsClient.steps("achievement_10_arcade_games"));
        assertEquals("[achievement_use_hint]", AchievementsClient.unlocked().toString());

        // signed in: straight to the client, nothing buffered
        games.incrementAchievement("achievement_10_arcade_games");
        games.unlockAchievement("achievement_ask_friend");
        assertEquals(3, AchievementsClient.steps("achievement_10_arcade_games"));
        assertTrue(AchievementsClient.unlocked().contains("achievement_ask_friend"));
        assertTrue(buffer().isEmpty());
    }

    @Test
    public void remoteScoreIsTakenOnlyWhenHigherAndScoresGoOutOnlyWhileSignedIn() {
        // Seeds the leaderboard with 1200 straight through the client; this submission is the 1200
        // in the final list.
        Games.getLeaderboardsClient(activity, null).submitScore(LEADERBOARD, 1200);
        preferences.setUserGlobalScore(900);
        // Sent while signed out: 950 is neither submitted now nor replayed at sign-in, as the
        // final list shows.
        games.submitScore(LEADERBOARD, 950);
        signIn();
        // On sign-in the remote 1200 beats the local 900 and replaces it; with a local 1500 below,
        // the higher local value is kept.
        assertEquals(1200, preferences.getUserGlobalScore());

        preferences.setUserGlobalScore(1500);
        signIn();
        assertEquals(1500, preferences.getUserGlobalScore());
        games.submitScore(LEADERBOARD, 1505);

        games.setSignOutListener(signedOut -> assertTrue(signedOut));
        games.signOut(activity);
        // After signOut, 1510 is not submitted either, so only the seed and 1505 were recorded.
        games.submitScore(LEADERBOARD, 1510);
        assertEquals(Arrays.asList(1200L, 1505L), LeaderboardsClient.submittedScores(LEADERBOARD));
    }
}
