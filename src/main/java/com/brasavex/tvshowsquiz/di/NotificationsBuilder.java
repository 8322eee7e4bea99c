/*
 * Contributes dagger-android injectors for three broadcast receivers. Each one is an unscoped
 * subcomponent with no extra modules, so a receiver sees only bindings from the app-level
 * component.
 */
package com.brasavex.tvshowsquiz.di;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NotificationsBuilder {

    @ContributesAndroidInjector
    abstract RandomQuestionNotificationReceiver bindRandomQuestionReceiver();

    @ContributesAndroidInjector
    abstract UserAbsenceNotificationReceiver bindUserAbsenceReceiver();

    @ContributesAndroidInjector
    abstract NotificationBootCompletedStartReceiver bindBootReceiver();

}
