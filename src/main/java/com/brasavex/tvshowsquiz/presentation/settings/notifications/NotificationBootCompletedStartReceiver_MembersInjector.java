/*
 * Fills the three @Inject fields of NotificationBootCompletedStartReceiver from providers that it
 * holds since construction. The static inject methods write one field each directly, which
 * requires those receiver fields to be non-private and in this same package.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBootCompletedStartReceiver_MembersInjector implements MembersInjector<NotificationBootCompletedStartReceiver> {
  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  /**
   * The providers are kept rather than resolved here, so every injectMembers call asks them again;
   * whether that yields a new object or a shared one depends on each provider's binding.
   */
  public NotificationBootCompletedStartReceiver_MembersInjector(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the MembersInjector
   * interface; nothing is resolved until injectMembers is called.
   */
  public static MembersInjector<NotificationBootCompletedStartReceiver> create(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new NotificationBootCompletedStartReceiver_MembersInjector(randomQuestionNotificationHelperProvider, userAbsenceNotificationHelperProvider, globalPreferencesProvider);
  }

  @Override
  public void injectMembers(NotificationBootCompletedStartReceiver instance) {
    // Fields are set in this order: the random-question helper, then the absence helper, then
    // preferences. Each provider's get() runs just before its assignment, so if one provider
    // throws, the fields after it remain unset.
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(instance, userAbsenceNotificationHelperProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectRandomQuestionNotificationHelper(
      NotificationBootCompletedStartReceiver instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(
      NotificationBootCompletedStartReceiver instance,
      UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  public static void injectGlobalPreferences(NotificationBootCompletedStartReceiver instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}
