/*
 * Fills the two injector fields of a BaseApp instance from Dagger providers. The constructor and
 * create only store one provider per field. injectMembers then calls get() on each provider and
 * hands the result to the matching static setter: the broadcast-receiver injector first, then the
 * activity injector. The static setters can also be called directly with ready instances, without
 * going through the providers.
 */
package com.brasavex.tvshowsquiz;

import android.app.Activity;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseApp_MembersInjector implements MembersInjector<BaseApp> {
  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      broadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  public BaseApp_MembersInjector(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    this.broadcastReceiverInjectorProvider = broadcastReceiverInjectorProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<BaseApp> create(
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider) {
    return new BaseApp_MembersInjector(
        broadcastReceiverInjectorProvider, activityDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(BaseApp instance) {
    // Every call to injectMembers asks both providers again, so injecting the same BaseApp twice
    // overwrites both fields with whatever the providers return then.
    injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
  }

  public static void injectBroadcastReceiverInjector(
      BaseApp instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    // The field is assigned directly, so BaseApp must keep it non-private and visible from this
    // package.
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void injectActivityDispatchingAndroidInjector(
      BaseApp instance, DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }
}
