// Stand-in for Google Play Games (not served by any registry): remembers the view given for popups.
package com.google.android.gms.games;

import android.view.View;

import java.lang.ref.WeakReference;

public class GamesClient {

    private static WeakReference<View> viewForPopups = new WeakReference<View>(null);

    GamesClient() {
    }

    public void setViewForPopups(View view) {
        synchronized (GamesClient.class) {
            viewForPopups = new WeakReference<View>(view);
        }
    }

    /** Stand-in only, for tests: the view last given to setViewForPopups, if still alive. */
    public static synchronized View viewForPopups() {
        return viewForPopups.get();
    }
}
