/*
 * Handles a broadcast by re-arming only the notification schedules that are switched on in global
 * preferences. Each of the two helpers is started only when its own flag is true, so a kind that
 * is turned off stays unscheduled.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class NotificationBootCompletedStartReceiver extends BroadcastReceiver {

    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;

    @Inject
    UserAbsenceNotificationHelper userAbsenceNotificationHelper;

    @Inject
    GlobalPreferences globalPreferences;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run first, because the three @Inject fields stay null until AndroidInjection fills
        // them.
        AndroidInjection.inject(this, context);

        // Both flags are read once per broadcast, so the decision follows whatever is stored in
        // preferences at that moment.
        final boolean randomQuestionOn = globalPreferences.isNotificationsRandomQuestionOn();
        final boolean absenceOn = globalPreferences.isNotificationsAbsenceOn();

        if (randomQuestionOn) {
            randomQuestionNotificationHelper.startNotifications();
        }
        if (absenceOn) {
            userAbsenceNotificationHelper.startNotifications();
        }

        setResultCode(Activity.RESULT_OK);
    }
}
