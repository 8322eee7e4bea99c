// Stand-in for Firebase Analytics (not served by any registry): writes each event to the log and
// keeps the latest event names for tests.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    private static final String TAG = "FirebaseAnalytics";
    private static final int MAX_EVENTS = 100;

    private static final List<String> EVENTS = new ArrayList<String>();
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, "logEvent: " + name + " " + params);
        synchronized (FirebaseAnalytics.class) {
            EVENTS.add(name);
            if (EVENTS.size() > MAX_EVENTS) {
                EVENTS.remove(0);
            }
        }
    }

    /** Stand-in only, for tests: the names of the latest logged events, oldest first. */
    public static synchronized List<String> loggedEvents() {
        return new ArrayList<String>(EVENTS);
    }

    /** Stand-in only, for tests: forgets the logged events. */
    public static synchronized void clearLoggedEvents() {
        EVENTS.clear();
    }
}
