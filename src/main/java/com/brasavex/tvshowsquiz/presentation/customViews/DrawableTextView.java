/*
 * TextView that places a drawable at its own size to the left of its text through setDrawableLeft;
 * the three constructors only pass their arguments to the parent.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view that shows an icon before its text.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableLeft(@DrawableRes int drawableRes) {
        // The zeros clear the top, right and bottom drawables, so each call replaces all four, and
        // passing 0 removes the left one too.
        setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }
}
