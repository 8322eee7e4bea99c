/*
 * Fills SplashActivity's injectable fields from seven providers. Four of them, AndroidUtils, the
 * presenter, the ad request and the games utils, go through BaseActivity_MembersInjector's static
 * helpers. The three splash-specific fields, the two notification helpers and the error message
 * resolver, are set by this class's own static methods. Providers are stored at construction and
 * asked for a value each time injectMembers runs. The static inject methods allow the same
 * assignments with values that are already in hand.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<SplashPresenter> presenterProvider;

  private final Provider<AdRequest> adRequestProvider;

  private final Provider<GamesUtils> gamesUtilsProvider;

  private final Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider;

  private final Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider;

  private final Provider<ErrorMessageResolver> errorMessageResolverProvider;

  /**
   * Stores the seven providers without resolving them. No provider is called until injectMembers.
   */
  public SplashActivity_MembersInjector(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.presenterProvider = presenterProvider;
    this.adRequestProvider = adRequestProvider;
    this.gamesUtilsProvider = gamesUtilsProvider;
    this.randomQuestionNotificationHelperProvider = randomQuestionNotificationHelperProvider;
    this.userAbsenceNotificationHelperProvider = userAbsenceNotificationHelperProvider;
    this.errorMessageResolverProvider = errorMessageResolverProvider;
  }

  /**
   * Static counterpart of the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<AndroidUtils> androidUtilsProvider,
      Provider<SplashPresenter> presenterProvider,
      Provider<AdRequest> adRequestProvider,
      Provider<GamesUtils> gamesUtilsProvider,
      Provider<RandomQuestionNotificationHelper> randomQuestionNotificationHelperProvider,
      Provider<UserAbsenceNotificationHelper> userAbsenceNotificationHelperProvider,
      Provider<ErrorMessageResolver> errorMessageResolverProvider) {
    return new SplashActivity_MembersInjector(
        androidUtilsProvider,
        presenterProvider,
        adRequestProvider,
        gamesUtilsProvider,
        randomQuestionNotificationHelperProvider,
        userAbsenceNotificationHelperProvider,
        errorMessageResolverProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Base-class fields are set first, then the splash fields. Each provider is asked once, in
    // this order, so a provider that throws leaves every later field unset.
    BaseActivity_MembersInjector.injectAndroidUtils(instance, androidUtilsProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseActivity_MembersInjector.injectAdRequest(instance, adRequestProvider.get());
    BaseActivity_MembersInjector.injectGamesUtils(instance, gamesUtilsProvider.get());
    injectRandomQuestionNotificationHelper(
        instance, randomQuestionNotificationHelperProvider.get());
    injectUserAbsenceNotificationHelper(
        instance, userAbsenceNotificationHelperProvider.get());
    injectErrorMessageResolver(instance, errorMessageResolverProvider.get());
  }

  public static void injectRandomQuestionNotificationHelper(
      SplashActivity instance, RandomQuestionNotificationHelper randomQuestionNotificationHelper) {
    // Plain field write. It works because the target field has package access and this class is in
    // the same package.
    instance.randomQuestionNotificationHelper = randomQuestionNotificationHelper;
  }

  public static void injectUserAbsenceNotificationHelper(
      SplashActivity instance, UserAbsenceNotificationHelper userAbsenceNotificationHelper) {
    // Same direct assignment for the absence notification helper, which onResume uses to start
    // alarms.
    instance.userAbsenceNotificationHelper = userAbsenceNotificationHelper;
  }

  public static void injectErrorMessageResolver(
      SplashActivity instance, ErrorMessageResolver errorMessageResolver) {
    // Sets the resolver that turns load errors into the text shown by the loading view.
    instance.errorMessageResolver = errorMessageResolver;
  }
}
