/*
 * Resolves app resources through a held Context: it turns a base name and number into a resource
 * id, builds a tinted copy of a vector drawable, reads the app's version name and loads the
 * dosis_medium font. Failed lookups return 0, null or a fallback value instead of throwing.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.graphics.drawable.DrawableCompat;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;

public class AndroidUtils {

    private static final String TAG = AndroidUtils.class.getName();
    private final Context context;

    public AndroidUtils(Context context) {
        this.context = context;
    }

    public int getDrawableRes(String name, int imageId) {
        return getRes("drawable", name, imageId);
    }

    public int getRawRes(String name, int imageLevel) {
        return getRes("raw", name, imageLevel);
    }

    public int getRes(String resType, String name, int imageId) {
        // Builds the entry name as name_id, e.g. ("logo", 3) looks up logo_3 in the given type;
        // getIdentifier returns 0 when nothing matches, so callers must check for 0.
        return context.getResources().getIdentifier(name + "_" + imageId, resType, context.getPackageName());
    }

    @Nullable
    public Drawable getVectorTintDrawable(@DrawableRes int id, @ColorInt int color) {
        // An id of 0, such as one from a failed getRes lookup, yields null instead of an
        // exception.
        if (id == 0) {
            return null;
        }
        VectorDrawableCompat vectorDrawable = VectorDrawableCompat.create(context.getResources(), id, null);
        if (vectorDrawable == null) {
            return null;
        }

        // DrawableCompat.wrap gives a drawable that accepts DrawableCompat tinting on older API
        // levels as well.
        Drawable tintDrawable = DrawableCompat.wrap(vectorDrawable);

        DrawableCompat.setTint(tintDrawable, color);
        return tintDrawable;
    }

    public String getVersion() {
        // Returned unchanged if the package lookup throws, after the error is logged.
        String versionName = "1.0";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsHelper.logException(TAG, "getVersion", e);
            LogHelper.d(TAG, "getVersion", e);
        }
        return versionName;
    }

    public Typeface getTypeface() {
        Typeface typeface = null;
        try {
            typeface = ResourcesCompat.getFont(context, R.font.dosis_medium);
        } catch (Resources.NotFoundException e) {
            LogHelper.d(TAG, "getTypeface", e);
        }
        return typeface;
    }
}
