/*
 * Splash screen that loads productions and then opens the main screen. On each resume it shows the
 * loading state, starts any missing notification alarms, asks the presenter to read productions
 * from a raw resource, and records the app start date. The presenter reports back through
 * onProdsLoadCompleted or onProdsLoadFailed. Success initialises ads and opens MainActivity, while
 * failure shows an error whose retry reloads productions.
 */
package com.brasavex.tvshowsquiz.presentation.splash;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.main.MainActivity;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.RandomQuestionNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.settings.notifications.UserAbsenceNotificationHelper;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.ErrorMessageResolver;
import com.google.android.gms.ads.MobileAds;

import dagger.android.AndroidInjection;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SplashActivity extends
        BaseActivity<SplashPresenter> implements SplashPresenter.SplashView, LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = SplashActivity.class.getName();
    /**
     * Passed to the loading view's error state and returned to onRetryClick, which ignores it
     * because only one retry path exists.
     */
    private static final int ERROR_PRODS_LOAD_ID = 1;

    @BindView(R.id.ivSplashLogo)
    ImageView ivSplashLogo;
    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    @Inject
    ErrorMessageResolver errorMessageResolver;
    @Inject
    RandomQuestionNotificationHelper randomQuestionNotificationHelper;
    @Inject
    UserAbsenceNotificationHelper userAbsenceNotificationHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate and init execute.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        init(R.layout.activity_splash);
    }

    /**
     * Each alarm starts only when its setting is on and it is not already set, so a resume with
     * the alarm in place leaves it alone.
     */
    private void initNotifications() {
        if (presenter.isNotificationsAbsenceOn()
                && !UserAbsenceNotificationHelper.isAlarmSet(getApplicationContext()))
            userAbsenceNotificationHelper.startNotifications();

        if (!RandomQuestionNotificationHelper.isAlarmSet(getApplicationContext())
                && presenter.isNotificationsRandomQuestionOn())
            randomQuestionNotificationHelper.startNotifications();
    }

    private void getProductions() {
        // Called from both onResume and retry. Each call opens a fresh stream over the raw shows
        // resource.
        presenter.getProductions(getResources().openRawResource(R.raw.shows));
    }

    @Override
    public void onProdsLoadFailed(final Throwable e) {
        levLoading.error(errorMessageResolver.resolve(e), ERROR_PRODS_LOAD_ID);
    }

    @Override
    public void onProdsLoadCompleted() {
        // MobileAds.initialize runs on the io scheduler, and completion is delayed by one second
        // before startMainActivity runs on the main thread. An initialisation error is logged,
        // reported and shown like a failed load, so retry reloads productions.
        presenter.addToDisposable(
                Completable
                    .fromAction(() -> MobileAds.initialize(getApplicationContext(),
                            getString(R.string.ad_app_id)))
                    .delay(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            this::startMainActivity,
                            e -> {
                                LogHelper.d(TAG, "Loading productions error", e);
                                CrashlyticsHelper.logException(TAG, "onProdsLoadCompleted", e);
                                onProdsLoadFailed(e);
                            })
        );
    }

    private void startMainActivity() {
        // Skips the launch if the activity is already finishing, for example when it was closed
        // during the one-second delay.
        if (!isFinishing())
            startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public InputStream getQuestionsStream(final int number) {
        // Resolves a raw resource id from the name "questions" and the given number, then opens
        // that resource.
        final int rawRes = androidUtils.getRawRes("questions", number);
        return getResources().openRawResource(rawRes);
    }

    @Override
    protected void onResume() {
        super.onResume();

        levLoading.loading();
        levLoading.setRetryListener(this);

        initNotifications();

        getProductions();

        setBackground(R.drawable.background_main);

        // Stores the start date on every resume, not only on the first launch.
        new UserAbsenceNotificationHelper
                .Preferences(getApplicationContext())
                .setLastAppStartDate();
    }

    @Override
    public void onRetryClick(final int id) {
        getProductions();
    }
}
