/*
 * Adds an injector factory for RandomQuestionNotificationReceiver to dagger.android's map keyed by
 * broadcast receiver class. Code that injects a receiver can then find the factory by that class.
 * The nested subcomponent is the injector for that receiver type. The abstract binding hands out
 * the subcomponent's builder as the factory placed in the map.
 */
package com.brasavex.tvshowsquiz.di;

import android.content.BroadcastReceiver;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationsBuilder_BindRandomQuestionReceiver.RandomQuestionNotificationReceiverSubcomponent.class)
public abstract class NotificationsBuilder_BindRandomQuestionReceiver {
    /**
     * The constructor is private, so the module cannot be created with new; Dagger uses only its
     * abstract declarations.
     */
    private NotificationsBuilder_BindRandomQuestionReceiver() {}

    @Binds
    @IntoMap
    @BroadcastReceiverKey(RandomQuestionNotificationReceiver.class)
    abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(RandomQuestionNotificationReceiverSubcomponent.Builder builder);

    @Subcomponent
    public interface RandomQuestionNotificationReceiverSubcomponent extends AndroidInjector<RandomQuestionNotificationReceiver> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RandomQuestionNotificationReceiver> {}
    }
}
