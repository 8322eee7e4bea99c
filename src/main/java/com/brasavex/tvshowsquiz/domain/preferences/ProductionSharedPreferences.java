/*
 * Persists production update bookkeeping in the same default shared preferences used by
 * GlobalSharedPreferences. Each production gets its own last-update entry, built from a key prefix
 * plus the production hash. A single entry holds the newest created date. Unset values come back
 * as the epoch date.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;

import java.util.Date;

public class ProductionSharedPreferences extends PreferencesBase implements ProductionPreferences {

    /**
     * Prefix only; for a hash "abc" the stored key is PREF_PRODUCTION_LAST_UPDATE_abc.
     */
    private static final String PREF_PRODUCTION_LAST_UPDATE = "PREF_PRODUCTION_LAST_UPDATE_";
    /**
     * The stored key string is what existing data was saved under, so changing it drops the saved
     * value.
     */
    private static final String PREF_PRODUCTION_NEWEST_DATE = "PREF_PRODUCTION_OLDEST_DATE";

    public ProductionSharedPreferences(Context context) {
        super(context);
    }

    @Override
    public Date getProductionLastUpdate(String productionHash) {
        // A hash never written returns the epoch date, so any real update time compares as later.
        long time = getPreferences().getLong(PREF_PRODUCTION_LAST_UPDATE + productionHash, 0);
        return new Date(time);
    }

    @Override
    public void setProductionLastUpdate(String productionHash, long lastUpdate) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putLong(PREF_PRODUCTION_LAST_UPDATE + productionHash, lastUpdate);
        editor.apply();
    }

    @Override
    public void setNewestCreatedDate(@NonNull Date newestCreatedDate) {
        // Stores epoch milliseconds; a null date fails at getTime().
        getPreferencesEditor().putLong(PREF_PRODUCTION_NEWEST_DATE, newestCreatedDate.getTime()).apply();
    }

    @Override
    public Date getNewestCreatedDate() {
        long time = getPreferences().getLong(PREF_PRODUCTION_NEWEST_DATE, 0);
        return new Date(time);
    }
}
