/*
 * Helpers shared by the arcade tests, built so that every step waits the way a player would
 * instead of assuming work has already finished. arcadeIntent walks from the splash through mode
 * selection to the Arcade button. listController and gameController build the level list and the
 * game from the intents those screens started. waitForRows, waitForRound and play poll the main
 * looper through TestApp.until until the screen is ready. Coin checks read
 * GlobalSharedPreferences, and answers are picked by comparing button text with the bundled
 * question file.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalSharedPreferences;
import com.brasavex.tvshowsquiz.domain.resources.JsonFilesReader;
import com.brasavex.tvshowsquiz.domain.resources.ProductionDataDao;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Drives the arcade screens the way a player does: splash, mode selection, level list, game. */
public final class ArcadeScreens {

    private ArcadeScreens() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static GlobalSharedPreferences prefs() {
        // Makes a new wrapper on each call, built on the Robolectric application.
        return new GlobalSharedPreferences(app());
    }

    public static void setCoins(int coins) {
        // Adds the difference from the current balance; for example, at 40 coins, setCoins(450)
        // adds 410.
        prefs().addUserCoins(coins - prefs().getUserCoins());
    }

    public static int coins() {
        return prefs().getUserCoins();
    }

    public static Intent arcadeIntent() {
        return arcadeIntent(false);
    }

    /**
     * Splash stores the productions (signed in to Play Games: the main menu connects it), mode selection
     * imports Breaking Bad's questions; returns the intent of its Arcade button.
     */
    public static Intent arcadeIntent(boolean signedIn) {
        // A null account means signed out. The two resets then clear the scores and unlocks
        // recorded earlier by the game clients.
        GoogleSignIn.setSignedInAccount(signedIn ? new GoogleSignInAccount() : null);
        AchievementsClient.reset();
        LeaderboardsClient.reset();
        Intent main = TestApp.startApp();
        // The built menu is discarded; setting it up is needed only on the signed-in path.
        if (signedIn) Robolectric.buildActivity(MainActivity.class, main).setup();
        ModeSelectionActivity mode = TestApp.modes("prod_breaking_bad", "Breaking Bad", 1);
        // The click only records the next intent rather than starting the list, which is why that
        // intent is returned.
        mode.findViewById(R.id.bModeArcade).performClick();
        return shadowOf(mode).getNextStartedActivity();
    }

    public static ArcadeLevelSelectionActivity levelList(Intent arcadeIntent) {
        return listController(arcadeIntent).get();
    }

    public static ActivityController<ArcadeLevelSelectionActivity> listController(Intent arcadeIntent) {
        ActivityController<ArcadeLevelSelectionActivity> list =
                Robolectric.buildActivity(ArcadeLevelSelectionActivity.class, arcadeIntent).setup();
        // Waiting here lets callers read the rows as soon as this returns.
        waitForRows(list.get());
        return list;
    }

    /** Comes back to the list (onStart reloads it), as after a game. */
    public static void backTo(ActivityController<ArcadeLevelSelectionActivity> list) {
        RecyclerView rows = list.get().findViewById(R.id.rvArcadeLevelSelectionLevels);
        RecyclerView.Adapter<?> before = rows.getAdapter();
        // Runs the same lifecycle as leaving for another activity and coming back.
        list.pause().stop().restart().start().resume();
        // A new adapter object shows that onStart has replaced the list; comparing identity keeps
        // the wait from passing on the old rows.
        TestApp.until("the reloaded rows", () -> rows.getAdapter() != before);
        waitForRows(list.get());
    }

    private static void waitForRows(ArcadeLevelSelectionActivity list) {
        RecyclerView rows = list.findViewById(R.id.rvArcadeLevelSelectionLevels);
        TestApp.until("the level rows", () -> {
            // Moves the paused main looper's clock on by 100 ms per poll, so delayed layout work
            // and item animations can finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // When every item is laid out as a child and no animation is running, child positions
            // match adapter positions.
            return rows.getAdapter() != null && rows.getChildCount() == rows.getAdapter().getItemCount()
                    && !rows.isAnimating();
        });
    }

    public static View row(Activity list, int position) {
        RecyclerView rows = list.findViewById(R.id.rvArcadeLevelSelectionLevels);
        // This is a child index, so it equals the level position only while every row is laid out,
        // which waitForRows makes sure of.
        return rows.getChildAt(position);
    }

    /** "locked", "passed" or the "n / 7" count a row shows. */
    public static String rowState(Activity list, int position) {
        View row = row(list, position);
        // Checked in this order, so a locked row reports locked whatever its other views show.
        if (row.findViewById(R.id.tvLevelBlocked).getVisibility() == View.VISIBLE) return "locked";
        if (row.findViewById(R.id.ivTrophy).getVisibility() == View.VISIBLE) return "passed";
        return ((TextView) row.findViewById(R.id.tvListItemAnswers)).getText().toString();
    }

