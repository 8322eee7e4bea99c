/*
 * Connects NotificationsModule.provideUserAbsenceNotificationHelper to Dagger's Factory interface.
 * The only dependency is a Context, fetched from its provider each time get() runs and passed to
 * the module. A null helper from the module raises NullPointerException. The static proxy performs
 * the same call and check with a Context given by the caller.
 */
package com.brasavex.tvshowsquiz.di.modules;

import android.content.Context;

import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsModule_ProvideUserAbsenceNotificationHelperFactory implements Factory<UserAbsenceNotificationHelper> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvideUserAbsenceNotificationHelperFactory(
      NotificationsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here, and the module constructs a new helper on every call, so repeated
   * calls produce separate helpers unless the component scopes this factory.
   */
  @Override
  public UserAbsenceNotificationHelper get() {
    return Preconditions.checkNotNull(module.provideUserAbsenceNotificationHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NotificationsModule_ProvideUserAbsenceNotificationHelperFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvideUserAbsenceNotificationHelperFactory(module, contextProvider);
  }

  public static UserAbsenceNotificationHelper proxyProvideUserAbsenceNotificationHelper(
      NotificationsModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAbsenceNotificationHelper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
