/*
 * Immutable pair of resource ids, an icon and a title, which the share dialog reads through the
 * two getters.
 */
package com.brasavex.tvshowsquiz.domain;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

/**
 * One entry of the share dialog: its icon and its label.
 */
public class ShareItem {

    @DrawableRes
    private final int iconRes;
    @StringRes
    private final int titleRes;

    public ShareItem(@DrawableRes int iconRes, @StringRes int titleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    @StringRes
    public int getTitleRes() {
        return titleRes;
    }
}
