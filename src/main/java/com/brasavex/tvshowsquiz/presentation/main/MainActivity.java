/*
 * Runs the main menu screen. It injects itself, sets up the layout, banner ad, background and
 * toolbar, signs in silently to the games service, and routes taps to other screens, achievements
 * and leaderboards. Sign-in state drives two views, the sign-in button and the games icon group.
 * They are set from isSignedIn in onCreate and on every resume, and they are updated through
 * GamesUtils.Listener callbacks while the listener is registered between onResume and onStop. A
 * notification type carried by the starting Intent is read in init to log analytics and unlock
 * achievements.
 */
package com.brasavex.tvshowsquiz.presentation.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.room.AppDatabase;
import com.brasavex.tvshowsquiz.presentation.base.BaseActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;
import com.brasavex.tvshowsquiz.presentation.settings.SettingsActivity;
import com.brasavex.tvshowsquiz.presentation.showsList.ShowsListActivity;
import com.brasavex.tvshowsquiz.presentation.suggestProduction.SuggestProductionActivity;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;

import dagger.android.AndroidInjection;

import java.util.Calendar;

import javax.inject.Inject;

public class MainActivity extends BaseActivity<MainPresenter> implements GamesUtils.Listener, MainPresenter.MainView {
    public static final String TAG = MainActivity.class.getName();
    //notifications
    private static final String EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE";
    /**
     * Values that callers pass to start(). logEvents compares the extra against these with equals,
     * so any other string is ignored.
     */
    public static final String NOTIFICATION_TYPE_ABSENCE = "NOTIFICATION_TYPE_ABSENCE";
    public static final String NOTIFICATION_TYPE_RANDOM = "NOTIFICATION_TYPE_RANDOM";

    @Inject
    AppDatabase appDatabase;

    @BindView(R.id.bSignIn)
    ConstraintLayout bSignIn;
    @BindView(R.id.mainGamesIconsGroup)
    Group mainGamesIconsGroup;
    @BindView(R.id.wavedToolbar)
    WavedToolbarView wavedToolbar;
    @BindView(R.id.bMainSuggestProduction)
    Button bMainSuggestProduction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the @Inject fields, such as presenter and gamesUtils, before super.onCreate and
        // every later step here that uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Dispatches to this class's init override, so notification analytics run during onCreate,
        // before the silent sign-in.
        init(R.layout.activity_main);
        loadBannerAd(R.id.adView);
        setBackground(R.drawable.background_main);
        wavedToolbar.setTitleText(R.string.app_name);
        wavedToolbar.setImage(R.drawable.ic_app_logo, getResources().getColor(R.color.toolbar_color_start));

        // Try to sign in silently; the flag tells whether this is the first app launch
        if (presenter.isFirstRun()) gamesUtils.signInSilently(this, true);
        else gamesUtils.signInSilently(this, false);
        // After first app launch, set first run happened
        presenter.setFirstRun();

        // Sets the initial sign-in views from the current state. Later changes arrive through the
        // listener registered in onResume, and onResume sets them again from the current state.
        if (gamesUtils.isSignedIn(this)) onGamesConnected();
        else onGamesDisconnected();

