/*
 * Fills the receiver's injected globalPreferences field from a Provider. injectMembers asks the
 * provider for a value on each call, and the static setter assigns a given value directly. The
 * field must stay non-private for this assignment to compile.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserAbsenceNotificationReceiver_MembersInjector
        implements MembersInjector<UserAbsenceNotificationReceiver> {
    private final Provider<GlobalPreferences> globalPreferencesProvider;

    public UserAbsenceNotificationReceiver_MembersInjector(
            Provider<GlobalPreferences> globalPreferencesProvider) {
        this.globalPreferencesProvider = globalPreferencesProvider;
    }

    public static MembersInjector<UserAbsenceNotificationReceiver> create(
            Provider<GlobalPreferences> globalPreferencesProvider) {
        return new UserAbsenceNotificationReceiver_MembersInjector(globalPreferencesProvider);
    }

    @Override
    public void injectMembers(UserAbsenceNotificationReceiver instance) {
        // Gets a fresh value from the provider every time a receiver is injected.
        injectGlobalPreferences(instance, globalPreferencesProvider.get());
    }

    /**
     * Lets callers assign a specific GlobalPreferences value without going through a provider.
     */
    public static void injectGlobalPreferences(
            UserAbsenceNotificationReceiver instance, GlobalPreferences globalPreferences) {
        instance.globalPreferences = globalPreferences;
    }
}
