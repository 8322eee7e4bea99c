/*
 * Declares the app-wide user state the quiz keeps between sessions: coin balance, global score,
 * one-time flags for social follows, a tooltip and the first run, notification switches, a share
 * cooldown date and the last double-coins time. Callers read and update these values through this
 * contract.
 */
package com.brasavex.tvshowsquiz.domain.preferences;

import java.util.Date;

public interface GlobalPreferences {

    /**
     * Public so the implementation and any other code reading this flag share one key string.
     */
    String PREF_USE_ORIGINAL_TITLES = "PREF_USE_ORIGINAL_TITLES";

    int getUserCoins();

    void addUserCoins(int coins);

    void removeUserCoins(int coins);

    void setFanPageLiked();

    boolean isFanPageLiked();

    /**
     * Takes no date: the implementation works out the next allowed share time itself.
     */
    void setShopAppNextShareDate();

    Date getShopAppNextShareDate();

    void setFunFactListTooltipSeen();

    boolean isFunFactListTooltipSeen();

    boolean isNotificationsRandomQuestionOn();

    boolean isNotificationsAbsenceOn();

    boolean isFirstRun();

    void setFirstRun();

    boolean isInstagramFollowed();

    void setInstagramFollowed();

    boolean isTwitterFollowed();

    void setTwitterFollowed();

    int getUserGlobalScore();

    void addUserGlobalScore(int toAdd);

    void setUserGlobalScore(int globalScore);

    long getLastDoubleCoinsUse();

    void setLastDoubleCoinsUse(long time);

    boolean isUseOriginalTitleEnabled();
}
