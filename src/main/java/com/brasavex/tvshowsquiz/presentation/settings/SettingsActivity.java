/*
 * Settings screen with three switches bound to boolean preferences, buttons for rating, social
 * pages, policy pages and sign-out, and a version label. Each switch change is saved first. The
 * two notification switches then log the change, toggle their receivers and start or stop their
 * helpers' notifications. Sign-out shows a progress dialog and registers this activity as the
 * listener. onSignOut closes the dialog, then hides the button on success or shows an error toast
 * on failure.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.Urls;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The switches write the default shared preferences that GlobalSharedPreferences reads; the
 * notification switches also turn their receivers and alarms on or off.
 */
public class SettingsActivity extends AppCompatActivity implements GamesUtils.SignOutListener {

    /**
     * Keys in the default shared preferences; renaming them drops the choices users have already
     * saved.
     */
    private static final String PREF_NOTIFICATIONS_RANDOM_QUESTION = "notifications_random_question";
    private static final String PREF_NOTIFICATIONS_ABSENCE = "notifications_absence";

    @Inject
    AndroidUtils androidUtils;
    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    @Inject
    UserAbsenceNotificationHelper userAbsenceNotificationHelper;
    @Inject
    SocialLinksHelper socialLinksHelper;
    @Inject
    RateDialog rateDialog;
    @Inject
    GamesUtils gamesUtils;
    @Inject
    MaterialDialog signOutProgressDialog;

    private SharedPreferences preferences;
    private View bSignOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected fields are ready before any
        // restored state or view setup uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must be set before the bindSwitch calls below, which read from it.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        // Both notification switches count as on when nothing is stored yet, and the
        // original-titles switch counts as off.
        bindSwitch(R.id.swSettingsRandomQuestion, PREF_NOTIFICATIONS_RANDOM_QUESTION, true, this::onRandomQuestionChanged);
        bindSwitch(R.id.swSettingsAbsence, PREF_NOTIFICATIONS_ABSENCE, true, this::onAbsenceChanged);
        // No listener, so a change only updates the stored value.
        bindSwitch(R.id.swSettingsOriginalTitles, GlobalPreferences.PREF_USE_ORIGINAL_TITLES, false, null);

        bSignOut = findViewById(R.id.bSettingsSignOut);
        bSignOut.setOnClickListener(v -> onSignOutClick());
        // Visible only if the user is already signed in when the screen opens; onSignOut hides it
        // later.
        bSignOut.setVisibility(gamesUtils.isSignedIn(this) ? View.VISIBLE : View.GONE);
        findViewById(R.id.bSettingsRate).setOnClickListener(v -> {
            Analytics.logEvent(Analytics.Settings.RATE);
            rateDialog.show(this, true);
        });
        findViewById(R.id.bSettingsFacebook).setOnClickListener(v -> startActivity(socialLinksHelper.getFacebookIntent(this)));
        findViewById(R.id.bSettingsInstagram).setOnClickListener(v -> startActivity(socialLinksHelper.getInstagramIntent(this)));
        findViewById(R.id.bSettingsTwitter).setOnClickListener(v -> startActivity(socialLinksHelper.getTwitterIntent(this)));
        findViewById(R.id.bSettingsPrivacyPolicy).setOnClickListener(v -> openPage(Analytics.Settings.PRIVACY_POLICY, Urls.PRIVACY_POLICY));
        findViewById(R.id.bSettingsCopyrights).setOnClickListener(v -> openPage(Analytics.Settings.COPYRIGHTS, Urls.COPYRIGHTS));
        ((TextView) findViewById(R.id.tvSettingsVersion)).setText(getString(R.string.settings_version, androidUtils.getVersion()));
    }

    /**
     * Shows the stored value, stores every change and then tells the listener, if any.
     */
    private void bindSwitch(int switchId, String key, boolean defaultValue,
                            CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton compoundButton = findViewById(switchId);
        // setChecked runs before the listener is attached, so showing the stored value neither
        // writes it again nor triggers analytics or notification changes.
        compoundButton.setChecked(preferences.getBoolean(key, defaultValue));
        compoundButton.setOnCheckedChangeListener((button, isChecked) -> {
            // apply writes to disk in the background, and the new value can be read at once in
            // this process.
            preferences.edit().putBoolean(key, isChecked).apply();
            // The preference is saved even when no listener is given; the listener runs
            // afterwards.
            if (listener != null) listener.onCheckedChanged(button, isChecked);
        });
    }

    private void onRandomQuestionChanged(CompoundButton button, boolean isChecked) {
        Analytics.logEvent(Analytics.Settings.DAILY_RANDOM_QUESTION, isChecked);
        if (isChecked) {
            // Both branches use the application context and change the receiver's state before
            // starting or stopping notifications.
            RandomQuestionNotificationReceiver.enable(getApplicationContext());
            randomQuestionNotificationHelper.startNotifications();
        } else {
            RandomQuestionNotificationReceiver.disable(getApplicationContext());
            randomQuestionNotificationHelper.stopNotifications();
        }
    }

    private void onAbsenceChanged(CompoundButton button, boolean isChecked) {
        // Same pattern as onRandomQuestionChanged, applied to the absence receiver and helper.
        Analytics.logEvent(Analytics.Settings.ABSENCE, isChecked);
        if (isChecked) {
            UserAbsenceNotificationReceiver.enable(getApplicationContext());
            userAbsenceNotificationHelper.startNotifications();
        } else {
            UserAbsenceNotificationReceiver.disable(getApplicationContext());
            userAbsenceNotificationHelper.stopNotifications();
        }
    }

    private void onSignOutClick() {
        Analytics.logEvent(Analytics.Settings.SIGN_OUT);
        // The dialog goes up before the sign-out starts, so it is already showing if the result
        // arrives at once.
        signOutProgressDialog.show();
        // The listener is registered before signOut, so the result cannot arrive with no one to
        // receive it.
        gamesUtils.setSignOutListener(this);
        gamesUtils.signOut(this);
    }

    private void openPage(String event, String url) {
        Analytics.logEvent(event);
        startActivity(socialLinksHelper.getUrlIntent(url));
    }

    @Override
    public void onSignOut(boolean signedOut) {
        // The dialog is dismissed on both outcomes.
        signOutProgressDialog.dismiss();
        if (signedOut) {
            // On success only the button is hidden; the rest of the screen stays as it is.
            bSignOut.setVisibility(View.GONE);
        } else {
            EsToast.error(this, R.string.settings_sign_out_failed);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops a late sign-out result from reaching this finished activity
        // and its views.
        gamesUtils.setSignOutListener(null);
        super.onDestroy();
    }
}
