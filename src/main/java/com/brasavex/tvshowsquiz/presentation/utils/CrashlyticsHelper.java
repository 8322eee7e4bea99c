/*
 * Sends logs and exceptions to Crashlytics through Fabric. init starts Fabric once with an enabled
 * Crashlytics kit; every logging method first checks Fabric.isInitialized, so calls made before
 * init are dropped. Each call also sets the Method key to cls.method, overwriting the value left
 * by the previous call.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.support.annotation.NonNull;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsHelper {

    public static void log(String cls, String method, String text) {
        if (Fabric.isInitialized()) {
            // For example, ("Foo", "bar") stores Foo.bar under the Method key.
            Crashlytics.setString("Method", (cls + "." + method));
            Crashlytics.log(text);
        }
    }

    public static void logException(String cls, String method, Throwable throwable) {
        if (Fabric.isInitialized()) {
            Crashlytics.setString("Method", (cls + "." + method));
            Crashlytics.logException(throwable);
        }
    }

    public static void logException(String cls, String method, String text, Throwable throwable) {
        if (Fabric.isInitialized()) {
            Crashlytics.setString("Method", (cls + "." + method));
            Crashlytics.log(text);
            Crashlytics.logException(throwable);
        }
    }

    @NonNull
    private static Crashlytics getCrashlyticsKit() {
        return new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder()
                        .disabled(false)
                        .build())
                .build();
    }

    public static void init(Context applicationContext) {
        // The guard keeps repeated init calls from setting up Fabric again.
        if (!Fabric.isInitialized()) {
            Fabric.with(applicationContext, getCrashlyticsKit());
        }
    }
}
