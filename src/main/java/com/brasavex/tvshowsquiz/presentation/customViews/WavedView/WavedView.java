/*
 * Draws a stack of semi-transparent wave shapes in the tint color, with an optional extra wave
 * filled by a linear or radial gradient shader. Attributes and defaults are read once in init.
 * onMeasure caches the size and rebuilds the shader, and onDraw uses that cached size to request
 * each wave path from Utils.getWavePath. The public setters change color or gradient fields and
 * call invalidate, so the next draw picks up the change.
 */
package com.brasavex.tvshowsquiz.presentation.customViews.WavedView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.brasavex.tvshowsquiz.R;

/**
 * WavedView class
 * Draws tinted waves with an optional gradient applied to one of them
 */
public class WavedView extends View {
    /**
     * Reassigned to a new path for each wave drawn.
     */
    private Path path;
    private RectF viewBounds;
    private Paint paint;

    /* Configurable parameters */
    private int tideCount;
    /**
     * After init finishes, this holds half of the configured height, and that half is what the
     * wave paths receive.
     */
    private int tideHeight;
    /**
     * Alpha from 0 to 255, applied to the plain waves on every draw.
     */
    private int alphaValue;
    private int tintColor;

    /* Configurable gradient parameters */
    private int gradientStartColor;
    private int gradientEndColor;

    /**
     * Angle to transform gradient
     * Considered to be valid only for linear gradient
     */
    private int gradientAngle;

    /**
     * Type of gradient to be applied
     * Could be either RADIAL or LINEAR
     */
    private int gradientType;

    /**
     * Utility fields
     */
    private boolean showGradient;
    /**
     * Measured size cached by onMeasure; it stays 0 until the first measure.
     */
    private float width;
    private float height;
    /**
     * Built by onMeasure and by the gradient setters, and drawn only when showGradient is true.
     */
    private Shader gradientShader;
    private Paint gradientPaint;

    public WavedView(Context context) {
        super(context);
        init(context, null);
    }

