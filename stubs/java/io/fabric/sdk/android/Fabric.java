// Stand-in for Fabric (not served by any registry): logs the kits it is started with and remembers
// that it was started.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public final class Fabric {

    private static final String TAG = "Fabric";

    private static volatile boolean initialized;

    private Fabric() {
    }

    public static void with(Context context, Object... kits) {
        for (Object kit : kits) {
            Log.i(TAG, "Starting kit " + kit);
        }
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
