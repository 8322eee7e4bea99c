/*
 * Handles the daily absence alarm. On each matching broadcast, it reads the absence setting and
 * the last app start date, and shows the absence notification only when the setting is on and the
 * gap reaches the threshold. enable and disable switch the receiver component on or off at the
 * package level.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;

import dagger.android.AndroidInjection;

import java.util.Date;

import javax.inject.Inject;

public class UserAbsenceNotificationReceiver extends BroadcastReceiver {


    /**
     * Both this receiver's check and the PendingIntents built in UserAbsenceNotificationHelper
     * must use this same action string.
     */
    public static final String ACTION = "UserAbsenceNotificationReceiver";
    @Inject GlobalPreferences globalPreferences;


    public static void enable(Context context) {
        ComponentName receiver = new ComponentName(context, UserAbsenceNotificationReceiver.class);
        // The setting persists across restarts; DONT_KILL_APP keeps the running process alive
        // while the state changes.
        context.getPackageManager().setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    public static void disable(Context context) {
        ComponentName receiver = new ComponentName(context, UserAbsenceNotificationReceiver.class);
        context.getPackageManager().setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run before globalPreferences is read below.
        AndroidInjection.inject(this, context);
        // Any other intent is ignored, but it still reaches the result code below.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION)) {
            Utils utils = new Utils();

            boolean notificationEnabled = globalPreferences.isNotificationsAbsenceOn();
            Date lastAppStartDate = (new UserAbsenceNotificationHelper.Preferences(context)).getLastAppStartDate();
            Date now = new Date();
            // The threshold is a datesDifference result of at least 3. The analytics event is
            // logged only when the notification is actually requested.
            if (notificationEnabled && utils.datesDifference(now, lastAppStartDate) >= 3) {
                Analytics.logEvent(Analytics.UserAbsence.SHOW);
                (new UserAbsenceNotificationHelper(context)).notifyUser();
            }
        }

        // Result codes apply only to ordered broadcasts, so for any other broadcast the method
        // just returns.
        if (!isOrderedBroadcast()) {
            return;
        }
        setResultCode(Activity.RESULT_OK);
    }
}