    public WavedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WavedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        /* Set default values */
        tideCount = 3;
        tideHeight = Utils.getPixelForDp(context, 30);
        alphaValue = 50;
        tintColor = Color.BLACK;
        gradientAngle = 90;
        gradientStartColor = Color.BLACK;
        gradientEndColor = Color.WHITE;
        gradientType = GradientType.LINEAR;
        showGradient = false;

        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WavedView);

            if (typedArray.hasValue(R.styleable.WavedView_tintColor)) {
                tintColor = typedArray.getColor(R.styleable.WavedView_tintColor, ContextCompat.getColor(context, android.R.color.white));
            }

            if (typedArray.hasValue(R.styleable.WavedView_tideCount)) {
                tideCount = typedArray.getInt(R.styleable.WavedView_tideCount, 3);

                // Counts outside 3 to 10 are reset to 3 rather than clamped, so 12 becomes 3.
                if (tideCount < 3 || tideCount > 10) {
                    tideCount = 3;
                }
            }

            if (typedArray.hasValue(R.styleable.WavedView_tideHeight)) {
                tideHeight = typedArray.getDimensionPixelSize(R.styleable.WavedView_tideHeight, Utils.getPixelForDp(context, 30));
            }


            if (typedArray.hasValue(R.styleable.WavedView_alphaValue)) {
                alphaValue = typedArray.getInt(R.styleable.WavedView_alphaValue, 50);

                // Out-of-range alpha is reset to 50, so 300 becomes 50 rather than 255.
                if (alphaValue > 255 || alphaValue < 0) {
                    alphaValue = 50;
                }
            }

            if (typedArray.hasValue(R.styleable.WavedView_gradientWaveStartColor)) {
                gradientStartColor = typedArray.getColor(R.styleable.WavedView_gradientWaveStartColor, ContextCompat.getColor(context, android.R.color.white));
                // Either gradient color attribute turns the gradient wave on; the other color
                // keeps its default.
                showGradient = true;
            }

            if (typedArray.hasValue(R.styleable.WavedView_gradientWaveEndColor)) {
                gradientEndColor = typedArray.getColor(R.styleable.WavedView_gradientWaveEndColor, Color.WHITE);
                showGradient = true;
            }

            if (typedArray.hasValue(R.styleable.WavedView_gradientType)) {
                gradientType = GradientType.get(typedArray.getInt(R.styleable.WavedView_gradientType, 0));
            }

            if (typedArray.hasValue(R.styleable.WavedView_gradientAngle)) {
                // Angles are taken as absolute values up to 360, so -45 becomes 45, and 400 is
                // ignored, leaving 90.
                if (Math.abs(typedArray.getInt(R.styleable.WavedView_gradientAngle, 90)) <= 360) {
                    gradientAngle = Math.abs(typedArray.getInt(R.styleable.WavedView_gradientAngle, 90));
                }
            }

            typedArray.recycle();
        }

        // After halving, a 60 px tideHeight attribute passes 30 px to getWavePath.
        tideHeight /= 2;
        path = new Path();
        viewBounds = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(tintColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // The shader is rebuilt from the stored type and colors at the measured size.
        if (showGradient) {
            if (gradientType == GradientType.LINEAR) {
                gradientShader = GradientGenerator.getLinearGradient(gradientAngle, width, height, gradientStartColor, gradientEndColor);
            } else {
                gradientShader = GradientGenerator.getRadialGradient(width, height, gradientStartColor, gradientEndColor);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float normalizedTideRadius;
        int normalizedTideOffset;
        // Integer division: 3 tides give 1, and 4 or 5 tides give 2.
        int gradientRenderCount = tideCount / 2;

        viewBounds.set(0, 0, width, height);
        // Paint.setColor also resets alpha from the color, so alphaValue is reapplied on every
        // draw, after any setTintColor call.
        paint.setAlpha(alphaValue);

        for (int count = 1; count <= tideCount; count++) {
            // Offsets grow with the square of the wave index: 20, 80 and 180 for the first three
            // waves.
            normalizedTideOffset = count * count * 20;
            // The radius scales with the width, about 3.06 for a view 1000 px wide.
            normalizedTideRadius = (width * 0.0030555555F);
            path = Utils.getWavePath(width, height, tideHeight, normalizedTideOffset, normalizedTideRadius);
            canvas.drawPath(path, paint);
        }

        if (showGradient) {
            // The gradient wave's offset is gradientRenderCount times 20 (20 for three tides, 40
            // for four or five), with a wider radius of about 3.98 at 1000 px. It is drawn last,
            // on top of the plain waves.
            normalizedTideOffset = gradientRenderCount * 20;
            normalizedTideRadius = (width * 0.003981482F);

            gradientPaint.setShader(gradientShader);
            path = Utils.getWavePath(width, height, tideHeight, normalizedTideOffset, normalizedTideRadius);
            canvas.drawPath(path, gradientPaint);
        }
    }

    /**
     * Sets tint color for waves
     *
     * @param tintColor tint color for waves
     */
    public void setTintColor(@ColorInt int tintColor) {
        // A color of 0 is ignored and the current tint is kept, so fully transparent black cannot
        // be set here.
        if (tintColor != 0) {
            this.tintColor = tintColor;
            paint.setColor(this.tintColor);
            invalidate();
        }
    }

    /**
     * Sets linear effect of gradients to one of the waves
     *
     * @param angle    rotate/modify/transform the gradient to this angle
     * @param from     starting gradient color
     * @param to       end gradient color
     */
    public void setLinearGradient(int angle, @ColorInt int from, @ColorInt int to) {
        showGradient = true;
        gradientType = GradientType.LINEAR;
        gradientAngle = angle;
        gradientStartColor = from;
        gradientEndColor = to;
        // Before the first measure, width and height are 0; onMeasure then rebuilds the shader at
        // the real size because showGradient is now true.
        gradientShader = GradientGenerator.getLinearGradient(gradientAngle, width, height, gradientStartColor, gradientEndColor);
        invalidate();
    }

    /**
     * Sets radial gradient effect to one of the waves
     *
     * @param centerColor starting radial gradient color
     * @param outerColor  end radial gradient color
     */
    public void setRadialGradient(@ColorInt int centerColor, @ColorInt int outerColor) {
        showGradient = true;
        gradientType = GradientType.RADIAL;
        gradientStartColor = centerColor;
        gradientEndColor = outerColor;
        // A radial gradient needs a radius above 0: before the first measure, onMeasure builds it.
        if (width > 0 || height > 0) {
            gradientShader = GradientGenerator.getRadialGradient(width, height, gradientStartColor, gradientEndColor);
        }
        invalidate();
    }

    /**
     * GradientType class describes two types of shader obtained from GradientGenerator class
     * This class is used internally and not available for public usage
     */
    static class GradientType {
        static final int LINEAR = 0;
        static final int RADIAL = 1;

        /**
         * Unknown values map to LINEAR, so an attribute value of 2 yields a linear gradient.
         */
        static int get(int value) {
            switch (value) {
                case 0:
                    return LINEAR;
                case 1:
                    return RADIAL;
                default:
                    return LINEAR;
            }
        }
    }

}