        // Evaluated on every onCreate, including re-creations, so unlockAchievement may be called
        // more than once for the same achievement.
        if (isMorning()) {
            //Unlock morning play achievement
            gamesUtils.unlockAchievement(getString(R.string.achievement_morning_play));
        }
    }

    @Override
    protected void init(int layoutResId) {
        super.init(layoutResId);
        // Called only from init, so the notification extra is examined once per creation of the
        // activity.
        logEvents();
        bMainSuggestProduction.setText(R.string.suggest_production);
    }

    //log appropiate analytics events if launched by notification
    //unlock notification type achievements
    private void logEvents() {
        // Null when the activity was started without the extra. start() can also store a null
        // type, which reads back as null.
        String notificationType = getIntent().getStringExtra(EXTRA_NOTIFICATION_TYPE);
        if (notificationType == null) return;
        // Only the two known constants trigger anything, and an unknown type is dropped without
        // effect. The absence type both logs an event and unlocks an achievement, while the random
        // type only logs.
        if (notificationType.equals(NOTIFICATION_TYPE_ABSENCE)) {
            Analytics.logEvent(Analytics.UserAbsence.CLICKED);
            gamesUtils.unlockAchievement(getString(R.string.achievement_absence_notification));
        } else if (notificationType.equals(NOTIFICATION_TYPE_RANDOM)) {
            Analytics.logEvent(Analytics.RandomQuestion.CLICKED);
        }
    }

    /**
     * Only builds the Intent carrying the notification type. The caller must start it.
     */
    public static Intent start(Context context, String notificationType) {
        Intent starter = new Intent(context, MainActivity.class);
        starter.putExtra(EXTRA_NOTIFICATION_TYPE, notificationType);
        return starter;
    }

    /**
     * Builds a start and an end Calendar from the current date, with hours 6 and 8, minute 30 and
     * second 0. Milliseconds keep their current value. The method then tests whether now lies
     * strictly between the two, so a time equal to either bound gives false.
     */
    private boolean isMorning() {
        Calendar startTime = Calendar.getInstance();
        startTime.set(Calendar.AM_PM, Calendar.AM);
        startTime.set(Calendar.HOUR, 6);
        startTime.set(Calendar.HOUR_OF_DAY, 6);
        startTime.set(Calendar.MINUTE, 30);
        startTime.set(Calendar.SECOND, 0);

        Calendar endTime = Calendar.getInstance();
        startTime.set(Calendar.AM_PM, Calendar.AM);
        endTime.set(Calendar.HOUR, 8);
        endTime.set(Calendar.HOUR_OF_DAY, 8);
        endTime.set(Calendar.MINUTE, 30);
        endTime.set(Calendar.SECOND, 0);

        Calendar currentTime = Calendar.getInstance();
        return (currentTime.after(startTime) && currentTime.before(endTime));
    }

    /**
     * Reached through the debounced listeners in MainActivity_ViewBinding. This handler and the
     * next two only open another screen and log no analytics.
     */
    @OnClick(R.id.bMainPlay)
    public void onPlayClick() {
        startActivity(new Intent(this, ShowsListActivity.class));
    }

    @OnClick(R.id.bMainSettings)
    public void onSettingsClick() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    @OnClick(R.id.bMainSuggestProduction)
    public void onSuggestProductionClick() {
        startActivity(new Intent(this, SuggestProductionActivity.class));
    }

    @OnClick(R.id.bSignIn)
    public void onSignInClick() {
        // If this check fails, this method logs no event and starts no sign-in.
        if (gamesUtils.isGoogleServicesUpToDate(this)) {
            Analytics.logEvent(Analytics.MainMenu.SIGN_IN);
            gamesUtils.startSignInIntent(this);
        }
    }

    @OnClick(R.id.tvAchievements)
    public void onAchievementsClick() {
        Analytics.logEvent(Analytics.MainMenu.OPEN_ACHIEVEMENTS);
        gamesUtils.showAchievements(this);
    }

    @OnClick(R.id.tvMainLeaderboard)
    public void onMainLeaderboardClick() {
        Analytics.logEvent(Analytics.MainMenu.OPEN_LEADERBOARDS);
        // Passes the leaderboard string resource id itself, whereas unlockAchievement receives a
        // resolved string from getString.
        gamesUtils.showLeaderboard(this, R.string.leaderboard_main_leaderboard);
    }

    /**
     * GamesUtils.Listener methods
     */
    @Override
    public void onGamesConnected() {
        // Signed-in state: hides the sign-in button and shows the games icon group.
        bSignIn.setVisibility(View.GONE);
        mainGamesIconsGroup.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGamesDisconnected() {
        // INVISIBLE rather than GONE keeps the group's space in the layout, so the screen doesn't
        // shift when the sign-in state changes.
        bSignIn.setVisibility(View.VISIBLE);
        mainGamesIconsGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * Lifecycle methods
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume. The matching unregister is in onStop, not onPause, so
        // callbacks also reach a paused but still visible activity.
        gamesUtils.setListener(this);
        // A sign-out or sign-in result that arrived while stopped (no listener) is shown here.
        if (gamesUtils.isSignedIn(this)) onGamesConnected(); else onGamesDisconnected();
    }

    @Override
    protected void onStop() {
        // From here until the next onResume this activity is not the listener. Any change in
        // between is picked up by the isSignedIn check in onResume.
        gamesUtils.setListener(null);
        super.onStop();
    }
}
