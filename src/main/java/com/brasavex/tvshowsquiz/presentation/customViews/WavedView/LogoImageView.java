/*
 * Provides an image view whose measured size is a square driven by its height.
 */
package com.brasavex.tvshowsquiz.presentation.customViews.WavedView;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * AppCompatImageView that forces the width to match its height
 */
public class LogoImageView extends AppCompatImageView {
    public LogoImageView(Context context) {
        super(context);
    }

    public LogoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LogoImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Passing the height spec for both dimensions makes the width copy the height's mode and
      // size, so a 48dp exact height yields a 48dp exact width whatever the width spec was.
      super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
