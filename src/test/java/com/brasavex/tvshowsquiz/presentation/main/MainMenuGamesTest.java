/*
 * Runs MainActivity and SettingsActivity under Robolectric and checks sign-in, sign-out,
 * achievements and the leaderboard. Before each test the static state of GoogleSignIn and
 * AchievementsClient is cleared. Sign-in is driven by delivering activity results for the request
 * the menu starts. signedInViews reads the menu's state and also asserts that the games icons and
 * the sign-in button are never shown together. Unlocks made while signed out are read from the
 * Room table through buffer and are expected to reach AchievementsClient once a sign-in succeeds.
 * The morning test moves the default time zone, and the After method restores it.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import static com.brasavex.tvshowsquiz.TestApp.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.db.entities.GamesBufferedItem;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/** Play Games sign-in, sign-out, achievements and leaderboard, through the main menu and the Play Games stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuGamesTest {

    /**
     * The menu must use this request code when it starts the sign-in activity for a result.
     */
    private static final int RC_SIGN_IN = 9001;

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The zone is captured when the test instance is built, so the After method can undo the
     * morning test's changes.
     */
    private final TimeZone timeZone = TimeZone.getDefault();

    @Before
    public void signedOut() {
        // Static sign-in and unlock state outlives a test, so each test starts signed out with
        // nothing unlocked.
        GoogleSignIn.setSignedInAccount(null);
        AchievementsClient.reset();
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    private static boolean signedInViews(MainActivity main) {
        boolean icons = main.mainGamesIconsGroup.getVisibility() == View.VISIBLE;
        // The test fails if both sets of views, or neither, are shown.
        assertEquals(icons, main.bSignIn.getVisibility() != View.VISIBLE);
        return icons;
    }

    /** The GamesBufferedItem table, read off the main thread. */
    private static List<GamesBufferedItem> buffer(MainActivity main) {
        try {
            // Room rejects queries on the main thread by default, so the read runs on another
            // thread while the test blocks on get(). Any failure is rethrown as an AssertionError.
            return Executors.newSingleThreadExecutor().submit(() -> main.appDatabase.gamesBufferDao().getAll()).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void firstStartSignsInThenOpensAchievementsAndLeaderboard() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // On the very first start the menu asks for sign-in by itself.
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RC_SIGN_IN, signIn.requestCode);
        assertFalse(signedInViews(main));

        // The result is delivered between pause and resume, in the order a return from the sign-in
        // screen follows, so the menu updates its views on resume.
        controller.pause();
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        controller.resume();
        assertNotNull(GoogleSignIn.getLastSignedInAccount(app));
        assertTrue(signedInViews(main));

        click(main, R.id.tvAchievements);
        // Each click starts an activity for a result; the action and the leaderboardId extra show
        // which screen was requested.
        assertEquals("com.google.android.gms.games.STAND_IN_SHOW_ACHIEVEMENTS", shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        click(main, R.id.tvMainLeaderboard);
        assertEquals("leaderboard_main_leaderboard", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void laterStartsSignInOnlyFromTheButtonAndACancelStaysSignedOut() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first MainActivity uses up the automatic prompt, so a second one starts nothing
        // until the sign-in button is pressed.
        assertNotNull(shadowOf(first).getNextStartedActivityForResult());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertFalse(signedInViews(main));

        click(main, R.id.bSignIn);
        ShadowActivity.IntentForResult signIn = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RC_SIGN_IN, signIn.requestCode);
        // A cancelled result shows a toast and leaves no signed-in account.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));
        assertFalse(signedInViews(main));
    }

    @Test
    public void signOutInSettingsLeavesMenuSignedOutAndUnlocksWaitForTheNextSignIn() {
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount());
        ActivityController<MainActivity> menu = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(signedInViews(menu.get()));

        click(menu.get(), R.id.bMainSettings);
        Intent openSettings = shadowOf(menu.get()).getNextStartedActivity();
        // The menu is paused and stopped while settings is open, as in normal navigation, so that
        // it refreshes on restart.
        menu.pause().stop();
        ActivityController<SettingsActivity> settings = Robolectric.buildActivity(SettingsActivity.class, openSettings).setup();
        View signOut = settings.get().findViewById(R.id.bSettingsSignOut);
        assertEquals(View.VISIBLE, signOut.getVisibility());
        signOut.performClick();
        // The first dialog shown is the signing-out progress dialog; it is already dismissed
        // because sign-out has completed by the time performClick returns.
        Dialog progress = ShadowDialog.getShownDialogs().get(0);
        assertEquals(app.getString(R.string.settings_signing_out_dialog_title), ((MaterialDialog) progress).getTitleView().getText().toString());
        assertFalse(progress.isShowing());
        assertEquals(View.GONE, signOut.getVisibility());
        assertNull(GoogleSignIn.getLastSignedInAccount(app));

        settings.pause().stop().destroy();
        menu.restart().resume();
        // On restart the menu finds no account and shows the sign-in button again.
        assertFalse(signedInViews(menu.get()));

        // unlocked while signed out (the absence notification's tap): kept in the table
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.start(app, MainActivity.NOTIFICATION_TYPE_ABSENCE)).setup().get();
        // Opening the menu from the absence notification unlocks an achievement. While signed out
        // the unlock goes into the buffer table instead of AchievementsClient, and the test polls
        // because the insert is asynchronous.
        TestApp.until("the unlock to be buffered", () -> buffer(main).size() == 1);
        assertEquals("achievement_absence_notification", buffer(main).get(0).getItemId());
        assertEquals(GamesBufferedItem.Type.ACHIEVEMENT_UNLOCK, buffer(main).get(0).getType());
        assertTrue(AchievementsClient.unlocked().isEmpty());

        click(main, R.id.bSignIn);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        // After sign-in the buffered unlock is sent to AchievementsClient and its row is deleted,
        // so the table ends up empty.
        TestApp.until("the buffer to be replayed", () -> buffer(main).isEmpty());
        assertEquals("[achievement_absence_notification]", AchievementsClient.unlocked().toString());
        assertTrue(signedInViews(main));
    }

    @Test
    public void morningPlayAchievementOnlyBetween0630And0830() {
        // The times are 06:29, 06:31, 08:29, 08:31 and 18:45; each sits a minute from a boundary,
        // so the seconds that pass before the activity starts can't carry it across.
        int[] minutesOfDay = {6 * 60 + 29, 6 * 60 + 31, 8 * 60 + 29, 8 * 60 + 31, 18 * 60 + 45};
        // These are the expected unlock results, matched to minutesOfDay by index.
        boolean[] unlocked = {false, true, true, false, false};
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount());
        for (int i = 0; i < minutesOfDay.length; i++) {
            // a zone in which the local time is now minutesOfDay[i]
            long offset = Math.floorMod(minutesOfDay[i] * 60_000L - System.currentTimeMillis(), 86_400_000L);
            // Offsets above 12 hours are moved down by one day so the zone stays within ±12 hours;
            // the local time of day comes out the same either way.
            TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43_200_000L ? offset - 86_400_000L : offset), "T"));
            // The unlock record is cleared on each pass, so an unlock from the previous minute
            // can't satisfy this one.
            AchievementsClient.reset();
            // Creating and setting up the activity is what runs the time-of-day check.
            Robolectric.buildActivity(MainActivity.class).setup();
            assertEquals("at minute " + minutesOfDay[i], unlocked[i], AchievementsClient.unlocked().contains("achievement_morning_play"));
        }
    }
}
