/*
 * Opens the suggest-a-production screen from the main menu and checks what it sends to the quiz
 * API and how it answers. One MockWebServer serves every test in the class. Each test enqueues a
 * reply before clicking Suggest, and takeRequest then hands back the request the screen made.
 * open() returns only after bSuggest is enabled, which here marks that the known names have
 * reached the name field's adapter.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.brasavex.tvshowsquiz.QuizApiServer;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Suggest a production from the main menu; the quiz API is a MockWebServer. */
@RunWith(RobolectricTestRunner.class)
public class SuggestProductionTest {

    /**
     * A class rule, so the server and its request count carry over between tests; the rejection
     * test therefore compares counts instead of expecting zero.
     */
    @ClassRule
    public static final QuizApiServer api = new QuizApiServer();

    /** Splash stores shows.json, the main menu's Suggest button opens the screen. */
    private SuggestProductionActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.startApp()).setup().get();
        main.findViewById(R.id.bMainSuggestProduction).performClick();
        // The intent MainActivity fired is reused to build the next screen, so whatever extras it
        // carries reach SuggestProductionActivity.
        Intent next = shadowOf(main).getNextStartedActivity();
        SuggestProductionActivity activity = Robolectric.buildActivity(SuggestProductionActivity.class, next).setup().get();
        TestApp.until("the known names", () -> activity.bSuggest.isEnabled());
        return activity;
    }

    private static void suggest(SuggestProductionActivity activity, String name) {
        activity.mtvProductionName.setText(name);
        TestApp.click(activity.bSuggest);
    }

    @Test
    public void newNameIsPostedAndTheHintTellsTheOutcome() throws Exception {
        SuggestProductionActivity activity = open();
        ListAdapter names = activity.mtvProductionName.getAdapter();
        List<String> known = new ArrayList<>();
        for (int i = 0; i < names.getCount(); i++) known.add((String) names.getItem(i));
        assertTrue(known.containsAll(Arrays.asList("Breaking Bad", "Gra o tron", "Friends", "Stranger Things")));

        api.server.enqueue(new MockResponse().setBody("{\"error\":\"\"}"));
        suggest(activity, "The Wire");
        // Waits up to 10 seconds for the request; a null here would mean the screen never posted.
        RecordedRequest request = api.server.takeRequest(10, TimeUnit.SECONDS);
        assertEquals("POST /api/suggest-production/ HTTP/1.1", request.getRequestLine());
        // The title goes out form-style after the type and lang fields, with its space encoded as
        // %20.
        assertEquals("type=YOUR_API_KEY&lang=en&title=The%20Wire", request.getBody().readUtf8());
        String success = activity.getString(R.string.suggest_production_send_success);
        TestApp.until("the success hint", () -> success.contentEquals(activity.tvSuggestionHint.getText()));
        assertEquals("", activity.mtvProductionName.getText().toString());

        // A 500 reply with an error body must give the failure hint and leave the button usable
        // for another try.
        api.server.enqueue(new MockResponse().setResponseCode(500).setBody("{\"error\":\"down\"}"));
        suggest(activity, "Lost");
        assertEquals("type=YOUR_API_KEY&lang=en&title=Lost", api.server.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8());
        String fail = activity.getString(R.string.suggest_production_send_fail);
        TestApp.until("the failure hint", () -> fail.contentEquals(activity.tvSuggestionHint.getText()));
        assertTrue(activity.bSuggest.isEnabled());
    }

    @Test
    public void shortOrKnownNamesAreRejectedWithoutARequest() {
        SuggestProductionActivity activity = open();
        String error = activity.getString(R.string.suggest_production_already_exists);
        int before = api.server.getRequestCount();
        // The first name is a single letter inside spaces, the second a known title in other case
        // with a trailing space; both must give the already-exists error.
        for (String name : new String[]{" a ", "gra o tron "}) {
            // Cleared before each name, so the check below sees the error set by this attempt, not
            // the one left by the first.
            activity.mtvProductionName.setError(null);
            suggest(activity, name);
            assertEquals(name, error, String.valueOf(activity.mtvProductionName.getError()));
            assertTrue(activity.bSuggest.isEnabled());
        }
        // No reply was enqueued for these names, and the unchanged count shows no request reached
        // the server.
        assertEquals(before, api.server.getRequestCount());
    }
}
