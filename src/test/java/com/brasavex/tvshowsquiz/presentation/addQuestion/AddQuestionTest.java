/*
 * Drives the add-question screen end to end under Robolectric. Each test reaches the screen
 * through the splash and the mode selection of a production that has no questions, fills the five
 * fields and taps send. It then checks the HTTP request the mock server received, the progress
 * dialog, the toast, and whether the screen closed. Both tests share one server through a class
 * rule, so each response is queued just before the request it answers.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Add a question for a production without questions; the quiz API is a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class AddQuestionTest {

    /**
     * Started before the first test and shut down after the last; queued responses go, in order,
     * to whichever request arrives next.
     */
    @ClassRule
    public static final QuizApiServer api = new QuizApiServer();

    /** Stores shows.json through the splash, opens Friends (no questions) and taps Add question. */
    private ActivityController<AddQuestionActivity> open() {
        // The returned main menu intent is not needed; the call is made for its side effect of
        // storing the productions.
        TestApp.startApp();
        ModeSelectionActivity modes = TestApp.modes("prod_friends", "Friends", 3);
        modes.findViewById(R.id.bAddQuestion).performClick();
        // The Add question tap only records the next intent, so the activity is built from that
        // intent and receives the chosen production with it.
        return Robolectric.buildActivity(AddQuestionActivity.class, shadowOf(modes).getNextStartedActivity()).setup();
    }

    private static void fill(AddQuestionActivity activity, String... texts) {
        // Fills the fields in the order of etTexts; passing fewer texts than there are fields
        // leaves the remaining fields untouched.
        for (int i = 0; i < texts.length; i++) activity.etTexts.get(i).setText(texts[i]);
    }

    private static void send(AddQuestionActivity activity) {
        activity.findViewById(R.id.bAddQuestion).performClick();
    }

    private static String toastText() {
        // Reads the text from the custom toast layout; it throws if no toast has been shown yet.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tvEsToastText)).getText().toString();
    }

    @Test
    public void fullFormIsPostedWithProgressThenClosesOrReportsFailure() throws Exception {
        AddQuestionActivity activity = open().get();
        fill(activity, "Where does Central Perk stand?", "New York", "Boston", "Chicago", "Seattle");
        // A response with an empty error field is what this test treats as a successful post.
        api.server.enqueue(new MockResponse().setBody("{\"error\":\"\"}"));
        send(activity);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Waits up to ten seconds for the request; on a timeout it returns null, and the next line
        // then fails.
        RecordedRequest request = api.server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("/api/add-question/", request.getPath());
        // The body is form-encoded, with spaces written as %20 and the question mark as %3F.
        assertEquals("production=prod_friends&lang=en&text=Where%20does%20Central%20Perk%20stand%3F"
                + "&answer1=New%20York&answer2=Boston&answer3=Chicago&answer4=Seattle", request.getBody().readUtf8());
        TestApp.until("the screen to close", activity::isFinishing);
        assertFalse(progress.isShowing());
        assertEquals(activity.getString(R.string.add_question_success), toastText());

        AddQuestionActivity second = open().get();
        fill(second, "Q", "A", "B", "C", "D");
        api.server.enqueue(new MockResponse().setResponseCode(500));
        send(second);
        api.server.takeRequest(10, TimeUnit.SECONDS);
        // The null check keeps toastText from being called before any toast exists; equals(null)
        // is false, so the wait simply goes on.
        TestApp.until("the failure toast", () -> second.getString(R.string.add_question_error).equals(
                ShadowToast.getLatestToast() == null ? null : toastText()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(second.isFinishing());
    }

    @Test
    public void emptyFieldsAreRequiredAndTheDraftSurvivesRecreation() {
        ActivityController<AddQuestionActivity> controller = open();
        AddQuestionActivity activity = controller.get();
        // The count is taken before sending, so the later comparison proves that validation
        // stopped the request.
        int before = api.server.getRequestCount();
        fill(activity, "", "Right", "", "Wrong 2", "");
        send(activity);
        // Lets any work posted by the click run before the field errors are read.
        shadowOf(Looper.getMainLooper()).idle();
        String required = activity.getString(R.string.overall_field_required);
        for (int i : new int[]{0, 2, 4}) assertEquals(required, String.valueOf(activity.etTexts.get(i).getError()));
        assertNull(activity.etAnswerCorrect.getError());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(before, api.server.getRequestCount());

        String[] draft = {"Question?", "Right", "Wrong 1", "Wrong 2", "Wrong 3"};
        fill(activity, draft);
        // recreate hands the saved state to a new instance, so the typed draft must come back in
        // every field.
        AddQuestionActivity recreated = controller.recreate().get();
        EditText[] fields = {recreated.etQuestionText, recreated.etAnswerCorrect,
                recreated.etAnswerBad1, recreated.etAnswerBad2, recreated.etAnswerBad3};
        for (int i = 0; i < draft.length; i++) assertEquals(draft[i], fields[i].getText().toString());
    }
}
