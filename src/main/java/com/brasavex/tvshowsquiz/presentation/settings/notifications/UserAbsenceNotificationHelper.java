/*
 * Schedules, builds and cancels a daily reminder notification for users who have not opened the
 * app for a while. startNotifications registers a repeating alarm whose broadcast goes to
 * UserAbsenceNotificationReceiver; stopNotifications removes it, and isAlarmSet checks for it
 * without creating it. When the receiver decides to notify, buildNotification supplies the title,
 * the text and a tap action that opens MainActivity. The nested Preferences stores the last app
 * start time, which the receiver compares with the current date.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.preferences.PreferencesBase;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import java.util.Calendar;
import java.util.Date;

public class UserAbsenceNotificationHelper extends NotificationHelper {
    /**
     * isAlarmSet, getNotificationIntent and the tap action all use this request code. The
     * broadcast intents also share their component and action, so the first two refer to the same
     * PendingIntent.
     */
    private static final int REQUEST_CODE = 102;

    public UserAbsenceNotificationHelper(Context context) {
        super(context);
    }

    /**
     * Returns true only while a matching broadcast PendingIntent exists. FLAG_NO_CREATE makes
     * getBroadcast return null instead of creating one, so checking has no side effect.
     */
    public static boolean isAlarmSet(Context context) {
        Intent alarmIntent = new Intent(context, UserAbsenceNotificationReceiver.class);
        alarmIntent.setAction(UserAbsenceNotificationReceiver.ACTION);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, alarmIntent, PendingIntent.FLAG_NO_CREATE);
        return pendingIntent != null;
    }

    @Override
    protected int getId() {
        return NotificationIds.USER_ABSENCE;
    }

    @Override
    protected String getChannelId() {
        return NotificationHelper.CHANNEL_ABSENCE_ID;
    }

    @Nullable
    @Override
    protected Notification buildNotification(NotificationCompat.Builder builder) {
        builder.setContentTitle(context.getString(R.string.notifications_user_absence_title));
        builder.setContentText(context.getString(R.string.notifications_user_absence_content));

        // A tap opens MainActivity flagged as coming from the absence notification, with the
        // parent stack declared for SplashActivity placed beneath it.
        Intent resultIntent = MainActivity.start(context, MainActivity.NOTIFICATION_TYPE_ABSENCE);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(resultIntent);
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with this request code but replaces
        // its extras with the new ones.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        return builder.build();
    }

    @Nullable
    private PendingIntent getNotificationIntent() {
        Intent alarmIntent = new Intent(context, UserAbsenceNotificationReceiver.class);
        alarmIntent.setAction(UserAbsenceNotificationReceiver.ACTION);
        // Flags 0 return the existing PendingIntent or create a new one, so repeated calls give
        // the same alarm target.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, alarmIntent, 0);
    }

    public void startNotifications() {
        PendingIntent pendingIntent = getNotificationIntent();
        if (pendingIntent == null) return;

        Calendar now = Calendar.getInstance();
        Calendar triggerTime = Calendar.getInstance();
        // The target is 17:00:00 today, or tomorrow if that time has already passed. At 18:30 the
        // first alarm fires at 17:00 the next day; at 09:00 it fires at 17:00 the same day.
        triggerTime.set(Calendar.HOUR_OF_DAY, 17);
        triggerTime.set(Calendar.MINUTE, 0);
        triggerTime.set(Calendar.SECOND, 0);
        if (triggerTime.before(now)) {
            triggerTime.add(Calendar.DAY_OF_YEAR, 1);
        }

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC fires by wall-clock time without waking a sleeping device. Setting it again with
            // the same PendingIntent replaces the earlier alarm rather than adding a second one.
            alarmManager.setRepeating(AlarmManager.RTC, triggerTime.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    public void stopNotifications() {
        PendingIntent pendingIntent = getNotificationIntent();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        // Cancelled as well, so isAlarmSet no longer finds it.
        pendingIntent.cancel();
    }

    public static class Preferences extends PreferencesBase {
        private static final String PREF_LAST_START_DATE = "PREF_LAST_START_DATE";


        public Preferences(Context context) {
            super(context);
        }

        /**
         * A stored 0 means no start has been recorded yet, and it is read as the current time.
         * Until setLastAppStartDate runs, the receiver therefore compares now with now.
         */
        Date getLastAppStartDate() {
            long millisec = getPreferences().getLong(PREF_LAST_START_DATE, 0);
            if (millisec == 0) return new Date();
            return (new Date(millisec));
        }

        public void setLastAppStartDate() {
            Date now = new Date();
            // Stores the current time in milliseconds, the value getLastAppStartDate reads back;
            // apply writes it asynchronously.
            getPreferencesEditor().putLong(PREF_LAST_START_DATE, now.getTime()).apply();
        }
    }

}
