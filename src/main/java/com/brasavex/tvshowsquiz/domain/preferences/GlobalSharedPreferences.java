/*
 * Persists the user state from GlobalPreferences as key/value pairs in the default shared
 * preferences inherited from PreferencesBase. Each getter supplies its own default for a key that
 * was never written, and each setter writes through an editor with apply(). The add/remove methods
 * are read-modify-write: they read the current value through the matching getter and store the
 * sum, so a new user starts from the getter default. The set-once flags only ever store one value,
 * so after they are written the default no longer applies.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class GlobalSharedPreferences extends PreferencesBase implements GlobalPreferences {

    /**
     * Private storage keys; renaming any string makes previously saved values unreadable and the
     * getters fall back to their defaults.
     */
    private static final String PREF_USER_COINS = "PREF_USER_COINS";
    private static final String PREF_USER_GLOBAL_SCORE = "PREF_USER_GLOBAL_SCORE";
    private static final String PREF_FAN_PAGE_LIKED = "PREF_FAN_PAGE_LIKED";
    private static final String PREF_SHOP_APP_SHARE_DATE = "PREF_SHOP_APP_SHARE_DATE";
    private static final String PREF_FUN_FACT_LIST_TOOLTIP_SEEN = "PREF_FUN_FACT_LIST_TOOLTIP_SEEN";
    private static final String PREF_FIRST_RUN = "PREF_FIRST_RUN";
    private static final String PREF_INSTAGRAM_FOLLOWED = "PREF_INSTAGRAM_FOLLOWED";
    private static final String PREF_TWITTER_FOLLOWED = "PREF_TWITTER_FOLLOWED";
    private static final String PREF_LAST_DOUBLE_COINS_USE = "PREF_LAST_DOUBLE_COINS_USE";

    public GlobalSharedPreferences(Context context) {
        super(context);
    }

    @Override
    public int getUserCoins() {
        // A user with no stored balance is shown 40 coins.
        return getPreferences().getInt(PREF_USER_COINS, 40);
    }

    @Override
    public void addUserCoins(int coins) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // Builds on getUserCoins, so the first call from a fresh install adding 10 stores 50.
        editor.putInt(PREF_USER_COINS, getUserCoins() + coins);
        editor.apply();
    }

    @Override
    public int getUserGlobalScore() {
        return getPreferences().getInt(PREF_USER_GLOBAL_SCORE, 0);
    }

    @Override
    public void addUserGlobalScore(int toAdd) {
        // Same read-add-write pattern as the coins; a fresh user adding 25 stores 25, since the
        // default score is 0.
        int userScore = getUserGlobalScore() + toAdd;
        getPreferencesEditor()
                .putInt(PREF_USER_GLOBAL_SCORE, userScore)
                .apply();
    }

    @Override
    public void setUserGlobalScore(int globalScore) {
        getPreferencesEditor()
                .putInt(PREF_USER_GLOBAL_SCORE, globalScore)
                .apply();
    }

    @Override
    public void removeUserCoins(int coins) {
        SharedPreferences.Editor editor = getPreferencesEditor();
        // No lower bound is checked: removing 50 from the default 40 stores -10.
        editor.putInt(PREF_USER_COINS, getUserCoins() - coins);
        editor.apply();
    }

    @Override
    public void setFanPageLiked() {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(PREF_FAN_PAGE_LIKED, true);
        editor.apply();
    }

    @Override
    public boolean isFanPageLiked() {
        return getPreferences().getBoolean(PREF_FAN_PAGE_LIKED, false);
    }

    @Override
    public void setShopAppNextShareDate() {
        Date now = new Date();
        SharedPreferences.Editor editor = getPreferencesEditor();
        // Stores the moment sharing becomes available again, two hours from now; calling it at
        // 12:00 stores 14:00 in epoch milliseconds.
        editor.putLong(PREF_SHOP_APP_SHARE_DATE, now.getTime() + TimeUnit.HOURS.toMillis(2));
        editor.apply();
    }

    @Override
    public Date getShopAppNextShareDate() {
        // When nothing was stored, 0 yields the epoch date, which always lies in the past.
        long time = getPreferences().getLong(PREF_SHOP_APP_SHARE_DATE, 0);
        return new Date(time);
    }

    @Override
    public void setFunFactListTooltipSeen() {
        SharedPreferences.Editor editor = getPreferencesEditor();
        editor.putBoolean(PREF_FUN_FACT_LIST_TOOLTIP_SEEN, true);
        editor.apply();
    }

    @Override
    public boolean isFunFactListTooltipSeen() {
        return getPreferences().getBoolean(PREF_FUN_FACT_LIST_TOOLTIP_SEEN, false);
    }

    @Override
    public boolean isNotificationsRandomQuestionOn() {
        // The two notification keys are literal strings, not constants, and default to on until
        // something writes false under them.
        return getPreferences().getBoolean("notifications_random_question", true);
    }

    @Override
    public boolean isNotificationsAbsenceOn() {
        return getPreferences().getBoolean("notifications_absence", true);
    }

    @Override
    public boolean isFirstRun() {
        // Reports true until setFirstRun has run, because setFirstRun writes false rather than
        // true.
        return getPreferences().getBoolean(PREF_FIRST_RUN, true);
    }

    @Override
    public void setFirstRun() {
        getPreferencesEditor().putBoolean(PREF_FIRST_RUN, false).apply();
    }

    @Override
    public boolean isInstagramFollowed() {
        return getPreferences().getBoolean(PREF_INSTAGRAM_FOLLOWED, false);
    }

    @Override
    public void setInstagramFollowed() {
        getPreferencesEditor().putBoolean(PREF_INSTAGRAM_FOLLOWED, true).apply();
    }

    @Override
    public boolean isTwitterFollowed() {
        return getPreferences().getBoolean(PREF_TWITTER_FOLLOWED, false);
    }

    @Override
    public void setTwitterFollowed() {
        getPreferencesEditor().putBoolean(PREF_TWITTER_FOLLOWED, true).apply();
    }

    @Override
    public long getLastDoubleCoinsUse() {
        // new Date(0).getTime() is 0, so the default is the epoch in milliseconds.
        return getPreferences().getLong(PREF_LAST_DOUBLE_COINS_USE, new Date(0).getTime());
    }

    @Override
    public void setLastDoubleCoinsUse(long time) {
        getPreferencesEditor().putLong(PREF_LAST_DOUBLE_COINS_USE, time).apply();
    }

    @Override
    public boolean isUseOriginalTitleEnabled() {
        // Reads the key declared on the interface.
        return getPreferences().getBoolean(PREF_USE_ORIGINAL_TITLES, false);
    }
}
