/*
 * Builds the daily random-question notification and schedules its alarm. Scheduling uses a
 * broadcast PendingIntent to RandomQuestionNotificationReceiver that repeats daily from the next
 * 19:30. That receiver calls getQuestion, storeQuestion, getProduction and storeProduction, then
 * notifyUser. buildNotification reads the two stored fields, so it posts nothing until both store
 * steps have run on this same instance.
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
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.entities.Question;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;

import io.reactivex.Flowable;

import java.util.Calendar;

import javax.inject.Inject;

public class RandomQuestionNotificationHelper extends NotificationHelper {

    /**
     * The same request code and action are used for scheduling, lookup and cancelling, so all
     * three refer to one PendingIntent. The code also keys the content intent.
     */
    private static final int REQUEST_CODE = 101;

    private final QuestionDao questionDao;
    private final ProductionDao productionDao;

    /**
     * Set by storeQuestion and storeProduction and never cleared here, so a later build reuses
     * them until they are overwritten.
     */
    private Question question;
    private Production production;

    @Inject
    public RandomQuestionNotificationHelper(Context context, QuestionDao questionDao, ProductionDao productionDao) {
        super(context);
        this.questionDao = questionDao;
        this.productionDao = productionDao;
    }

    public static boolean isAlarmSet(Context context) {
        final Intent intent = new Intent(context, RandomQuestionNotificationReceiver.class);
        intent.setAction(RandomQuestionNotificationReceiver.ACTION);
        // FLAG_NO_CREATE returns null instead of creating an intent, so a non-null result means a
        // matching PendingIntent still exists. Once stopNotifications cancels it, this returns
        // false.
        final PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_NO_CREATE);

        return pendingIntent != null;
    }

    public Question getQuestion() {

        // Tries the three DAO queries in turn and returns the first non-null result. It returns
        // null only when all three return null.
        Question question = questionDao.getQuestionFromFavoriteProductions();

        if (question == null) {
            question = questionDao.getQuestionFromAnsweredProductions();

            if (question == null) {
                question = questionDao.getNotAnsweredQuestion();
            }
        }

        return question;
    }

    /**
     * Returns its argument so it can sit in an Rx chain as a pass-through while keeping the value
     * for buildNotification().
     */
    public Question storeQuestion(Question question) {
        this.question = question;
        return question;
    }

    public Flowable<Production> getProduction(Question question) {
        // Looks up the question's production by its production hash; the question must not be
        // null.
        return productionDao.byHash(question.getProductionHash());
    }

    public Production storeProduction(Production production) {
        this.production = production;
        return production;
    }

    @Override
    @Nullable
    protected Notification buildNotification(NotificationCompat.Builder builder) {

        if (question == null || production == null) {
            return null;
        }

        // The string resource takes the production title as its format argument, and the body is
        // the question text.
        builder.setContentTitle(context.getString(R.string.notifications_random_question_title, production.getTitle()));
        builder.setContentText(question.getText());

        final Intent openAppIntent = MainActivity.start(context, MainActivity.NOTIFICATION_TYPE_RANDOM);

        // The stack holds the parent chain declared for SplashActivity, followed by the
        // main-screen intent, which is the one opened on tap.
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(SplashActivity.class);
        stackBuilder.addNextIntent(openAppIntent);

        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with this request code take the new
        // intent's extras.
        final PendingIntent pendingIntent = stackBuilder.getPendingIntent(REQUEST_CODE, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);

        return builder.build();
    }

    @Nullable
    private PendingIntent getNotificationIntent() {
        final Intent intent = new Intent(context, RandomQuestionNotificationReceiver.class);
        intent.setAction(RandomQuestionNotificationReceiver.ACTION);
        // Flag 0 creates the PendingIntent if none exists, so this returns either the existing one
        // or a new one.
        return PendingIntent.getBroadcast(context, REQUEST_CODE, intent, 0);
    }

    public void startNotifications() {

        final PendingIntent pendingIntent = getNotificationIntent();

        if (pendingIntent == null) {
            return;
        }

        final Calendar now = Calendar.getInstance();

        final Calendar calendar = Calendar.getInstance();
        // Example: at 18:00 the first alarm is today at 19:30. At 20:00 that time has already
        // passed, so one day is added and the first alarm is tomorrow at 19:30.
        calendar.set(Calendar.HOUR_OF_DAY, 19);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        if (calendar.before(now)) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
        }

        // Fire at the next 19:30 and repeat daily
        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // RTC does not wake the device. Setting an alarm with the same PendingIntent replaces
            // any earlier one, so calling this twice still leaves a single schedule.
            alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);
        }
    }

    public void stopNotifications() {

        final PendingIntent pendingIntent = getNotificationIntent();

        if (pendingIntent == null) {
            return;
        }

        final AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(pendingIntent);
        }
        // Cancelled as well, so isAlarmSet no longer finds it.
        pendingIntent.cancel();
    }

    @Override
    protected String getChannelId() {
        // Posts into the random-question channel that the base class creates.
        return NotificationHelper.CHANNEL_RANDOM_QUESTION_ID;
    }

    @Override
    protected int getId() {
        return NotificationIds.RANDOM_QUESTION;
    }
}
