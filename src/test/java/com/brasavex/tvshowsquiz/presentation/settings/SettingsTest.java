/*
 * Tests the settings screen opened from the main menu. Each notification switch writes its
 * preference, enables or disables its own receiver component and adds or removes its daily alarm.
 * Link buttons start ACTION_VIEW intents, and the rate button shows a dialog. The original-titles
 * switch changes the titles the shows list shows. The static helpers openSettings and alarms are
 * package-visible; NotificationsTest also uses alarms.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.TestApp;
import com.brasavex.tvshowsquiz.domain.Urls;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The settings screen, opened from the main menu's Settings button. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Receiver states as the package manager reports them after the app sets them explicitly.
     */
    private static final int ENABLED = PackageManager.COMPONENT_ENABLED_STATE_ENABLED;
    private static final int DISABLED = PackageManager.COMPONENT_ENABLED_STATE_DISABLED;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedOutNoEvents() {
        GoogleSignIn.setSignedInAccount(null);
        FirebaseAnalytics.clearLoggedEvents();
    }

    static SettingsActivity openSettings(MainActivity main) {
        // Clicks the main menu's Settings button, checks the started intent targets
        // SettingsActivity and builds that activity from the same intent.
        TestApp.click(main, R.id.bMainSettings);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
    }

    /** "action@hour:minute/interval" of each scheduled alarm. */
    static List<String> alarms(Context context) {
        // Alarm times are read with the default Calendar time zone and printed without padding, so
        // 17:00 becomes "17:0".
        List<String> alarms = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(alarm.triggerAtTime);
            alarms.add(shadowOf(alarm.operation).getSavedIntent().getAction() + "@" + at.get(Calendar.HOUR_OF_DAY)
                    + ":" + at.get(Calendar.MINUTE) + "/" + alarm.interval);
        }
        return alarms;
    }

    private int state(Class<?> receiver) {
        // This returns COMPONENT_ENABLED_STATE_DEFAULT until the app sets the component's state.
        return app.getPackageManager().getComponentEnabledSetting(new ComponentName(app, receiver));
    }

    private boolean pref(String key) {
        // A missing key reads as true, matching switches that start checked.
        return PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, true);
    }

    @Test
    public void randomQuestionSwitchLinksAndRate() {
        SettingsActivity settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        CompoundButton random = settings.findViewById(R.id.swSettingsRandomQuestion);
        assertTrue(random.isChecked());

        // This test never calls startApp, so the only alarm that can exist is the one this switch
        // schedules; turning it off leaves none.
        random.performClick();
        assertFalse(pref("notifications_random_question"));
        assertEquals(DISABLED, state(RandomQuestionNotificationReceiver.class));
        assertEquals(new ArrayList<String>(), alarms(app));
        random.performClick();
        assertTrue(pref("notifications_random_question"));
        assertEquals(ENABLED, state(RandomQuestionNotificationReceiver.class));
        assertEquals("[" + RandomQuestionNotificationReceiver.ACTION + "@19:30/" + AlarmManager.INTERVAL_DAY + "]", alarms(app).toString());

        // Buttons and urls are paired by index.
        int[] buttons = {R.id.bSettingsFacebook, R.id.bSettingsInstagram, R.id.bSettingsTwitter, R.id.bSettingsPrivacyPolicy, R.id.bSettingsCopyrights};
        String[] urls = {"https://www.facebook.com/tvshowsquizgame", "https://www.instagram.com/tvshowsquizgame",
                "https://twitter.com/tvshowsquizgame", Urls.PRIVACY_POLICY, Urls.COPYRIGHTS};
        for (int i = 0; i < buttons.length; i++) {
            settings.findViewById(buttons[i]).performClick();
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(urls[i], page.getDataString());
        }
        settings.findViewById(R.id.bSettingsRate).performClick();
        MaterialDialog rate = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        assertEquals(app.getString(R.string.dialog_rate_title), rate.getTitleView().getText().toString());
        assertEquals("[settings_daily_random_question_off, settings_daily_random_question_on, settings_privacy_policy, settings_copyrights, settings_rate]",
                FirebaseAnalytics.loggedEvents().toString());
    }

    @Test
    public void absenceSwitchStopsAndRestartsItsAlarm() {
        SettingsActivity settings = openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
        CompoundButton absence = settings.findViewById(R.id.swSettingsAbsence);
        assertTrue(absence.isChecked());
        // Turning the switch off must also cancel the alarm, which the helper's isAlarmSet
        // confirms.
        absence.performClick();
        assertFalse(pref("notifications_absence"));
        assertEquals(DISABLED, state(UserAbsenceNotificationReceiver.class));
        assertEquals(new ArrayList<String>(), alarms(app));
        assertFalse(UserAbsenceNotificationHelper.isAlarmSet(app));
        absence.performClick();
        assertTrue(pref("notifications_absence"));
        assertEquals(ENABLED, state(UserAbsenceNotificationReceiver.class));
        assertEquals("[" + UserAbsenceNotificationReceiver.ACTION + "@17:0/" + AlarmManager.INTERVAL_DAY + "]", alarms(app).toString());
        // the other switch keeps its own receiver
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, state(RandomQuestionNotificationReceiver.class));
    }

    @Test
    public void originalTitlesSwitchChangesShowsListTitles() {
        // startApp returns the intent the main menu is built from, so the shows list has data.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, TestApp.startApp()).setup().get();
        assertTrue(titles(main).contains("Gra o tron"));

        SettingsActivity settings = openSettings(main);
        CompoundButton original = settings.findViewById(R.id.swSettingsOriginalTitles);
        // Original titles default to off, so the list first shows the localized title.
        assertFalse(original.isChecked());
        original.performClick();
        // Finishing settings returns to the menu; titles then opens a fresh list that reads the
        // new preference.
        settings.finish();
        List<String> titles = titles(main);
        assertTrue(titles.toString(), titles.contains("Game of Thrones"));
        assertFalse(titles.contains("Gra o tron"));
    }

    /** Opens the shows list with the main menu's Play button and reads the tiles' titles. */
    private List<String> titles(MainActivity main) {
        // Each call opens a new list through the Play button, so it reflects the current settings.
        TestApp.click(main, R.id.bMainPlay);
        ShowsListActivity list = Robolectric.buildActivity(ShowsListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        List<String> titles = new ArrayList<>();
        // The list fills asynchronously, so each poll collects the texts again until Breaking Bad,
        // a title with no localized variant, is present.
        TestApp.until("the shows list", () -> {
            titles.clear();
            collect(list.getWindow().getDecorView(), titles);
            return titles.contains("Breaking Bad");
        });
        return titles;
    }

    private static void collect(View view, List<String> texts) {
        // Walks the view tree depth first and collects the text of every TextView, whether it is
        // visible or not.
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
