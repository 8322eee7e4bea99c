/*
 * Base class for the app's local notifications. notifyUser() gets the system NotificationManager
 * and registers both channels on API 26 and later. It then lets the subclass fill a builder that
 * is preset with the subclass channel, small icon and color, and posts the result under the
 * subclass id. Subclasses supply the channel id, the id and the content, and a null from
 * buildNotification skips posting. Posting tries a descending list of default sound, vibration and
 * light combinations and stops at the first one that succeeds. Any exception in this flow is
 * caught and logged rather than passed to the caller.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import java.util.ArrayList;
import java.util.List;

abstract class NotificationHelper {

    /**
     * Channel ids that the subclasses return from getChannelId(). Both channels are created on
     * every notifyUser call, whichever subclass is posting.
     */
    static final String CHANNEL_ABSENCE_ID = "com.brasavex.tvshowsquiz.channel_absence";
    static final String CHANNEL_RANDOM_QUESTION_ID = "com.brasavex.tvshowsquiz.channel_random_question";

    private static final String TAG = NotificationHelper.class.getCanonicalName();

    final Context context;

    NotificationHelper(Context context) {
        this.context = context;
    }

    protected abstract String getChannelId();

    protected abstract int getId();

    /**
     * Receives a builder already set with the channel, small icon and color. Return null to post
     * nothing.
     */
    @Nullable
    protected abstract Notification buildNotification(NotificationCompat.Builder builder);

    /**
     * Re-creating a channel that already exists does not reset its importance, so changes the user
     * makes to a channel survive these repeated calls.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannels(NotificationManager manager) {
        createNotificationChannel(manager, CHANNEL_ABSENCE_ID, context.getString(R.string.notifications_channel_absence_name));
        createNotificationChannel(manager, CHANNEL_RANDOM_QUESTION_ID, context.getString(R.string.notifications_channel_random_question_name));
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel(NotificationManager manager, String channelId, String channelName) {
        // On API 26 and later, these channel settings, not the per-notification defaults set in
        // notify(), decide sound, light and vibration.
        NotificationChannel channel = new NotificationChannel(channelId, channelName,
                NotificationManager.IMPORTANCE_HIGH);

        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.enableVibration(true);

        manager.createNotificationChannel(channel);
    }

    private NotificationCompat.Builder getNotificationBuilder(Context context) {
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId());

        builder.setSmallIcon(R.drawable.ic_stat_quiz_notification_icon)
                .setColor(ContextCompat.getColor(context, R.color.notificationColor));

        return builder;
    }

    public void notifyUser() {
        try {
            final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (manager == null) {
                return;
            }

            // Channels exist only from API 26; on older versions the builder's channel id has no
            // effect.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannels(manager);
            }

            final Notification notification = buildNotification(getNotificationBuilder(context));

            if (notification == null) {
                return;
            }

            notify(notification, manager);
        } catch (Exception e) {
            LogHelper.d(TAG, "Exception while trying to notify user", e);
            CrashlyticsHelper.logException(TAG, "notifyUser", "Notification id: " + getId(), e);
        }
    }

    // Combinations of defaults to try in order, falling back when one fails
    private List<Integer> getNotificationDefaults() {
        // Ordered from all three defaults down to 0 (none), so the last attempt asks for no sound,
        // vibration or lights.
        final List<Integer> combinations = new ArrayList<>();

        combinations.add(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);
        combinations.add(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_SOUND);
        combinations.add(NotificationCompat.DEFAULT_VIBRATE | NotificationCompat.DEFAULT_LIGHTS);
        combinations.add(NotificationCompat.DEFAULT_SOUND | NotificationCompat.DEFAULT_LIGHTS);
        combinations.add(NotificationCompat.DEFAULT_SOUND);
        combinations.add(NotificationCompat.DEFAULT_VIBRATE);
        combinations.add(NotificationCompat.DEFAULT_LIGHTS);
        combinations.add(0);

        return combinations;
    }

    private void notify(Notification notification, NotificationManager manager) {
        // Example: if the first combination throws, the second (vibrate plus sound) is tried, and
        // the loop breaks after the first notify that returns normally. If every attempt throws,
        // nothing is posted and only the debug logs remain.
        for (Integer defaults : getNotificationDefaults()) {
            try {
                notify(notification, defaults, manager);
                break;
            } catch (Exception exception) {
                LogHelper.d(TAG, "Notification with: " + defaults + " failed.", exception);
            }
        }
    }

    private void notify(Notification notification, int defaults, NotificationManager manager) {
        // The same Notification object is changed on each retry. FLAG_AUTO_CANCEL removes it when
        // it is tapped, and defaults is overwritten each time, so only the current combination
        // applies.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults = defaults;
        manager.notify(getId(), notification);
    }

    static class NotificationIds {
        /**
         * Separate ids per kind, so a new notification replaces the previous one of its own kind
         * but not the one of the other kind.
         */
        static final int RANDOM_QUESTION = 1;
        static final int USER_ABSENCE = 2;
    }

}
