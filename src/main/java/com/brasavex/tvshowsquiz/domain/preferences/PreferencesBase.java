/*
 * Gives each preferences class access to the app's default shared preferences for the context it
 * was built with. Subclasses read through getPreferences and write through getPreferencesEditor.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public abstract class PreferencesBase {

    private final Context context;

    protected PreferencesBase(Context context) {
        this.context = context;
    }

    protected SharedPreferences getPreferences() {
        // Looked up on every call, so all subclasses use the same default store, and keys from
        // different subclasses must not collide.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    protected SharedPreferences.Editor getPreferencesEditor() {
        return getPreferences().edit();
    }
}
