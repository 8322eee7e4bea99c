/*
 * Maps UserAbsenceNotificationReceiver's class to a factory for its own injector, in the same
 * receiver map that dagger.android reads. The subcomponent below injects receivers of that type.
 * Its builder is bound as the map's value, so a lookup by class yields a builder for this
 * subcomponent.
 */
package com.brasavex.tvshowsquiz.di;

import android.content.BroadcastReceiver;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationsBuilder_BindUserAbsenceReceiver.UserAbsenceNotificationReceiverSubcomponent.class)
public abstract class NotificationsBuilder_BindUserAbsenceReceiver {
    /**
     * Private, so no instance can be made; only the abstract binding and the subcomponent
     * declaration are used.
     */
    private NotificationsBuilder_BindUserAbsenceReceiver() {
    }

    @Binds
    @IntoMap
    @BroadcastReceiverKey(UserAbsenceNotificationReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(UserAbsenceNotificationReceiverSubcomponent.Builder builder);


    @Subcomponent
    public interface UserAbsenceNotificationReceiverSubcomponent extends AndroidInjector<UserAbsenceNotificationReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserAbsenceNotificationReceiver> {}
    }
}
