/*
 * Builds and holds the app's object graph: a root component made through Builder from the
 * Application, plus a short-lived child component for each injected Activity and
 * BroadcastReceiver, and for each of two Fragment types inside the arcade game screen. The root's
 * initialize wires app-wide providers in dependency order, and each one makes its object on the
 * first get() and then keeps it. BaseApp receives two dispatchers that map a class to a builder
 * provider. At injection the builder is seeded with the instance, build() makes a fresh child, and
 * inject() fills fields from the child's and the root's cached providers.
 */
package com.brasavex.tvshowsquiz.di;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.widget.ArrayAdapter;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.BaseApp;
import com.brasavex.tvshowsquiz.BaseApp_MembersInjector;
import com.brasavex.tvshowsquiz.di.modules.AdsModule;
import com.brasavex.tvshowsquiz.di.modules.AdsModule_ProvideAdManagerFactory;
import com.brasavex.tvshowsquiz.di.modules.AdsModule_ProvideAdRequestFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideAndroidUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideCoinsShopDialogFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideContextFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideErrorMessageResolverFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideGoogleGamesUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideRateDialogFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideRatePreferencesFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideSocialLinksHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.AppModule_ProvideUtilsFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideAppDatabaseFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideFunFactDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideGamesBufferDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideLevelDetailsDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideProductionDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.DatabaseModule_ProvideQuestionDaoFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideGsonFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideHttpClientFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideQuizApiFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRetrofitFactory;
import com.brasavex.tvshowsquiz.di.modules.NetworkModule_ProvideRxJava2CallAdapterFactory;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule_ProvideRandomQuestionNotificationHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.NotificationsModule_ProvideUserAbsenceNotificationHelperFactory;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule_ProvideGlobalPreferencesFactory;
import com.brasavex.tvshowsquiz.di.modules.PreferencesModule_ProvideProductionPreferencesFactory;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils_Factory;
import com.brasavex.tvshowsquiz.domain.Utils;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.GamesBufferDao;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.addQuestion.AddQuestionPresenter;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule_ProvideAddingQuestionDialogFactory;
import com.brasavex.tvshowsquiz.presentation.addQuestion.di.AddQuestionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGamePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule_ProvideExitDialogFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeGameActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelDoneFragmentProvider_ProvideFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.di.ArcadeLevelSelectionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDonePresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneView;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.levelList.ArcadeLevelSelectionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.game.GamePresenter;
import com.brasavex.tvshowsquiz.presentation.game.GameView;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.game.di.GameFragmentProvider_ProvideGameFragment;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.main.MainPresenter;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.main.di.MainActivityModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.ModeSelectionPresenter;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactDetailsActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.FunFactListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule;
import com.brasavex.tvshowsquiz.presentation.modeSelection.di.ModeSelectionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListPresenter;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsPresenter;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule;
import com.brasavex.tvshowsquiz.presentation.settings.di.SettingsActivityModule_ProvideSigningOutDialogFactory;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.NotificationBootCompletedStartReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationReceiver_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.showsList.ProductionListFilter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListAdapter;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListPresenter;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideFilterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvideNamesAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.showsList.di.ShowsListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelListPresenter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.SingleLevelsListAdapter;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.singleLevelList.di.SingleLevelListActivityModule_ProvideViewFactory;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.splash.SplashPresenter;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule;
import com.brasavex.tvshowsquiz.presentation.splash.di.SplashActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity_MembersInjector;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule_ProvideAdapterFactory;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.di.SuggestProductionActivityModule_ProvidePresenterFactory;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Root component. Every provider field below is assigned once, in initialize, and is then only
 * read. The inner builder and child classes are non-static and reach these fields through
 * DaggerAppComponent.this, so all child components share the same providers and the same cached
 * app-wide objects.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wraps the Application given to Builder. Everything Android-facing traces back to it through
   * provideContextProvider: the database, preferences, notification helpers, ads, rate dialog and
   * list adapters.
   */
  private Provider<Application> applicationProvider;

  /**
   * Single cached database object. Every DAO provider below is built from this provider, so all
   * five DAOs come from the same AppDatabase. MainActivity also receives this database object
   * directly.
   */
  private Provider<AppDatabase> provideAppDatabaseProvider;

  /**
   * Used by the random-question helper and by the game, arcade, single-level, mode-selection and
   * splash presenters or activities. All of them get the same cached QuestionDao.
   */
  private Provider<QuestionDao> provideQuestionDaoProvider;

  /**
   * Shared by the notification helper, several presenters and both ProductionsUtils factories.
   * Because it is cached, all of them read and write through one ProductionDao object.
   */
  private Provider<ProductionDao> provideProductionDaoProvider;

  private Provider<RandomQuestionNotificationHelper>
      provideRandomQuestionNotificationHelperProvider;

  /**
   * The most widely injected object here: receivers, presenters, level utilities, adapters, the
   * games utils and both dialogs take it. All of them get the one cached instance.
   */
  private Provider<GlobalPreferences> provideGlobalPreferencesProvider;

  private Provider<UserAbsenceNotificationHelper> provideUserAbsenceNotificationHelperProvider;

  /**
   * Derived from applicationProvider and cached. Most Android-facing singletons take this provider
   * as input, so it must be assigned in initialize before any of them.
   */
  private Provider<Context> provideContextProvider;

  private Provider<AndroidUtils> provideAndroidUtilsProvider;

  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<RxJava2CallAdapterFactory> provideRxJava2CallAdapterProvider;

  /**
   * Built from the HTTP client, Gson and RxJava2 call adapter providers. Its only consumer in this
   * component is the QuizApi provider. Presenters that reach the server receive QuizApi, never
   * Retrofit itself.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<QuizApi> provideQuizApiProvider;

  /**
   * The same cached AdRequest goes to the AdManager and to every BaseActivity-derived activity.
   * ArcadeGameActivity and FunFactListActivity also receive it a second time through their own
   * member injectors.
   */
  private Provider<AdRequest> provideAdRequestProvider;

  private Provider<GamesBufferDao> provideGamesBufferDaoProvider;

  /**
   * Built from GamesBufferDao and GlobalPreferences. It is injected into most activities, two
   * fragments, SettingsActivity, the rate dialog and the coins shop dialog, always as the same
   * instance.
   */
  private Provider<GamesUtils> provideGoogleGamesUtilsProvider;

  private Provider<Utils> provideUtilsProvider;

  private Provider<AdManager> provideAdManagerProvider;

  private Provider<SocialLinksHelper> provideSocialLinksHelperProvider;

  private Provider<RateDialog.Preferences> provideRatePreferencesProvider;

  /**
   * Cached, so SettingsActivity, ArcadeLevelDoneFragment and CoinsShopDialog all hold the very
   * same RateDialog object.
   */
  private Provider<RateDialog> provideRateDialogProvider;

  /**
   * Depends on the rate dialog, ad manager and others, so it is assigned last but four in
   * initialize. The game fragment, the level-done fragment and both LevelUtils providers share
   * this single dialog object.
   */
  private Provider<CoinsShopDialog> provideCoinsShopDialogProvider;

  private Provider<LevelDetailsDao> provideLevelDetailsDaoProvider;

  private Provider<FunFactDao> provideFunFactDaoProvider;

  private Provider<ProductionPreferences> provideProductionPreferencesProvider;

  private Provider<ErrorMessageResolver> provideErrorMessageResolverProvider;

  /**
   * The builder providers are plain anonymous Providers with no caching. Each get() returns a new
   * builder, so every receiver or activity being injected gets its own child component, and with
   * it its own cached presenter, dialogs and adapters.
   */
  private Provider<NotificationsBuilder_BindRandomQuestionReceiver
      .RandomQuestionNotificationReceiverSubcomponent.Builder>
      randomQuestionNotificationReceiverSubcomponentBuilderProvider;

  private Provider<NotificationsBuilder_BindUserAbsenceReceiver
      .UserAbsenceNotificationReceiverSubcomponent.Builder>
      userAbsenceNotificationReceiverSubcomponentBuilderProvider;

  private Provider<NotificationsBuilder_BindBootReceiver
      .NotificationBootCompletedStartReceiverSubcomponent.Builder>
      notificationBootCompletedStartReceiverSubcomponentBuilderProvider;

  /**
   * The twelve activity builder providers work the same way: a fresh builder, and so a fresh child
   * component, for every activity instance injected.
   */
  private Provider<ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Builder>
      addQuestionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Builder>
      arcadeGameActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindArcadeLevelSelectionActivity
      .ArcadeLevelSelectionActivitySubcomponent.Builder>
      arcadeLevelSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent
      .Builder>
      modeSelectionActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent
      .Builder>
      funFactDetailsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Builder>
      funFactListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Builder>
      showsListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent
      .Builder>
      singleLevelListActivitySubcomponentBuilderProvider;

  private Provider<ActivityBuilder_BindSuggestProductionActivity
      .SuggestProductionActivitySubcomponent.Builder>
      suggestProductionActivitySubcomponentBuilderProvider;

  /**
   * Private, so the only way to get an instance is builder().build(). All wiring happens in
   * initialize before Builder.build returns the component.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers set application(...) and then call build(). The returned type is the
   * AppComponent.Builder interface, so the concrete Builder class stays hidden.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new map from receiver class to builder provider on every call. The raw (Provider)
   * casts are needed because Provider is invariant in its type argument. A Provider of a specific
   * subcomponent Builder is not a Provider of AndroidInjector.Factory, even though the builder is
   * such a factory. The casts are therefore unchecked, which is why the warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // Sized for the three put calls below. A new receiver type needs another put here, a matching
    // builder provider field and initialize entry, and this count kept in step.
    return MapBuilder
        .
            <Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
            newMapBuilder(3)
        .put(
            RandomQuestionNotificationReceiver.class,
            (Provider) randomQuestionNotificationReceiverSubcomponentBuilderProvider)
        .put(
            UserAbsenceNotificationReceiver.class,
            (Provider) userAbsenceNotificationReceiverSubcomponentBuilderProvider)
        .put(
            NotificationBootCompletedStartReceiver.class,
            (Provider) notificationBootCompletedStartReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the receiver map in a dispatcher that looks up the receiver's class. A receiver class
   * missing from the map has no factory to dispatch to, so every injectable receiver type must
   * have an entry above.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Same pattern as the receiver map, for activities. Twelve entries, one per activity child
   * component, each cast raw for the same invariance reason.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // The size hint 12 matches the twelve put calls. An activity needs its own entry here to be
    // injectable through BaseApp's activity dispatcher.
    return MapBuilder
        .
            <Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(12)
        .put(AddQuestionActivity.class, (Provider) addQuestionActivitySubcomponentBuilderProvider)
        .put(ArcadeGameActivity.class, (Provider) arcadeGameActivitySubcomponentBuilderProvider)
        .put(
            ArcadeLevelSelectionActivity.class,
            (Provider) arcadeLevelSelectionActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(ModeSelectionActivity.class, (Provider) modeSelectionActivitySubcomponentBuilderProvider)
        .put(
            FunFactDetailsActivity.class, (Provider) funFactDetailsActivitySubcomponentBuilderProvider)
        .put(FunFactListActivity.class, (Provider) funFactListActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(ShowsListActivity.class, (Provider) showsListActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(
            SingleLevelListActivity.class,
            (Provider) singleLevelListActivitySubcomponentBuilderProvider)
        .put(
            SuggestProductionActivity.class,
            (Provider) suggestProductionActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a fresh activity dispatcher from a freshly built map. It is only called from
   * injectBaseApp, so one dispatcher is made each time BaseApp is injected.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Order matters here. Each create(...) call receives the current value of the provider fields it
   * names, so a provider must be assigned before any provider built from it. For example, context
   * comes before the database, and the database before the five DAOs. Moving a line above its
   * inputs would pass a null provider into a factory. No app object is made here, because
   * DoubleCheck.provider only wraps the factory; real construction waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The fifteen builder providers come first because they depend on no other field when created.
    // They only construct inner builder classes, which read the root's providers later, at
    // injection time.
    this.randomQuestionNotificationReceiverSubcomponentBuilderProvider =
        new Provider<NotificationsBuilder_BindRandomQuestionReceiver
            .RandomQuestionNotificationReceiverSubcomponent.Builder>() {
          @Override
          public NotificationsBuilder_BindRandomQuestionReceiver
              .RandomQuestionNotificationReceiverSubcomponent.Builder get() {
            return new RandomQuestionNotificationReceiverSubcomponentBuilder();
          }
        };
    this.userAbsenceNotificationReceiverSubcomponentBuilderProvider =
        new Provider<NotificationsBuilder_BindUserAbsenceReceiver
            .UserAbsenceNotificationReceiverSubcomponent.Builder>() {
          @Override
          public NotificationsBuilder_BindUserAbsenceReceiver
              .UserAbsenceNotificationReceiverSubcomponent.Builder get() {
            return new UserAbsenceNotificationReceiverSubcomponentBuilder();
          }
        };
    this.notificationBootCompletedStartReceiverSubcomponentBuilderProvider =
        new Provider<NotificationsBuilder_BindBootReceiver
            .NotificationBootCompletedStartReceiverSubcomponent.Builder>() {
          @Override
          public NotificationsBuilder_BindBootReceiver
              .NotificationBootCompletedStartReceiverSubcomponent.Builder get() {
            return new NotificationBootCompletedStartReceiverSubcomponentBuilder();
          }
        };
    this.addQuestionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Builder get() {
            return new AddQuestionActivitySubcomponentBuilder();
          }
        };
    this.arcadeGameActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Builder get() {
            return new ArcadeGameActivitySubcomponentBuilder();
          }
        };
    this.arcadeLevelSelectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindArcadeLevelSelectionActivity
            .ArcadeLevelSelectionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindArcadeLevelSelectionActivity
              .ArcadeLevelSelectionActivitySubcomponent.Builder get() {
            return new ArcadeLevelSelectionActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.modeSelectionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Builder get() {
            return new ModeSelectionActivitySubcomponentBuilder();
          }
        };
    this.funFactDetailsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindFunFactDetailsActivity
              .FunFactDetailsActivitySubcomponent.Builder get() {
            return new FunFactDetailsActivitySubcomponentBuilder();
          }
        };
    this.funFactListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Builder get() {
            return new FunFactListActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.showsListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Builder get() {
            return new ShowsListActivitySubcomponentBuilder();
          }
        };
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.singleLevelListActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent
            .Builder>() {
          @Override
          public ActivityBuilder_BindSingleLevelListActivity
              .SingleLevelListActivitySubcomponent.Builder get() {
            return new SingleLevelListActivitySubcomponentBuilder();
          }
        };
    this.suggestProductionActivitySubcomponentBuilderProvider =
        new Provider<ActivityBuilder_BindSuggestProductionActivity
            .SuggestProductionActivitySubcomponent.Builder>() {
          @Override
          public ActivityBuilder_BindSuggestProductionActivity
              .SuggestProductionActivitySubcomponent.Builder get() {
            return new SuggestProductionActivitySubcomponentBuilder();
          }
        };
    // The Application cannot be null at this point: Builder.build throws IllegalStateException
    // before constructing the component if application was never set.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Each DoubleCheck wrapper caches the first object its factory returns and hands back that
    // same object on every later get(), for the life of this component. This is what makes all
    // objects below app-wide single instances.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // Needs provideContextProvider, assigned just above. The five DAO providers that follow and
    // the later ones all read from this provider, so it must stay ahead of them.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideAppDatabaseFactory.create(
                builder.databaseModule, provideContextProvider));
    this.provideQuestionDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideQuestionDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideProductionDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideProductionDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // Takes the context plus the question and production DAO providers, so those two must already
    // be assigned. Because the DAOs are cached, the helper works on the same DAO objects the
    // presenters use.
    this.provideRandomQuestionNotificationHelperProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvideRandomQuestionNotificationHelperFactory.create(
                builder.notificationsModule,
                provideContextProvider,
                provideQuestionDaoProvider,
                provideProductionDaoProvider));
    // Needs only the context. It is assigned before the games utils, rate dialog and coins shop
    // dialog providers, which all take it.
    this.provideGlobalPreferencesProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideGlobalPreferencesFactory.create(
                builder.preferencesModule, provideContextProvider));
    // Only the context is needed. The boot receiver, SettingsActivity and SplashActivity all
    // receive this one cached helper.
    this.provideUserAbsenceNotificationHelperProvider =
        DoubleCheck.provider(
            NotificationsModule_ProvideUserAbsenceNotificationHelperFactory.create(
                builder.notificationsModule, provideContextProvider));
    this.provideAndroidUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideAndroidUtilsFactory.create(builder.appModule, provideContextProvider));
    // Client, Gson and call adapter depend only on the network module. They must exist before the
    // Retrofit provider, which combines all three.
    this.provideHttpClientProvider =
        DoubleCheck.provider(NetworkModule_ProvideHttpClientFactory.create(builder.networkModule));
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideRxJava2CallAdapterProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRxJava2CallAdapterFactory.create(builder.networkModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitFactory.create(
                builder.networkModule,
                provideHttpClientProvider,
                provideGsonProvider,
                provideRxJava2CallAdapterProvider));
    // Built from Retrofit, so it comes after it. AddQuestion, ArcadeGame and SuggestProduction
    // presenters take this provider.
    this.provideQuizApiProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideQuizApiFactory.create(
                builder.networkModule, provideRetrofitProvider));
    this.provideAdRequestProvider =
        DoubleCheck.provider(AdsModule_ProvideAdRequestFactory.create(builder.adsModule));
    this.provideGamesBufferDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideGamesBufferDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // Needs GamesBufferDao and GlobalPreferences, so it follows both. It must precede the rate
    // dialog and coins shop dialog providers, which take it as input.
    this.provideGoogleGamesUtilsProvider =
        DoubleCheck.provider(
            AppModule_ProvideGoogleGamesUtilsFactory.create(
                builder.appModule, provideGamesBufferDaoProvider, provideGlobalPreferencesProvider));
    // Has no inputs beyond the module. Only the ArcadeGame presenter uses it here.
    this.provideUtilsProvider = DoubleCheck.provider(AppModule_ProvideUtilsFactory.create(builder.appModule));
    // Combines the context with the cached AdRequest. The result is the one AdManager shared by
    // ArcadeGameActivity, GameFragment and the coins shop dialog.
    this.provideAdManagerProvider =
        DoubleCheck.provider(
            AdsModule_ProvideAdManagerFactory.create(
                builder.adsModule, provideContextProvider, provideAdRequestProvider));
    this.provideSocialLinksHelperProvider =
        DoubleCheck.provider(AppModule_ProvideSocialLinksHelperFactory.create(builder.appModule));
    // Rate preferences, then the rate dialog built from them, then the coins shop dialog built
    // from both. Each step needs the previous one assigned, so this order is fixed.
    this.provideRatePreferencesProvider =
        DoubleCheck.provider(
            AppModule_ProvideRatePreferencesFactory.create(builder.appModule, provideContextProvider));
    this.provideRateDialogProvider =
        DoubleCheck.provider(
            AppModule_ProvideRateDialogFactory.create(
                builder.appModule,
                provideContextProvider,
                provideGlobalPreferencesProvider,
                provideRatePreferencesProvider,
                provideGoogleGamesUtilsProvider));
    // Takes six providers, all assigned above. GameFragment, ArcadeLevelDoneFragment and both
    // LevelUtils providers receive this one cached dialog.
    this.provideCoinsShopDialogProvider =
        DoubleCheck.provider(
            AppModule_ProvideCoinsShopDialogFactory.create(
                builder.appModule,
                provideGlobalPreferencesProvider,
                provideSocialLinksHelperProvider,
                provideRatePreferencesProvider,
                provideRateDialogProvider,
                provideGoogleGamesUtilsProvider,
                provideAdManagerProvider));
    // Level details and fun fact DAOs also come from the shared database provider. No root
    // provider depends on them, so only the child components read them, at injection time.
    this.provideLevelDetailsDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideLevelDetailsDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    this.provideFunFactDaoProvider =
        DoubleCheck.provider(
            DatabaseModule_ProvideFunFactDaoFactory.create(
                builder.databaseModule, provideAppDatabaseProvider));
    // Production preferences feed the mode-selection, shows-list and splash presenters and the
    // shows-list adapter.
    this.provideProductionPreferencesProvider =
        DoubleCheck.provider(
            PreferencesModule_ProvideProductionPreferencesFactory.create(
                builder.preferencesModule, provideContextProvider));
    // Has no inputs. Only SplashActivity receives it.
    this.provideErrorMessageResolverProvider =
        DoubleCheck.provider(AppModule_ProvideErrorMessageResolverFactory.create(builder.appModule));
  }

  /**
   * Entry point called with the app object. It delegates so the same member-setting steps can
   * return the instance.
   */
  @Override
  public void inject(BaseApp baseApp) {
    injectBaseApp(baseApp);
  }

  /**
   * Gives BaseApp two dispatchers, one for BroadcastReceivers and one for Activities, each built
   * from a new map. Both maps point at the root's builder providers, so anything later injected
   * through either one reaches the same app-wide singletons.
   */
  private BaseApp injectBaseApp(BaseApp baseApp) {
    BaseApp_MembersInjector.injectBroadcastReceiverInjector(
        baseApp, getDispatchingAndroidInjectorOfBroadcastReceiver());
    BaseApp_MembersInjector.injectActivityDispatchingAndroidInjector(
        baseApp, getDispatchingAndroidInjectorOfActivity());
    return baseApp;
  }

  /**
   * Receiver builder: it holds the receiver to inject until build(). Receiver child components
   * take no module, so the seed is the only thing build() checks.
   */
  private final class RandomQuestionNotificationReceiverSubcomponentBuilder
      extends NotificationsBuilder_BindRandomQuestionReceiver
          .RandomQuestionNotificationReceiverSubcomponent.Builder {
    private RandomQuestionNotificationReceiver seedInstance;

    @Override
    public NotificationsBuilder_BindRandomQuestionReceiver
            .RandomQuestionNotificationReceiverSubcomponent
        build() {
      // Fails with IllegalStateException if seedInstance was never called. A null seed is stopped
      // earlier: seedInstance runs Preconditions.checkNotNull, which throws NullPointerException.
      // The two checks cover a missing seed and a null seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RandomQuestionNotificationReceiver.class.getCanonicalName() + " must be set");
      }
      return new RandomQuestionNotificationReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RandomQuestionNotificationReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This receiver's dependencies all come from the root's cached providers. The child component
   * therefore holds no state of its own, and its constructor body is empty.
   */
  private final class RandomQuestionNotificationReceiverSubcomponentImpl
      implements NotificationsBuilder_BindRandomQuestionReceiver
          .RandomQuestionNotificationReceiverSubcomponent {
    private RandomQuestionNotificationReceiverSubcomponentImpl(
        RandomQuestionNotificationReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(RandomQuestionNotificationReceiver instance) {
      injectRandomQuestionNotificationReceiver(instance);
    }

    /**
     * Sets the random-question helper and the global preferences from the root's cached objects,
     * then returns the same receiver.
     */
    private RandomQuestionNotificationReceiver injectRandomQuestionNotificationReceiver(
        RandomQuestionNotificationReceiver instance) {
      RandomQuestionNotificationReceiver_MembersInjector.injectRandomQuestionNotificationHelper(
          instance, DaggerAppComponent.this.provideRandomQuestionNotificationHelperProvider.get());
      RandomQuestionNotificationReceiver_MembersInjector.injectGlobalPreferences(
          instance, DaggerAppComponent.this.provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Same seeding rules as the random-question builder: seedInstance rejects null, and build()
   * rejects a missing seed.
   */
  private final class UserAbsenceNotificationReceiverSubcomponentBuilder
      extends NotificationsBuilder_BindUserAbsenceReceiver
          .UserAbsenceNotificationReceiverSubcomponent.Builder {
    private UserAbsenceNotificationReceiver seedInstance;

    @Override
    public NotificationsBuilder_BindUserAbsenceReceiver
            .UserAbsenceNotificationReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserAbsenceNotificationReceiver.class.getCanonicalName() + " must be set");
      }
      return new UserAbsenceNotificationReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserAbsenceNotificationReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserAbsenceNotificationReceiverSubcomponentImpl
      implements NotificationsBuilder_BindUserAbsenceReceiver
          .UserAbsenceNotificationReceiverSubcomponent {
    private UserAbsenceNotificationReceiverSubcomponentImpl(
        UserAbsenceNotificationReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(UserAbsenceNotificationReceiver instance) {
      injectUserAbsenceNotificationReceiver(instance);
    }

    /**
     * Only GlobalPreferences is injected, and it is the same cached object the other receivers
     * get.
     */
    private UserAbsenceNotificationReceiver injectUserAbsenceNotificationReceiver(
        UserAbsenceNotificationReceiver instance) {
      UserAbsenceNotificationReceiver_MembersInjector.injectGlobalPreferences(
          instance, DaggerAppComponent.this.provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the boot receiver. No module is involved, so build() only verifies that a non-null
   * receiver was seeded.
   */
  private final class NotificationBootCompletedStartReceiverSubcomponentBuilder
      extends NotificationsBuilder_BindBootReceiver
          .NotificationBootCompletedStartReceiverSubcomponent.Builder {
    private NotificationBootCompletedStartReceiver seedInstance;

    @Override
    public NotificationsBuilder_BindBootReceiver
            .NotificationBootCompletedStartReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            NotificationBootCompletedStartReceiver.class.getCanonicalName() + " must be set");
      }
      return new NotificationBootCompletedStartReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotificationBootCompletedStartReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NotificationBootCompletedStartReceiverSubcomponentImpl
      implements NotificationsBuilder_BindBootReceiver
          .NotificationBootCompletedStartReceiverSubcomponent {
    private NotificationBootCompletedStartReceiverSubcomponentImpl(
        NotificationBootCompletedStartReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(NotificationBootCompletedStartReceiver instance) {
      injectNotificationBootCompletedStartReceiver(instance);
    }

    /**
     * Injects both notification helpers and the global preferences, all cached app-wide. The
     * receiver gets the very same helper objects as SettingsActivity and SplashActivity.
     */
    private NotificationBootCompletedStartReceiver
        injectNotificationBootCompletedStartReceiver(NotificationBootCompletedStartReceiver instance) {
      NotificationBootCompletedStartReceiver_MembersInjector
          .injectRandomQuestionNotificationHelper(
              instance, DaggerAppComponent.this.provideRandomQuestionNotificationHelperProvider.get());
      NotificationBootCompletedStartReceiver_MembersInjector.injectUserAbsenceNotificationHelper(
          instance, DaggerAppComponent.this.provideUserAbsenceNotificationHelperProvider.get());
      NotificationBootCompletedStartReceiver_MembersInjector.injectGlobalPreferences(
          instance, DaggerAppComponent.this.provideGlobalPreferencesProvider.get());
      return instance;
    }
  }

  /**
   * Activity builders also carry a module field. That field is private and assigned only inside
   * build(), so in this code build() always uses a new default AddQuestionActivityModule.
   */
  private final class AddQuestionActivitySubcomponentBuilder
      extends ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent.Builder {
    private AddQuestionActivityModule addQuestionActivityModule;

    private AddQuestionActivity seedInstance;

    @Override
    public ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent build() {
      // The module defaults first, then the seed is checked. A missing seed still throws
      // IllegalStateException, and the new module is then simply not used.
      if (addQuestionActivityModule == null) {
        this.addQuestionActivityModule = new AddQuestionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddQuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new AddQuestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddQuestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * One child component per AddQuestionActivity instance. Its presenter and dialog are cached per
   * child, so they live exactly as long as this injection's child component is referenced.
   */
  private final class AddQuestionActivitySubcomponentImpl
      implements ActivityBuilder_BindAddQuestionActivity.AddQuestionActivitySubcomponent {
    private AddQuestionActivitySubcomponentImpl(AddQuestionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<AddQuestionActivity> seedInstanceProvider;

    private Provider<AddQuestionPresenter> providePresenterProvider;

    private Provider<MaterialDialog> provideAddingQuestionDialogProvider;

    /**
     * The seed activity is wrapped as a provider so factories can take it like any other
     * dependency. The presenter is cached and assigned before the dialog, whose factory takes the
     * presenter provider. Any presenter the dialog obtains is therefore the same object injected
     * below.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AddQuestionActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              AddQuestionActivityModule_ProvidePresenterFactory.create(
                  builder.addQuestionActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideQuizApiProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider));
      this.provideAddingQuestionDialogProvider =
          DoubleCheck.provider(
              AddQuestionActivityModule_ProvideAddingQuestionDialogFactory.create(
                  builder.addQuestionActivityModule, seedInstanceProvider, providePresenterProvider));
    }

    @Override
    public void inject(AddQuestionActivity instance) {
      injectAddQuestionActivity(instance);
    }

    /**
     * Members are set superclass first: BaseActivity, then ToolbarShowActivity, then the
     * activity's own dialog. AndroidUtils is set twice, once per class that declares it, and both
     * calls pass the same cached object.
     */
    private AddQuestionActivity injectAddQuestionActivity(AddQuestionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      AddQuestionActivity_MembersInjector.injectDialog(instance, provideAddingQuestionDialogProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules: the module always defaults inside build(), and the activity seed is
   * required and non-null.
   */
  private final class ArcadeGameActivitySubcomponentBuilder
      extends ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent.Builder {
    private ArcadeGameActivityModule arcadeGameActivityModule;

    private ArcadeGameActivity seedInstance;

    @Override
    public ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent build() {
      if (arcadeGameActivityModule == null) {
        this.arcadeGameActivityModule = new ArcadeGameActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ArcadeGameActivity.class.getCanonicalName() + " must be set");
      }
      return new ArcadeGameActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ArcadeGameActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Besides its own presenter and exit dialog, this child component is also the parent of the two
   * fragment child components. Those inner classes can reach both this object and the root.
   */
  private final class ArcadeGameActivitySubcomponentImpl
      implements ActivityBuilder_BindArcadeGameActivity.ArcadeGameActivitySubcomponent {
    private ArcadeGameActivitySubcomponentImpl(ArcadeGameActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<ArcadeGameActivity> seedInstanceProvider;

    private Provider<ArcadeGamePresenter> providePresenterProvider;

    /**
     * Not cached: each get() returns a new GameFragment builder, so each fragment instance gets
     * its own fragment child component.
     */
    private Provider<GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Builder>
        gameFragmentSubcomponentBuilderProvider;

    private Provider<
            ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent
                .Builder>
        arcadeLevelDoneFragmentSubcomponentBuilderProvider;

    private Provider<MaterialDialog> provideExitDialogProvider;

    /**
     * Presenter first, from the seed plus the root's QuizApi, Utils and ProductionDao providers.
     * Then the two fragment builder providers. Then the exit dialog, which needs only the seed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ArcadeGameActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ArcadeGameActivityModule_ProvidePresenterFactory.create(
                  builder.arcadeGameActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideQuizApiProvider,
                  DaggerAppComponent.this.provideUtilsProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider));
      this.gameFragmentSubcomponentBuilderProvider =
          new Provider<GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Builder>() {
            @Override
            public GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Builder get() {
              return new GameFragmentSubcomponentBuilder();
            }
          };
      this.arcadeLevelDoneFragmentSubcomponentBuilderProvider =
          new Provider<ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent.Builder>() {
            @Override
            public ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent
                    .Builder
                get() {
              return new ArcadeLevelDoneFragmentSubcomponentBuilder();
            }
          };
      this.provideExitDialogProvider =
          DoubleCheck.provider(
              ArcadeGameActivityModule_ProvideExitDialogFactory.create(
                  builder.arcadeGameActivityModule, seedInstanceProvider));
    }

    /**
     * Two-entry map for support-library Fragments only: GameFragment and ArcadeLevelDoneFragment.
     * Any other fragment class in this activity has no factory in this dispatcher.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .
              <Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(2)
          .put(GameFragment.class, (Provider) gameFragmentSubcomponentBuilderProvider)
          .put(
              ArcadeLevelDoneFragment.class,
              (Provider) arcadeLevelDoneFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new fragment dispatcher is built on each call. It is called once per ArcadeGameActivity
     * injection, so each activity instance carries its own dispatcher tied to its own child
     * component.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(ArcadeGameActivity instance) {
      injectArcadeGameActivity(instance);
    }

    /**
     * Base members first, then the activity's own. AndroidUtils goes in three times and AdRequest
     * twice, each time the same cached object. The fragment injector comes from this child
     * component, so fragments injected through it reach the root's singletons.
     */
    private ArcadeGameActivity injectArcadeGameActivity(ArcadeGameActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ArcadeGameActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ArcadeGameActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ArcadeGameActivity_MembersInjector.injectExitDialog(instance, provideExitDialogProvider.get());
      ArcadeGameActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      ArcadeGameActivity_MembersInjector.injectAdManager(
          instance, DaggerAppComponent.this.provideAdManagerProvider.get());
      return instance;
    }

    /**
     * Nested inside the arcade game child component, so a GameFragment is only injectable through
     * an ArcadeGameActivity's fragment dispatcher. The module always defaults, and the seed is
     * required.
     */
    private final class GameFragmentSubcomponentBuilder
        extends GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent.Builder {
      private GameFragmentModule gameFragmentModule;

      private GameFragment seedInstance;

      @Override
      public GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent build() {
        if (gameFragmentModule == null) {
          this.gameFragmentModule = new GameFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(GameFragment.class.getCanonicalName() + " must be set");
        }
        return new GameFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GameFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class GameFragmentSubcomponentImpl
        implements GameFragmentProvider_ProvideGameFragment.GameFragmentSubcomponent {
      private GameFragmentSubcomponentImpl(GameFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Provider<GameFragment> seedInstanceProvider;

      private Provider<GameView> provideViewProvider;

      private Provider<GamePresenter> providePresenterProvider;

      /**
       * The view is derived from the seeded fragment and cached. The presenter is then built from
       * that view provider plus the root's question DAO, global preferences and social links
       * helper, so the view must be assigned first.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final GameFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideViewProvider =
            DoubleCheck.provider(
                GameFragmentModule_ProvideViewFactory.create(
                    builder.gameFragmentModule, seedInstanceProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                GameFragmentModule_ProvidePresenterFactory.create(
                    builder.gameFragmentModule,
                    provideViewProvider,
                    DaggerAppComponent.this.provideQuestionDaoProvider,
                    DaggerAppComponent.this.provideGlobalPreferencesProvider,
                    DaggerAppComponent.this.provideSocialLinksHelperProvider));
      }

      @Override
      public void inject(GameFragment instance) {
        injectGameFragment(instance);
      }

      /**
       * BaseFragment's presenter, then the fragment's own members. The shop dialog, ad manager and
       * games utils are the root's cached objects, so the fragment shares its AdManager with the
       * host ArcadeGameActivity.
       */
      private GameFragment injectGameFragment(GameFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        GameFragment_MembersInjector.injectShopDialog(
            instance, DaggerAppComponent.this.provideCoinsShopDialogProvider.get());
        GameFragment_MembersInjector.injectAdManager(
            instance, DaggerAppComponent.this.provideAdManagerProvider.get());
        GameFragment_MembersInjector.injectGamesUtils(
            instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the level-done fragment, with the same rules: a default module inside build(),
     * and a required non-null fragment seed.
     */
    private final class ArcadeLevelDoneFragmentSubcomponentBuilder
        extends ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent
            .Builder {
      private ArcadeLevelDoneFragmentModule arcadeLevelDoneFragmentModule;

      private ArcadeLevelDoneFragment seedInstance;

      @Override
      public ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent
          build() {
        if (arcadeLevelDoneFragmentModule == null) {
          this.arcadeLevelDoneFragmentModule = new ArcadeLevelDoneFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ArcadeLevelDoneFragment.class.getCanonicalName() + " must be set");
        }
        return new ArcadeLevelDoneFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ArcadeLevelDoneFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class ArcadeLevelDoneFragmentSubcomponentImpl
        implements ArcadeLevelDoneFragmentProvider_ProvideFragment.ArcadeLevelDoneFragmentSubcomponent {
      private ArcadeLevelDoneFragmentSubcomponentImpl(
          ArcadeLevelDoneFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private Provider<ArcadeLevelDoneFragment> seedInstanceProvider;

      private Provider<ArcadeLevelDoneView> provideViewProvider;

      private Provider<ArcadeLevelDonePresenter> providePresenterProvider;

      private Provider<LevelUtils.LevelDialogsListener> provideLevelDialogsListenerProvider;

      private Provider<LevelUtils> provideLevelUtilsProvider;

      /**
       * Two objects are derived from the seed, the view and the level dialogs listener, and both
       * are cached per fragment. The presenter takes the view, and LevelUtils takes the listener
       * plus root DAOs, preferences and the coins shop dialog, so each input is assigned before
       * its consumer.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ArcadeLevelDoneFragmentSubcomponentBuilder builder) {
        this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
        this.provideViewProvider =
            DoubleCheck.provider(
                ArcadeLevelDoneFragmentModule_ProvideViewFactory.create(
                    builder.arcadeLevelDoneFragmentModule, seedInstanceProvider));
        this.providePresenterProvider =
            DoubleCheck.provider(
                ArcadeLevelDoneFragmentModule_ProvidePresenterFactory.create(
                    builder.arcadeLevelDoneFragmentModule,
                    provideViewProvider,
                    DaggerAppComponent.this.provideGlobalPreferencesProvider,
                    DaggerAppComponent.this.provideQuestionDaoProvider,
                    DaggerAppComponent.this.provideLevelDetailsDaoProvider,
                    DaggerAppComponent.this.provideFunFactDaoProvider));
        this.provideLevelDialogsListenerProvider =
            DoubleCheck.provider(
                ArcadeLevelDoneFragmentModule_ProvideLevelDialogsListenerFactory.create(
                    builder.arcadeLevelDoneFragmentModule, seedInstanceProvider));
        this.provideLevelUtilsProvider =
            DoubleCheck.provider(
                ArcadeLevelDoneFragmentModule_ProvideLevelUtilsFactory.create(
                    builder.arcadeLevelDoneFragmentModule,
                    provideLevelDialogsListenerProvider,
                    DaggerAppComponent.this.provideQuestionDaoProvider,
                    DaggerAppComponent.this.provideLevelDetailsDaoProvider,
                    DaggerAppComponent.this.provideGlobalPreferencesProvider,
                    DaggerAppComponent.this.provideCoinsShopDialogProvider));
      }

      @Override
      public void inject(ArcadeLevelDoneFragment instance) {
        injectArcadeLevelDoneFragment(instance);
      }

      /**
       * Presenter first via BaseFragment, then five fragment members. Games utils, shop dialog,
       * social links helper and rate dialog are shared app-wide; only LevelUtils is specific to
       * this fragment's child component.
       */
      private ArcadeLevelDoneFragment injectArcadeLevelDoneFragment(
          ArcadeLevelDoneFragment instance) {
        BaseFragment_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectGamesUtils(
            instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectLevelUtils(
            instance, provideLevelUtilsProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectShopDialog(
            instance, DaggerAppComponent.this.provideCoinsShopDialogProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectSocialLinksHelper(
            instance, DaggerAppComponent.this.provideSocialLinksHelperProvider.get());
        ArcadeLevelDoneFragment_MembersInjector.injectRateDialog(
            instance, DaggerAppComponent.this.provideRateDialogProvider.get());
        return instance;
      }
    }
  }

  /**
   * Builder for the arcade level list screen. The module always defaults in build(), and a missing
   * seed throws IllegalStateException.
   */
  private final class ArcadeLevelSelectionActivitySubcomponentBuilder
      extends ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent
          .Builder {
    private ArcadeLevelSelectionActivityModule arcadeLevelSelectionActivityModule;

    private ArcadeLevelSelectionActivity seedInstance;

    @Override
    public ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent
    build() {
      if (arcadeLevelSelectionActivityModule == null) {
        this.arcadeLevelSelectionActivityModule = new ArcadeLevelSelectionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ArcadeLevelSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new ArcadeLevelSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ArcadeLevelSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ArcadeLevelSelectionActivitySubcomponentImpl
      implements ActivityBuilder_BindArcadeLevelSelectionActivity.ArcadeLevelSelectionActivitySubcomponent {
    private ArcadeLevelSelectionActivitySubcomponentImpl(
        ArcadeLevelSelectionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<ArcadeLevelSelectionActivity> seedInstanceProvider;

    private Provider<ArcadeLevelListPresenter> providePresenterProvider;

    private Provider<LevelUtils.LevelDialogsListener> provideLevelDialogsListenerProvider;

    private Provider<LevelUtils> provideLevelUtilsProvider;

    /**
     * The presenter needs the seed and three DAO providers. The dialogs listener is derived from
     * the seed, and LevelUtils is built from that listener. This mirrors the level-done fragment,
     * but each LevelUtils here is tied to the activity, not a fragment.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ArcadeLevelSelectionActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ArcadeLevelSelectionActivityModule_ProvidePresenterFactory.create(
                  builder.arcadeLevelSelectionActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideQuestionDaoProvider,
                  DaggerAppComponent.this.provideLevelDetailsDaoProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider));
      this.provideLevelDialogsListenerProvider =
          DoubleCheck.provider(
              ArcadeLevelSelectionActivityModule_ProvideLevelDialogsListenerFactory.create(
                  builder.arcadeLevelSelectionActivityModule, seedInstanceProvider));
      this.provideLevelUtilsProvider =
          DoubleCheck.provider(
              ArcadeLevelSelectionActivityModule_ProvideLevelUtilsFactory.create(
                  builder.arcadeLevelSelectionActivityModule,
                  provideLevelDialogsListenerProvider,
                  DaggerAppComponent.this.provideQuestionDaoProvider,
                  DaggerAppComponent.this.provideLevelDetailsDaoProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider,
                  DaggerAppComponent.this.provideCoinsShopDialogProvider));
    }

    @Override
    public void inject(ArcadeLevelSelectionActivity instance) {
      injectArcadeLevelSelectionActivity(instance);
    }

    /**
     * AndroidUtils is set three times, by BaseActivity, ToolbarShowActivity and the activity's own
     * injector, and each time it is the same cached object. LevelUtils comes from this child
     * component.
     */
    private ArcadeLevelSelectionActivity injectArcadeLevelSelectionActivity(
        ArcadeLevelSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ArcadeLevelSelectionActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ArcadeLevelSelectionActivity_MembersInjector.injectLevelUtils(
          instance, provideLevelUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Same builder rules for MainActivity: a default module, and a required non-null seed.
   */
  private final class MainActivitySubcomponentBuilder
      extends ActivityBuilder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private MainActivity seedInstance;

    @Override
    public ActivityBuilder_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements ActivityBuilder_BindMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<MainPresenter.MainView> provideViewProvider;

    private Provider<MainPresenter> providePresenterProvider;

    /**
     * The main view is derived from the seed. The presenter needs only that view and the global
     * preferences, so the view provider is assigned first.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvideViewFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(
              MainActivityModule_ProvidePresenterFactory.create(
                  builder.mainActivityModule,
                  provideViewProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider));
    }

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Unlike most activities, there is no ToolbarShowActivity step here. The activity also
     * receives the shared AppDatabase object directly, in addition to its presenter.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      MainActivity_MembersInjector.injectAppDatabase(
          instance, DaggerAppComponent.this.provideAppDatabaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder for mode selection. The module defaults inside build(), and the seed must be set
   * through seedInstance first.
   */
  private final class ModeSelectionActivitySubcomponentBuilder
      extends ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent.Builder {
    private ModeSelectionActivityModule modeSelectionActivityModule;

    private ModeSelectionActivity seedInstance;

    @Override
    public ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent build() {
      if (modeSelectionActivityModule == null) {
        this.modeSelectionActivityModule = new ModeSelectionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ModeSelectionActivity.class.getCanonicalName() + " must be set");
      }
      return new ModeSelectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ModeSelectionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ModeSelectionActivitySubcomponentImpl
      implements ActivityBuilder_BindModeSelectionActivity.ModeSelectionActivitySubcomponent {
    private ModeSelectionActivitySubcomponentImpl(
        ModeSelectionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<ModeSelectionActivity> seedInstanceProvider;

    private Provider<ModeSelectionPresenter> providePresenterProvider;

    /**
     * The presenter takes the seed plus production preferences, ProductionDao and global
     * preferences, all read from the root at this point.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ModeSelectionActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ModeSelectionActivityModule_ProvidePresenterFactory.create(
                  builder.modeSelectionActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideProductionPreferencesProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider));
    }

    @Override
    public void inject(ModeSelectionActivity instance) {
      injectModeSelectionActivity(instance);
    }

    /**
     * Besides the base members, the activity gets AndroidUtils a third time and two DAOs directly:
     * the question DAO and the fun fact DAO, both shared app-wide.
     */
    private ModeSelectionActivity injectModeSelectionActivity(ModeSelectionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ModeSelectionActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ModeSelectionActivity_MembersInjector.injectQuestionDao(
          instance, DaggerAppComponent.this.provideQuestionDaoProvider.get());
      ModeSelectionActivity_MembersInjector.injectFunFactDao(
          instance, DaggerAppComponent.this.provideFunFactDaoProvider.get());
      return instance;
    }
  }

  /**
   * Builder for fun fact details. Same rules: a default module, and an IllegalStateException if no
   * seed was given.
   */
  private final class FunFactDetailsActivitySubcomponentBuilder
      extends ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent.Builder {
    private FunFactDetailsActivityModule funFactDetailsActivityModule;

    private FunFactDetailsActivity seedInstance;

    @Override
    public ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent build() {
      if (funFactDetailsActivityModule == null) {
        this.funFactDetailsActivityModule = new FunFactDetailsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            FunFactDetailsActivity.class.getCanonicalName() + " must be set");
      }
      return new FunFactDetailsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FunFactDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FunFactDetailsActivitySubcomponentImpl
      implements ActivityBuilder_BindFunFactDetailsActivity.FunFactDetailsActivitySubcomponent {
    private FunFactDetailsActivitySubcomponentImpl(
        FunFactDetailsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<FunFactDetailsActivity> seedInstanceProvider;

    private Provider<FunFactDetailsPresenter> providePresenterProvider;

    /**
     * The presenter reads fun facts and productions through the root's shared DAOs. It is cached
     * per activity instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FunFactDetailsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              FunFactDetailsActivityModule_ProvidePresenterFactory.create(
                  builder.funFactDetailsActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideFunFactDaoProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider));
    }

    @Override
    public void inject(FunFactDetailsActivity instance) {
      injectFunFactDetailsActivity(instance);
    }

    /**
     * Base members, then a social links helper, which is the same object SettingsActivity and the
     * arcade fragment use.
     */
    private FunFactDetailsActivity injectFunFactDetailsActivity(FunFactDetailsActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      FunFactDetailsActivity_MembersInjector.injectSocialLinksHelper(
          instance, DaggerAppComponent.this.provideSocialLinksHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the fun fact list. The module always defaults, and the seed is required.
   */
  private final class FunFactListActivitySubcomponentBuilder
      extends ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent.Builder {
    private FunFactListActivityModule funFactListActivityModule;

    private FunFactListActivity seedInstance;

    @Override
    public ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent build() {
      if (funFactListActivityModule == null) {
        this.funFactListActivityModule = new FunFactListActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FunFactListActivity.class.getCanonicalName() + " must be set");
      }
      return new FunFactListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FunFactListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FunFactListActivitySubcomponentImpl
      implements ActivityBuilder_BindFunFactListActivity.FunFactListActivitySubcomponent {
    private FunFactListActivitySubcomponentImpl(FunFactListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<FunFactListActivity> seedInstanceProvider;

    private Provider<FunFactListPresenter> providePresenterProvider;

    /**
     * Same presenter inputs as the details screen: the seed, the fun fact DAO and the production
     * DAO.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FunFactListActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              FunFactListActivityModule_ProvidePresenterFactory.create(
                  builder.funFactListActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideFunFactDaoProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider));
    }

    @Override
    public void inject(FunFactListActivity instance) {
      injectFunFactListActivity(instance);
    }

    /**
     * AdRequest arrives twice, through BaseActivity and through the activity's own injector. Both
     * calls hand over the same cached AdRequest.
     */
    private FunFactListActivity injectFunFactListActivity(FunFactListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      FunFactListActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      return instance;
    }
  }

  /**
   * Builder for settings. The module defaults, and a null seed is rejected at seedInstance with
   * NullPointerException.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivityModule settingsActivityModule;

    private SettingsActivity seedInstance;

    @Override
    public ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (settingsActivityModule == null) {
        this.settingsActivityModule = new SettingsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SettingsActivitySubcomponentImpl
      implements ActivityBuilder_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<SettingsActivity> seedInstanceProvider;

    private Provider<MaterialDialog> provideSigningOutDialogProvider;

    /**
     * Only a signing-out dialog is built per activity, from the seed. Everything else the screen
     * uses is shared from the root.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideSigningOutDialogProvider =
          DoubleCheck.provider(
              SettingsActivityModule_ProvideSigningOutDialogFactory.create(
                  builder.settingsActivityModule, seedInstanceProvider));
    }

    @Override
    public void inject(SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * There are no BaseActivity or ToolbarShowActivity steps and no presenter here. All seven
     * members are set through SettingsActivity's own injector, six of them with app-wide
     * singletons.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      SettingsActivity_MembersInjector.injectRandomQuestionNotificationHelper(
          instance, DaggerAppComponent.this.provideRandomQuestionNotificationHelperProvider.get());
      SettingsActivity_MembersInjector.injectUserAbsenceNotificationHelper(
          instance, DaggerAppComponent.this.provideUserAbsenceNotificationHelperProvider.get());
      SettingsActivity_MembersInjector.injectSocialLinksHelper(
          instance, DaggerAppComponent.this.provideSocialLinksHelperProvider.get());
      SettingsActivity_MembersInjector.injectRateDialog(
          instance, DaggerAppComponent.this.provideRateDialogProvider.get());
      SettingsActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      SettingsActivity_MembersInjector.injectSignOutProgressDialog(
          instance, provideSigningOutDialogProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the shows list, with the usual default module and required seed.
   */
  private final class ShowsListActivitySubcomponentBuilder
      extends ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent.Builder {
    private ShowsListActivityModule showsListActivityModule;

    private ShowsListActivity seedInstance;

    @Override
    public ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent build() {
      if (showsListActivityModule == null) {
        this.showsListActivityModule = new ShowsListActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ShowsListActivity.class.getCanonicalName() + " must be set");
      }
      return new ShowsListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ShowsListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ShowsListActivitySubcomponentImpl
      implements ActivityBuilder_BindShowsListActivity.ShowsListActivitySubcomponent {
    private ShowsListActivitySubcomponentImpl(ShowsListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<ShowsListActivity> seedInstanceProvider;

    private Provider<ShowsListPresenter> providePresenterProvider;

    private Provider<ShowsListAdapter> provideAdapterProvider;

    private Provider<ProductionListFilter> provideFilterProvider;

    private Provider<ArrayAdapter<String>> provideNamesAdapterProvider;

    /**
     * ProductionsUtils must be assigned before the presenter that takes it, and the filter before
     * the adapter that takes it. The names adapter needs only the root context. The presenter,
     * filter, adapter and names adapter are each cached per activity instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowsListActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // No caching wrapper is applied to this factory, unlike the presenter. The presenter is
      // cached, though, so it asks this factory once per child component.
      this.productionsUtilsProvider =
          ProductionsUtils_Factory.create(DaggerAppComponent.this.provideProductionDaoProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              ShowsListActivityModule_ProvidePresenterFactory.create(
                  builder.showsListActivityModule,
                  seedInstanceProvider,
                  productionsUtilsProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider,
                  DaggerAppComponent.this.provideProductionPreferencesProvider));
      this.provideFilterProvider =
          DoubleCheck.provider(
              ShowsListActivityModule_ProvideFilterFactory.create(builder.showsListActivityModule));
      this.provideAdapterProvider =
          DoubleCheck.provider(
              ShowsListActivityModule_ProvideAdapterFactory.create(
                  builder.showsListActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideAndroidUtilsProvider,
                  provideFilterProvider,
                  DaggerAppComponent.this.provideProductionPreferencesProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider));
      this.provideNamesAdapterProvider =
          DoubleCheck.provider(
              ShowsListActivityModule_ProvideNamesAdapterFactory.create(
                  builder.showsListActivityModule, DaggerAppComponent.this.provideContextProvider));
    }

    /**
     * Declared after initialize, but Java field order has no effect here. It is written once in
     * initialize before the presenter provider reads it.
     */
    private ProductionsUtils_Factory productionsUtilsProvider;

    @Override
    public void inject(ShowsListActivity instance) {
      injectShowsListActivity(instance);
    }

    /**
     * The productions adapter and names adapter come from this child component. The adapter's
     * filter is the cached per-activity ProductionListFilter.
     */
    private ShowsListActivity injectShowsListActivity(ShowsListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      ShowsListActivity_MembersInjector.injectProductionsAdapter(
          instance, provideAdapterProvider.get());
      ShowsListActivity_MembersInjector.injectNamesAdapter(instance, provideNamesAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the splash screen. The module is defaulted and the seed is required before a child
   * component is made.
   */
  private final class SplashActivitySubcomponentBuilder
      extends ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    @Override
    public ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SplashActivitySubcomponentImpl
      implements ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<SplashActivity> seedInstanceProvider;

    private Provider<SplashPresenter> providePresenterProvider;

    /**
     * The splash presenter takes the most root inputs of any presenter here: global and production
     * preferences plus the production, question and fun fact DAOs, all shared app-wide.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providePresenterProvider =
          DoubleCheck.provider(
              SplashActivityModule_ProvidePresenterFactory.create(
                  builder.splashActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider,
                  DaggerAppComponent.this.provideProductionPreferencesProvider,
                  DaggerAppComponent.this.provideProductionDaoProvider,
                  DaggerAppComponent.this.provideQuestionDaoProvider,
                  DaggerAppComponent.this.provideFunFactDaoProvider));
    }

    @Override
    public void inject(SplashActivity instance) {
      injectSplashActivity(instance);
    }

    /**
     * Besides the base members, it receives both notification helpers and the error message
     * resolver. All three are the root's single instances.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      SplashActivity_MembersInjector.injectRandomQuestionNotificationHelper(
          instance, DaggerAppComponent.this.provideRandomQuestionNotificationHelperProvider.get());
      SplashActivity_MembersInjector.injectUserAbsenceNotificationHelper(
          instance, DaggerAppComponent.this.provideUserAbsenceNotificationHelperProvider.get());
      SplashActivity_MembersInjector.injectErrorMessageResolver(
          instance, DaggerAppComponent.this.provideErrorMessageResolverProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the single level list. Same defaulting and seed rules as the other activities.
   */
  private final class SingleLevelListActivitySubcomponentBuilder
      extends ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent
          .Builder {
    private SingleLevelListActivityModule singleLevelListActivityModule;

    private SingleLevelListActivity seedInstance;

    @Override
    public ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent build() {
      if (singleLevelListActivityModule == null) {
        this.singleLevelListActivityModule = new SingleLevelListActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SingleLevelListActivity.class.getCanonicalName() + " must be set");
      }
      return new SingleLevelListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SingleLevelListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SingleLevelListActivitySubcomponentImpl
      implements ActivityBuilder_BindSingleLevelListActivity.SingleLevelListActivitySubcomponent {
    private SingleLevelListActivitySubcomponentImpl(
        SingleLevelListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<SingleLevelListActivity> seedInstanceProvider;

    private Provider<SingleLevelListPresenter.SingleLevelListView> provideViewProvider;

    private Provider<SingleLevelListPresenter> providePresenterProvider;

    private Provider<SingleLevelsListAdapter> provideAdapterProvider;

    /**
     * The view is derived from the seed and feeds the presenter, so it must be assigned first. The
     * adapter needs only the seed and AndroidUtils.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SingleLevelListActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.provideViewProvider =
          DoubleCheck.provider(
              SingleLevelListActivityModule_ProvideViewFactory.create(
                  builder.singleLevelListActivityModule, seedInstanceProvider));
      this.providePresenterProvider =
          DoubleCheck.provider(
              SingleLevelListActivityModule_ProvidePresenterFactory.create(
                  builder.singleLevelListActivityModule,
                  provideViewProvider,
                  DaggerAppComponent.this.provideQuestionDaoProvider,
                  DaggerAppComponent.this.provideLevelDetailsDaoProvider,
                  DaggerAppComponent.this.provideGlobalPreferencesProvider));
      this.provideAdapterProvider =
          DoubleCheck.provider(
              SingleLevelListActivityModule_ProvideAdapterFactory.create(
                  builder.singleLevelListActivityModule,
                  seedInstanceProvider,
                  DaggerAppComponent.this.provideAndroidUtilsProvider));
    }

    @Override
    public void inject(SingleLevelListActivity instance) {
      injectSingleLevelListActivity(instance);
    }

    /**
     * Base members, the toolbar's AndroidUtils, then the per-activity adapter.
     */
    private SingleLevelListActivity injectSingleLevelListActivity(
        SingleLevelListActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      SingleLevelListActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Builder for suggesting a production. The module defaults and the seed must be non-null.
   */
  private final class SuggestProductionActivitySubcomponentBuilder
      extends ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent
          .Builder {
    private SuggestProductionActivityModule suggestProductionActivityModule;

    private SuggestProductionActivity seedInstance;

    @Override
    public ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent
    build() {
      if (suggestProductionActivityModule == null) {
        this.suggestProductionActivityModule = new SuggestProductionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SuggestProductionActivity.class.getCanonicalName() + " must be set");
      }
      return new SuggestProductionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SuggestProductionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SuggestProductionActivitySubcomponentImpl
      implements ActivityBuilder_BindSuggestProductionActivity.SuggestProductionActivitySubcomponent {
    private SuggestProductionActivitySubcomponentImpl(
        SuggestProductionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Provider<SuggestProductionActivity> seedInstanceProvider;

    private Provider<SuggestProductionPresenter> providePresenterProvider;

    private Provider<ArrayAdapter<String>> provideAdapterProvider;

    /**
     * ProductionsUtils is built from the root's ProductionDao provider, which is reachable without
     * qualification because this class declares no field of that name. It must be assigned before
     * the presenter that takes it. The adapter is built from the root context, not the activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SuggestProductionActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.productionsUtilsProvider = ProductionsUtils_Factory.create(provideProductionDaoProvider);
      this.providePresenterProvider =
          DoubleCheck.provider(
              SuggestProductionActivityModule_ProvidePresenterFactory.create(
                  builder.suggestProductionActivityModule,
                  seedInstanceProvider,
                  productionsUtilsProvider,
                  DaggerAppComponent.this.provideQuizApiProvider));
      this.provideAdapterProvider =
          DoubleCheck.provider(
              SuggestProductionActivityModule_ProvideAdapterFactory.create(
                  builder.suggestProductionActivityModule,
                  DaggerAppComponent.this.provideContextProvider));
    }

    /**
     * Written once in initialize, ahead of the presenter provider. This is the same arrangement as
     * in the shows list child component.
     */
    private ProductionsUtils_Factory productionsUtilsProvider;

    @Override
    public void inject(SuggestProductionActivity instance) {
      injectSuggestProductionActivity(instance);
    }

    /**
     * Base members, the toolbar's AndroidUtils, then the string adapter cached for this activity
     * instance.
     */
    private SuggestProductionActivity injectSuggestProductionActivity(
        SuggestProductionActivity instance) {
      BaseActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      BaseActivity_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
      BaseActivity_MembersInjector.injectAdRequest(
          instance, DaggerAppComponent.this.provideAdRequestProvider.get());
      BaseActivity_MembersInjector.injectGamesUtils(
          instance, DaggerAppComponent.this.provideGoogleGamesUtilsProvider.get());
      ToolbarShowActivity_MembersInjector.injectAndroidUtils(
          instance, DaggerAppComponent.this.provideAndroidUtilsProvider.get());
      SuggestProductionActivity_MembersInjector.injectAdapter(instance, provideAdapterProvider.get());
      return instance;
    }
  }

  /**
   * Root builder. The module fields are private and written only inside build(), so every
   * component made here uses default module instances. The application is the only input a caller
   * supplies.
   */
  private static final class Builder implements AppComponent.Builder {
    private Application application;

    private AppModule appModule;

    private DatabaseModule databaseModule;

    private NotificationsModule notificationsModule;

    private PreferencesModule preferencesModule;

    private NetworkModule networkModule;

    private AdsModule adsModule;

    /**
     * Defaults all six modules, then insists on the application. Calling build() without
     * application(...) throws IllegalStateException, and no component is constructed.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (notificationsModule == null) {
        this.notificationsModule = new NotificationsModule();
      }
      if (preferencesModule == null) {
        this.preferencesModule = new PreferencesModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (adsModule == null) {
        this.adsModule = new AdsModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null right away with NullPointerException from Preconditions.checkNotNull. It
     * returns this, so the call can be chained straight into build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
