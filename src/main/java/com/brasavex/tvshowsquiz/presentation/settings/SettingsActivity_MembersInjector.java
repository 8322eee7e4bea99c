/*
 * Fills the dependency fields of a SettingsActivity from seven providers. The providers are handed
 * in once, through the constructor or the static create factory, and kept for the injector's
 * lifetime. Each injectMembers call asks every provider for a value and writes it straight into
 * the matching field of the given activity, in the order the fields are declared. Each static
 * inject method sets one field and can be called on its own, for example to place a single test
 * double. The activity's fields must be reachable from this package, because they are assigned
 * directly.
 */
package com.brasavex.tvshowsquiz.presentation.settings;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<SocialLinksHelper> socialLinksHelperProvider;

  private final Provider<RateDialog> rateDialogProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  /**
   * Supplies the progress dialog shown while signing out. Like the other providers, it is asked
   * again on every injection, so whether an activity gets a shared dialog or a new one depends on
   * the provider.
   */
  private final Provider<MaterialDialog> signOutProgressDialogProvider;

  public SettingsActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> signOutProgressDialogProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.socialLinksHelperProvider = socialLinksHelperProvider;
    this.rateDialogProvider = rateDialogProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.signOutProgressDialogProvider = signOutProgressDialogProvider;
  }

  /**
   * Does the same as the constructor, but hands callers the injector typed as the MembersInjector
   * interface rather than as this class.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<SocialLinksHelper> socialLinksHelperProvider,
      Provider<RateDialog> rateDialogProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<MaterialDialog> signOutProgressDialogProvider) {
    return new SettingsActivity_MembersInjector(
        androidUtilsProvider,
        randomQuestionNotificationHelperProvider,
        userAbsenceNotificationHelperProvider,
        socialLinksHelperProvider,
        rateDialogProvider,
        gamesUtilsProvider,
        signOutProgressDialogProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Calls get on each provider once per injection, so injecting two activities asks every
    // provider twice; nothing is cached here between calls.
    injectAndroidUtils(instance, androidUtilsProvider.get());
    injectRandomQuestionNotificationHelper(instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(instance, userAbsenceNotificationHelperProvider.get());
    injectSocialLinksHelper(instance, socialLinksHelperProvider.get());
    injectRateDialog(instance, rateDialogProvider.get());
    injectGamesUtils(instance, gamesUtilsProvider.get());
    injectSignOutProgressDialog(instance, signOutProgressDialogProvider.get());
  }

  /**
   * Assigns without a null check, so passing null leaves the field null until something else sets
   * it.
   */
  public static void injectAndroidUtils(SettingsActivity instance, AndroidUtils androidUtils) {
    instance.androidUtils = androidUtils;
  }

  public static void injectRandomQuestionNotificationHelper(SettingsActivity instance, RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(SettingsActivity instance, UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  public static void injectSocialLinksHelper(SettingsActivity instance, SocialLinksHelper socialLinksHelper) {
    instance.socialLinksHelper = socialLinksHelper;
  }

  public static void injectRateDialog(SettingsActivity instance, RateDialog rateDialog) {
    instance.rateDialog = rateDialog;
  }

  public static void injectGamesUtils(SettingsActivity instance, GamesUtils gamesUtils) {
    instance.gamesUtils = gamesUtils;
  }

  /**
   * Sets only this one field and touches none of the others, so it can replace the dialog after a
   * full injection.
   */
  public static void injectSignOutProgressDialog(SettingsActivity instance, MaterialDialog signOutProgressDialog) {
    instance.signOutProgressDialog = signOutProgressDialog;
  }
}
