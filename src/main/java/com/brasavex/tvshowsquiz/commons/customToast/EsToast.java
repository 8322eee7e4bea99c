/*
 * Shows a long-duration toast whose layout holds a message, a tinted leading icon and a recolored
 * background. The error, success and info shortcuts pick an icon and a background color resource
 * and pass white as the text and icon color to custom. custom inflates custom_toast, applies
 * setText, setIcon and setLayout to it, then builds and shows the Toast. The String and @StringRes
 * paths differ only in how the text is set.
 */
package com.brasavex.tvshowsquiz.commons.customToast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brasavex.tvshowsquiz.R;

@SuppressWarnings("WeakerAccess")
public class EsToast {


  public static void error(Context c, @StringRes int text) {
    custom(c, text, R.drawable.ic_es_toast_error_black_24dp, R.color.es_toast_background_error, android.R.color.white);
  }

  public static void error(Context c, String text) {
    custom(c, text, R.drawable.ic_es_toast_error_black_24dp, R.color.es_toast_background_error, android.R.color.white);
  }

  public static void success(Context c, @StringRes int text) {
    custom(c, text, R.drawable.ic_es_toast_success_black_24dp, R.color.es_toast_background_success, android.R.color.white);
  }

  public static void info(Context c, @StringRes int text) {
    custom(c, text, R.drawable.ic_es_toast_info_black_24dp, R.color.es_toast_background_info, android.R.color.white);
  }

  /**
   * mainColor and background are color resource ids, not ARGB values; they are resolved through
   * ContextCompat, so a raw color int fails the resource lookup.
   */
  @SuppressLint("InflateParams")
  public static void custom(Context c,
                            @StringRes int text,
                            @DrawableRes int icon,
                            @ColorRes int background,
                            @ColorRes int mainColor) {

      LayoutInflater inflater = LayoutInflater.from(c);
      // Inflated with no parent because a toast view has none, which means the root's layout
      // params from the XML are not applied.
      View layout = inflater.inflate(R.layout.custom_toast, null);

      setText(layout, text, mainColor);
      // The icon goes onto the same text view as the message, as its left compound drawable, not
      // into a view of its own.
      setIcon(layout, icon, mainColor);
      setLayout(layout, background);

      // A Toast built with new plus setView is needed to show a custom layout instead of the
      // platform's default toast view.
      Toast toast = new Toast(c);
      toast.setView(layout);
      toast.setDuration(Toast.LENGTH_LONG);
      toast.show();

  }

    @SuppressLint("InflateParams")
    public static void custom(Context c,
                              String text,
                              @DrawableRes int icon,
                              @ColorRes int background,
                              @ColorRes int mainColor) {

        LayoutInflater inflater = LayoutInflater.from(c);
        View layout = inflater.inflate(R.layout.custom_toast, null);

        setText(layout, text, mainColor);
        setIcon(layout, icon, mainColor);
        setLayout(layout, background);

        Toast toast = new Toast(c);
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();

    }

  private static void setText(View v, @StringRes int text, int textColor) {
    TextView textView = v.findViewById(R.id.tvEsToastText);
    textView.setText(text);
    textView.setTextColor(ContextCompat.getColor(v.getContext(), textColor));
  }

    private static void setText(View v, String text, int textColor) {
        TextView textView = v.findViewById(R.id.tvEsToastText);
        textView.setText(text);
        textView.setTextColor(ContextCompat.getColor(v.getContext(), textColor));
    }

  /**
   * VectorDrawableCompat.create returns null when the resource cannot be loaded. setDrawableTint
   * passes that null through, so the text view then has no left drawable.
   */
  private static void setIcon(View v, @DrawableRes int icon, @ColorRes int color) {
    TextView textView = v.findViewById(R.id.tvEsToastText);
    VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(v.getContext().getResources(), icon, null);
    Drawable tintedDrawable = setDrawableTint(vectorDrawableCompat, ContextCompat.getColor(v.getContext(), color));
    textView.setCompoundDrawablesWithIntrinsicBounds(tintedDrawable, null, null, null);

  }

  private static void setLayout(View v, @ColorRes int background) {

    ViewGroup vg = v.findViewById(R.id.vEsToastRoot);
    // With SRC_IN, each opaque pixel of the background shape takes the filter color while its
    // alpha is kept, so transparent corners stay transparent and the rest is filled with the
    // background color.
    Drawable drawable = ContextCompat.getDrawable(v.getContext(), R.drawable.custom_toast_background);

    int color = ContextCompat.getColor(v.getContext(), background);

    if (drawable != null) {
      drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

      // setBackground only exists from API 16; older devices use the deprecated
      // setBackgroundDrawable, which has the same effect.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
          vg.setBackground(drawable);
      } else {
          //noinspection deprecation
          vg.setBackgroundDrawable(drawable);
      }

  }


  /**
   * DrawableCompat tinting only takes effect on the wrapped drawable, so callers must use the
   * returned value, not the argument. A null input comes back as null.
   */
  private static Drawable setDrawableTint(Drawable drawable, int color) {

    if (drawable != null) {
      drawable = DrawableCompat.wrap(drawable);
      DrawableCompat.setTint(drawable, color);
    }

    return drawable;

  }

}