    public static ArcadeGameActivity startGame(Activity list, int position) {
        return gameController(list, position).get();
    }

    /** Taps a level row and starts the game activity it asks for, at its first question. */
    public static ActivityController<ArcadeGameActivity> gameController(Activity list, int position) {
        row(list, position).performClick();
        TestApp.until("the game to be started", () -> shadowOf(list).peekNextStartedActivity() != null);
        ActivityController<ArcadeGameActivity> game = Robolectric.buildActivity(ArcadeGameActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        // Rounds on screen are counted from 1, so the first question is round 1.
        waitForRound(game.get(), 1);
        return game;
    }

    /** Waits until round n is shown and its answer buttons are enabled again (end of the text transition). */
    public static void waitForRound(Activity game, int round) {
        String label = app().getString(R.string.game_current_round, round);
        TestApp.until("question " + round, () -> {
            // Each poll moves the clock on by 200 ms so the question's text transition can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            TextView current = game.findViewById(R.id.tvCurrentRound);
            // The clickable check matters because clicks on the answer buttons before the
            // transition ends would be lost.
            return current != null && label.contentEquals(current.getText())
                    && game.findViewById(R.id.bGameAnswer1).isClickable();
        });
    }

    /** Breaking Bad's sample data, res/raw/questions_1.json. */
    public static ProductionDataDao data() throws Exception {
        return new JsonFilesReader().getProductionData(app().getResources().openRawResource(R.raw.questions_1));
    }

    public static String rightAnswer(int level, int round) throws Exception {
        // Each level has seven questions stored in sequence, so level 1, round 0 is question 7;
        // answer1 holds the right answer in this file.
        return data().getQuestions().get(level * 7 + round).getAnswer1();
    }

    /** The answer button holding the right answer, or the first holding a wrong one. */
    public static Button answerButton(Activity game, int level, int round, boolean right) throws Exception {
        String answer = rightAnswer(level, round);
        int[] ids = {R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4};
        for (int id : ids) {
            Button button = game.findViewById(id);
            // With right set to false, this returns the first button whose text differs from the
            // right answer.
            if (answer.contentEquals(button.getText()) == right) return button;
        }
        // Reached only when no button matches, for example when the buttons show a different
        // question than the one asked for.
        throw new AssertionError("no such answer button");
    }

    /** Answers rounds first.. of a level (right[i]: round first+i right); after round 7 waits for the level-done screen. */
    public static void play(Activity game, int level, int first, boolean... right) throws Exception {
        for (int i = 0; i < right.length; i++) {
            // Round labels are one-based and indices zero-based, so round index first+i carries
            // the label first+i+1.
            waitForRound(game, first + i + 1);
            answerButton(game, level, first + i, right[i]).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // Only a run that reaches round 7 ends the level. For example, play(game, 1, 0, all(true))
        // covers 0 + 7 rounds and waits for the done screen, while two answers starting from round
        // 0 return here.
        if (first + right.length < 7) return;
        TestApp.until("the level-done screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return game.findViewById(R.id.tvDonePoints) != null;
        });
    }

    public static boolean[] all(boolean right) {
        // Seven entries, one for each round of a level.
        return new boolean[] {right, right, right, right, right, right, right};
    }

    public static MaterialDialog latestDialog() {
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for a showing dialog with this title (or content, for dialogs without a title). */
    public static MaterialDialog dialog(String titleOrContent) {
        TestApp.until("the dialog " + titleOrContent, () -> {
            MaterialDialog dialog = latestDialog();
            // The title is tried first, then the content if the dialog has a content view; a match
            // on either is enough.
            return dialog != null && dialog.isShowing() && (titleOrContent.contentEquals(dialog.getTitleView().getText())
                    || dialog.getContentView() != null && titleOrContent.contentEquals(dialog.getContentView().getText()));
        });
        return latestDialog();
    }

    public static void press(MaterialDialog dialog, DialogAction action) {
        // Goes through TestApp.click, which clears ButterKnife's click lock first and runs the
        // looper afterwards.
        TestApp.click(dialog.getActionButton(action));
    }

    /** Taps the row of a hints or shop list dialog that shows this text. */
    public static void tapItem(MaterialDialog dialog, int textRes) {
        RecyclerView items = dialog.getRecyclerView();
        // Searches only the laid-out children, so an item scrolled out of view is not found.
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView text = items.getChildAt(i).findViewById(R.id.tvColoredListText);
            if (app().getString(textRes).contentEquals(text.getText())) {
                TestApp.click(items.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no item " + app().getString(textRes));
    }

    public static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvEsToastText)).getText().toString();
    }

    public static int background(View view) {
        // Returns the drawable resource the background was created from, which tells the good and
        // bad answer marks apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
