/*
 * Drives a full arcade level under Robolectric, opens the question-report dialog on the level-done
 * screen and checks what is posted to the MockWebServer. playLevel reaches the level-done screen
 * by clicking the first answer in each of the seven rounds. openReport waits until the dialog's
 * RecyclerView has bound rows, and both helpers poll with TestApp.until while the main looper is
 * advanced. The tests check four things: a checked question without a note blocks sending, a note
 * is posted as JSON with its question hash, a server error shows the failure toast, and a note
 * stays with its own question when rows are rebound.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import static com.brasavex.tvshowsquiz.presentation.arcade.ArcadeScreens.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.QuizApiServer;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

/** Reports questions from the level-done screen; the quiz API is a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class ReportQuestionsTest {

    /**
     * One server serves the whole class, so requests are counted across both tests and each send
     * needs its response enqueued before the press.
     */
    @ClassRule
    public static final QuizApiServer api = new QuizApiServer();

    /** Stores the shows and Breaking Bad's questions, plays level 1 to its end (first answer each round). */
    private ArcadeGameActivity playLevel() {
        TestApp.startApp();
        ModeSelectionActivity modes = TestApp.modes("prod_breaking_bad", "Breaking Bad", 1);
        ArcadeGameActivity game = Robolectric.buildActivity(ArcadeGameActivity.class,
                ArcadeGameActivity.startIntent(modes, "prod_breaking_bad", "Breaking Bad", 0)).setup().get();
        for (int round = 1; round <= 7; round++) {
            TestApp.until("round " + round, () -> {
                // Advancing the looper 100 ms per poll lets the delayed move to the next round
                // run; without it every poll would see the same buttons.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                View answer = game.findViewById(R.id.bGameAnswer1);
                // Returning false makes until poll again, so a button that is hidden or not yet
                // clickable between rounds is never clicked twice for one round.
                if (answer == null || !answer.isShown() || !answer.isClickable()) return false;
                answer.performClick();
                return true;
            });
        }
        TestApp.until("the level-done screen", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The report button exists only once the level-done screen is shown, so finding it
            // marks the end of the level.
            return game.findViewById(R.id.bReportQuestions) != null;
        });
        return game;
    }

    /** Opens the report dialog and returns the row of the level's first question. */
    private static MaterialDialog openReport(ArcadeGameActivity game) {
        game.findViewById(R.id.bReportQuestions).performClick();
        TestApp.until("the report dialog", () -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The dialog can be showing before its list is bound, so this waits for at least one child
        // before callers read rows by index.
        TestApp.until("the questions in the dialog", () -> dialog.getRecyclerView().getChildCount() > 0);
        return dialog;
    }

    private static String toastText() {
        // The toast uses a custom view, so its text is read from tvEsToastText; null means no
        // toast has been shown yet.
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvEsToastText)).getText().toString();
    }

    @Test
    public void checkedQuestionNeedsANoteThenTheReportIsPosted() throws Exception {
        ArcadeGameActivity game = playLevel();
        MaterialDialog dialog = openReport(game);
        RecyclerView list = dialog.getRecyclerView();
        assertEquals(7, list.getAdapter().getItemCount());
        CheckBox question = list.getChildAt(0).findViewById(R.id.cbQuestion);
        EditText note = list.getChildAt(0).findViewById(R.id.etNote);
        assertEquals("What subject does Walter White teach at high school?", question.getText().toString());

        // Recording the count here lets the test prove that the rejected send made no request.
        int before = api.server.getRequestCount();
        question.performClick();
        assertTrue(note.isShown());
        press(dialog, DialogAction.POSITIVE);
        // The note field is looked up again on each poll because the row may be rebound when the
        // error is set.
        TestApp.until("the missing-note error", () -> game.getString(R.string.report_note_error).equals(
                String.valueOf(((EditText) list.getChildAt(0).findViewById(R.id.etNote)).getError())));
        assertTrue(dialog.isShowing());
        // An unchanged count means validation stopped the send before any network call.
        assertEquals(before, api.server.getRequestCount());

        ((EditText) list.getChildAt(0).findViewById(R.id.etNote)).setText("He teaches chemistry, fine, but the answer is misspelt");
        // A body whose error string is empty is treated as success, which leads to the success
        // toast below.
        api.server.enqueue(new MockResponse().setBody("{\"error\":\"\"}"));
        press(dialog, DialogAction.POSITIVE);
        assertFalse(dialog.isShowing());
        // Posting is asynchronous, so takeRequest blocks for up to 10 seconds; the body holds only
        // the checked question q_1_0 with its note.
        RecordedRequest request = api.server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/api/report-questions/", request.getPath());
        assertEquals("{\"appVersion\":\"1.0.5\",\"questions\":[{\"hash\":\"q_1_0\","
                + "\"note\":\"He teaches chemistry, fine, but the answer is misspelt\"}]}", request.getBody().readUtf8());
        TestApp.until("the success toast", () -> game.getString(R.string.report_questions_success).equals(toastText()));

        MaterialDialog again = openReport(game);
        ((CheckBox) again.getRecyclerView().getChildAt(1).findViewById(R.id.cbQuestion)).performClick();
        ((EditText) again.getRecyclerView().getChildAt(1).findViewById(R.id.etNote)).setText("Two answers are right");
        // A 500 status for the second row (hash q_1_1) must end in the failure toast instead of
        // the success one.
        api.server.enqueue(new MockResponse().setResponseCode(500));
        press(again, DialogAction.POSITIVE);
        assertEquals("{\"appVersion\":\"1.0.5\",\"questions\":[{\"hash\":\"q_1_1\",\"note\":\"Two answers are right\"}]}",
                api.server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8());
        TestApp.until("the failure toast", () -> game.getString(R.string.report_questions_failure).equals(toastText()));
    }

    /** The row of a question as it is bound now. */
    private static View row(RecyclerView list, int position) {
        // Rows are found by adapter position rather than child index, so the right row is still
        // found after a rebind has reordered the children.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All seven rows fit, so the rebind after a missing note takes rows from the recycled pool. */
    @Test
    @Config(qualifiers = "h1000dp")
    public void aReboundRowShowsTheNoteOfItsOwnQuestion() {
        MaterialDialog dialog = openReport(playLevel());
        RecyclerView list = dialog.getRecyclerView();
        ((CheckBox) row(list, 2).findViewById(R.id.cbQuestion)).performClick();
        ((EditText) row(list, 2).findViewById(R.id.etNote)).setText("Two answers are right");
        ((CheckBox) row(list, 0).findViewById(R.id.cbQuestion)).performClick();
        // Idling lets the pending check-state and text changes settle before the send.
        shadowOf(Looper.getMainLooper()).idle();
        press(dialog, DialogAction.POSITIVE);
        // Idling after the press lets the rebind that shows the error run before the rows are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());
        EditText note = row(list, 0).findViewById(R.id.etNote);
        // Row 0 was checked without a note, so it must come back empty and carry the error, and
        // row 2's note must not leak into it through a recycled view.
        assertEquals("", note.getText().toString());
        assertEquals(list.getContext().getString(R.string.report_note_error), String.valueOf(note.getError()));
        assertEquals("Two answers are right", ((EditText) row(list, 2).findViewById(R.id.etNote)).getText().toString());
    }
}
