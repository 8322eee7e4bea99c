/*
 * Fills the two @Inject fields of RandomQuestionNotificationReceiver from providers held since
 * construction. injectMembers resolves the helper provider and then the preferences provider, each
 * right before its assignment. The static inject methods write one field each directly, which
 * requires those receiver fields to be non-private and in this package.
 */
package com.brasavex.tvshowsquiz.presentation.settings.notifications;

import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RandomQuestionNotificationReceiver_MembersInjector implements MembersInjector<RandomQuestionNotificationReceiver> {
  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<GlobalPreferences> globalPreferencesProvider;

  public RandomQuestionNotificationReceiver_MembersInjector(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  /**
   * Static counterpart of the constructor that returns the injector typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<RandomQuestionNotificationReceiver> create(
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<GlobalPreferences> globalPreferencesProvider) {
    return new RandomQuestionNotificationReceiver_MembersInjector(randomQuestionNotificationHelperProvider, globalPreferencesProvider);
  }

  @Override
  public void injectMembers(RandomQuestionNotificationReceiver instance) {
    // The helper is taken from its provider on each call, so a receiver may get a different
    // helper, with its own stored question and production, each time, depending on that provider's
    // binding.
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  public static void injectRandomQuestionNotificationHelper(
      RandomQuestionNotificationReceiver instance,
      RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectGlobalPreferences(RandomQuestionNotificationReceiver instance,
      GlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}
