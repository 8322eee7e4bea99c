/*
 * Sets up crash reporting and analytics when the process starts, then builds the dependency graph
 * and injects the two dispatching injectors into the application itself. Activities and broadcast
 * receivers later fetch those injectors through the two getters to inject their own fields.
 */
package com.brasavex.tvshowsquiz;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;

import com.brasavex.tvshowsquiz.di.DaggerAppComponent;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;

import javax.inject.Inject;

/**
 * Builds the app component and hands out the injectors that activities and receivers ask for.
 */
public class BaseApp extends Application implements HasActivityInjector, HasBroadcastReceiverInjector {

    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    @Inject
    DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashlyticsHelper.init(this);
        Analytics.createInstance(this);
        // This call fills both injector fields; either getter called before it returns null.
        DaggerAppComponent.builder().application(this).build().inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // Returns the field set by injection in onCreate.
        return activityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return broadcastReceiverInjector;
    }
}
