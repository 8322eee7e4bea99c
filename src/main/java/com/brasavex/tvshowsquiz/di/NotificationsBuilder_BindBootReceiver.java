/*
 * Declares the subcomponent that injects NotificationBootCompletedStartReceiver, and binds its
 * builder into the broadcast receiver injector map under the receiver's class.
 */
package com.brasavex.tvshowsquiz.di;

import android.content.BroadcastReceiver;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NotificationsBuilder_BindBootReceiver.NotificationBootCompletedStartReceiverSubcomponent.class)
public abstract class NotificationsBuilder_BindBootReceiver {
  private NotificationsBuilder_BindBootReceiver() {}

  /**
   * The key is BroadcastReceiverKey rather than ActivityKey, so this factory goes into the
   * receiver map that receiver injection reads, not into the activity map.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(NotificationBootCompletedStartReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(NotificationBootCompletedStartReceiverSubcomponent.Builder builder);

  /**
   * With no scope and no modules, the subcomponent only seeds the receiver instance and forwards
   * every other request to the parent component.
   */
  @Subcomponent
  public interface NotificationBootCompletedStartReceiverSubcomponent extends AndroidInjector<NotificationBootCompletedStartReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NotificationBootCompletedStartReceiver> {}
  }
}
