/*
 * Sends the notification receivers their broadcast actions directly and checks the notifications
 * they post, the analytics events, the achievements and the alarms. Receivers post asynchronously,
 * so each check polls with TestApp.until. Between notifications the test cancels all of them,
 * because waitForNotification only looks at the first one. Database setup goes through a
 * separately opened AppDatabase on a worker thread. Static fakes for sign-in, achievements and
 * analytics are reset before each test.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.games.AchievementsClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

/** The notification receivers, sent their intents as the alarms and the system send them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    /**
     * Interval of the daily repeating alarms; it appears as the "/interval" part of each alarm
     * string.
     */
    private static final long DAY = AlarmManager.INTERVAL_DAY;

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    /**
     * Sign-in, achievements and logged events are static state that would otherwise carry over
     * from one test to the next.
     */
    @Before
    public void reset() {
        GoogleSignIn.setSignedInAccount(null);
        AchievementsClient.reset();
        FirebaseAnalytics.clearLoggedEvents();
    }

    /** Runs database work off the main thread, as Room requires. */
    private void db(Consumer<AppDatabase> work) throws InterruptedException {
        // Opens its own database instance through the generated provider, runs the work on a new
        // thread, joins it, and closes it. Each call therefore sees what earlier calls wrote.
        AppDatabase database = DatabaseModule_ProvideAppDatabaseFactory.proxyProvideAppDatabase(new DatabaseModule(), app);
        Thread thread = new Thread(() -> work.accept(database));
        thread.start();
        thread.join();
        database.close();
    }

    /** The ids in the GamesBufferedItem table. */
    private List<String> buffered() {
        // InterruptedException becomes an AssertionError so this can be called inside an until
        // condition, which cannot throw checked exceptions.
        List<String> ids = new ArrayList<>();
        try {
            db(database -> database.gamesBufferDao().getAll().forEach(item -> ids.add(item.getItemId())));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return ids;
    }

    private static Question question(String production, int index, String text) {
        // The id is production plus index, e.g. "prod_game_of_thrones0"; the right answer is
        // "right", and the question starts unanswered.
        return new Question(production + index, text, "right", "wrong 1", "wrong 2", "wrong 3", production, index);
    }

    private Notification waitForNotification(String textStart) {
        // Only notification 0 is checked, so a stale notification would hide a new one; the tests
        // cancel all notifications before the next broadcast.
        TestApp.until("a notification starting " + textStart, () -> !shadowOf(manager).getAllNotifications().isEmpty()
                && text(shadowOf(manager).getAllNotifications().get(0)).startsWith(textStart));
        return shadowOf(manager).getAllNotifications().get(0);
    }

    private static String text(Notification notification) {
        // Joins title and text, e.g. "Breaking Bad: do you know the answer? / BB 1".
        return notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
    }

    /** Taps the notification: starts the last activity of its pending intent. */
    private MainActivity tap(Notification notification) {
        // A pending intent can hold a back stack of intents; the last one is the activity that
        // opens on top.
        Intent[] intents = shadowOf(notification.contentIntent).getSavedIntents();
        Intent open = intents[intents.length - 1];
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, open).setup().get();
    }

    private void broadcast(String action) {
        // The broadcast is delivered on the main looper, so idling it runs the receiver's
        // onReceive before the test goes on.
        app.sendBroadcast(new Intent(action));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> sortedAlarms() {
        // Sorting makes the comparison independent of the order in which the alarms were
        // scheduled.
        List<String> alarms = SettingsTest.alarms(app);
        Collections.sort(alarms);
        return alarms;
    }

    @Test
    public void randomQuestionNotificationOpensMainMenu() throws Exception {
        TestApp.startApp();
        // Starting the app schedules both daily alarms: random question at 19:30 and absence at
        // 17:00, shown as "17:0" because minutes are not padded.
        assertEquals(Arrays.asList(RandomQuestionNotificationReceiver.ACTION + "@19:30/" + DAY,
                UserAbsenceNotificationReceiver.ACTION + "@17:0/" + DAY), sortedAlarms());
        db(database -> database.questionDao().insert(question("prod_game_of_thrones", 0, "Who rules the North?")));

        broadcast(RandomQuestionNotificationReceiver.ACTION);
        // The title is the displayed one, "Gra o tron", because original titles are off by
        // default.
        Notification notification = waitForNotification("Gra o tron");
        assertEquals("Gra o tron: do you know the answer? / Who rules the North?", text(notification));

        tap(notification);
        // The show event is logged when the notification is posted and the click event when it is
        // tapped, in that order.
        assertEquals(Arrays.asList("notify_random_question_show", "notify_random_question_clicked"), FirebaseAnalytics.loggedEvents());
    }

    @Test
    public void randomQuestionComesFromFavouritesThenAnsweredProductionsThenAny() throws Exception {
        TestApp.startApp();
        List<Question> got = new ArrayList<>();
        // Setup: Game of Thrones has five open questions and is the favourite; Breaking Bad has
        // one answered and one open question; Stranger Things has five open questions.
        for (int i = 0; i < 5; i++) got.add(question("prod_game_of_thrones", i, "GoT " + i));
        Question bbAnswered = question("prod_breaking_bad", 0, "BB 0");
        bbAnswered.setAnswered(true);
        Question bbOpen = question("prod_breaking_bad", 1, "BB 1");
        db(database -> {
            for (Question q : got) database.questionDao().insert(q);
            database.questionDao().insert(bbAnswered);
            database.questionDao().insert(bbOpen);
            for (int i = 0; i < 5; i++) database.questionDao().insert(question("prod_stranger_things", i, "ST " + i));
            database.productionDao().favorite("prod_game_of_thrones", true);
        });

        broadcast(RandomQuestionNotificationReceiver.ACTION);
        // A favourite with an open question wins, so the text is one of the "GoT i" questions.
        assertTrue(text(waitForNotification("Gra o tron")).contains(" / GoT "));

        // the favourite has no open question left: the production with an answered one comes next
        db(database -> {
            // Answering all five leaves the favourite with no open question.
            for (Question q : got) {
                q.setAnswered(true);
                database.questionDao().update(q);
            }
        });
        manager.cancelAll();
        broadcast(RandomQuestionNotificationReceiver.ACTION);
        // Breaking Bad has an answered question, so it comes next, and "BB 1" is its only open
        // question.
        assertEquals("Breaking Bad: do you know the answer? / BB 1", text(waitForNotification("Breaking Bad")));

        // no open question in any favourite or answered production: any open question
        db(database -> {
            // Now no favourite or answered production has an open question, so only Stranger
            // Things can supply one.
            bbOpen.setAnswered(true);
            database.questionDao().update(bbOpen);
        });
        manager.cancelAll();
        broadcast(RandomQuestionNotificationReceiver.ACTION);
        assertTrue(text(waitForNotification("Stranger Things")).contains(" / ST "));
    }

    @Test
    public void absenceReminderOnlyAfterThreeDaysAndWhenOn() {
        // With no stored start date the last start counts as now, so no reminder.
        broadcast(UserAbsenceNotificationReceiver.ACTION);
        assertEquals("never started counts as now", 0, shadowOf(manager).size());
        // Last start three days minus one hour ago: still under the three-day limit, so nothing is
        // posted.
        lastStart(System.currentTimeMillis() - 3 * DAY + 3600_000);
        broadcast(UserAbsenceNotificationReceiver.ACTION);
        assertEquals(0, shadowOf(manager).size());

        // Three days plus one minute ago crosses the limit; the reminder is posted under
        // notification id 2.
        lastStart(System.currentTimeMillis() - 3 * DAY - 60_000);
        broadcast(UserAbsenceNotificationReceiver.ACTION);
        Notification notification = shadowOf(manager).getNotification(2);
        assertEquals("We miss you! / New questions are waiting for you. Come back and play!", text(notification));

        // Signing in before the tap lets the main menu's silent sign-in run with an account.
        GoogleSignIn.setSignedInAccount(new GoogleSignInAccount());
        tap(notification);
        // unlocked before the menu's silent sign-in: buffered, and replayed by this or (when the
        // buffer insert lands after the replay has read the table) the next sign-in
        TestApp.until("the absence achievement", () -> AchievementsClient.unlocked().contains("achievement_absence_notification")
                || buffered().contains("achievement_absence_notification"));
        assertEquals(Arrays.asList("notify_user_absence_show", "notify_user_absence_clicked"), FirebaseAnalytics.loggedEvents());

        manager.cancelAll();
        // With the absence switch off, the receiver posts nothing even though the last start is
        // still over three days old.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notifications_absence", false).commit();
        broadcast(UserAbsenceNotificationReceiver.ACTION);
        assertNull(shadowOf(manager).getNotification(2));
    }

    private void lastStart(long millis) {
        // Writes the last-start timestamp straight into the default shared preferences, where the
        // absence receiver reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putLong("PREF_LAST_START_DATE", millis).commit();
    }

    @Test
    public void bootReschedulesOnlySwitchedOnAlarms() {
        // The random-question switch is off, so after boot only the absence alarm is scheduled
        // again.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notifications_random_question", false).commit();
        broadcast(Intent.ACTION_BOOT_COMPLETED);
        assertEquals(Arrays.asList(UserAbsenceNotificationReceiver.ACTION + "@17:0/" + DAY), sortedAlarms());
    }
}
