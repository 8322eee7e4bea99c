/*
 * Handles the alarm broadcast for the random-question notification. When the action matches ACTION
 * and the preference is on, it loads a question and its production on the I/O scheduler and stores
 * each in the injected helper. It then posts the notification on the main thread for each
 * production emitted, and errors are only logged. enable and disable switch this receiver
 * component on or off in the package manager without killing the app.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class RandomQuestionNotificationReceiver extends BroadcastReceiver {

    /**
     * Must equal the action set on the PendingIntents in RandomQuestionNotificationHelper, because
     * any other action is ignored.
     */
    public static final String ACTION = "RandomQuestionNotificationHelper";

    private static final String TAG = RandomQuestionNotificationReceiver.class.getCanonicalName();
    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    @Inject
    GlobalPreferences globalPreferences;

    public static void enable(Context context) {
        final ComponentName comp = new ComponentName(context, RandomQuestionNotificationReceiver.class);

        context.getPackageManager().setComponentEnabledSetting(
                comp,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP);
    }

    public static void disable(Context context) {
        final ComponentName comp = new ComponentName(context, RandomQuestionNotificationReceiver.class);

        context.getPackageManager().setComponentEnabledSetting(
                comp,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onReceive(Context context, Intent intent) {
        AndroidInjection.inject(this, context);

        // The preference is checked again when the alarm fires, so an alarm still scheduled after
        // the option was turned off shows nothing.
        if (intent != null && intent.getAction() != null && intent.getAction().equals(ACTION)
                && globalPreferences.isNotificationsRandomQuestionOn()) {

            Analytics.logEvent(Analytics.RandomQuestion.SHOW);

            // getQuestion can return null. Flowable.fromCallable turns a null result into a
            // NullPointerException error, which reaches the error handler below.
            Flowable.fromCallable(() -> randomQuestionNotificationHelper.getQuestion())
                    .flatMap(question -> Flowable.fromCallable(() -> randomQuestionNotificationHelper.storeQuestion(question)))
                    .flatMap(question -> randomQuestionNotificationHelper.getProduction(question))
                    .flatMap(production -> Flowable.fromCallable(() -> randomQuestionNotificationHelper.storeProduction(production)))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            production -> randomQuestionNotificationHelper.notifyUser(),
                            throwable -> {
                                LogHelper.d(TAG, "onReceiver", throwable);
                                CrashlyticsHelper.logException(TAG, "onReceiver", throwable);
                            });

        }

        // Only an ordered broadcast carries a result code back to its sender.
        if (isOrderedBroadcast()) {
            setResultCode(Activity.RESULT_OK);
        }
    }
}
