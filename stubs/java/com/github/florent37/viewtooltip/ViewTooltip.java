// Stand-in for ViewTooltip (not served by any registry): a PopupWindow holding a coloured TextView
// under the anchor, dismissed after the auto-hide time.
package com.github.florent37.viewtooltip;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class ViewTooltip {

    public enum Position {
        BOTTOM
    }

    private static final int PADDING_DP = 8;

    private static WeakReference<PopupWindow> lastShown = new WeakReference<PopupWindow>(null);

    private final Activity activity;
    private final View anchor;
    private boolean autoHide;
    private long duration;
    private int corner;
    private String text;
    private int textColor = Color.WHITE;
    private int color = Color.BLACK;

    private ViewTooltip(Activity activity, View anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }

    public static ViewTooltip on(Activity activity, View anchor) {
        return new ViewTooltip(activity, anchor);
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    /** Only BOTTOM exists, and the tooltip always drops down under the anchor. */
    public ViewTooltip position(Position position) {
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    /**
     * Shows the tooltip once the anchor is attached to its window (the call may come from
     * onResume, before that), then posts the dismissal after the auto-hide time.
     */
    public PopupWindow show() {
        TextView textView = new TextView(activity);
        int padding = (int) (PADDING_DP * activity.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(textColor);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        textView.setBackground(background);

        final PopupWindow popup = new PopupWindow(textView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        anchor.post(() -> {
            if (activity.isFinishing()) {
                return;
            }
            popup.showAsDropDown(anchor);
            if (autoHide) {
                anchor.postDelayed(() -> {
                    if (popup.isShowing() && anchor.isAttachedToWindow()) {
                        popup.dismiss();
                    }
                }, duration);
            }
        });
        synchronized (ViewTooltip.class) {
            lastShown = new WeakReference<PopupWindow>(popup);
        }
        return popup;
    }

    /** Stand-in only, for tests: the PopupWindow of the latest show(), if still alive. */
    public static synchronized PopupWindow lastShown() {
        return lastShown.get();
    }
}
