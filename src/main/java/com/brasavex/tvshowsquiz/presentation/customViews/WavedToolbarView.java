/*
 * Renders a toolbar that inflates one of two layouts into itself, binds its title, subtitle,
 * optional logo and wave children, and recolors them. Construction reads the styleable attributes
 * into the color, title and logo-background fields, then updateUi looks up the child views and
 * applies those fields; setLayout repeats the inflate-and-bind step later. The public setters
 * write straight to the bound children, so updateUi must have run before they are called. Colors
 * taken from a Production are strings parsed with Color.parseColor before they reach the wave and
 * text views.
 */
package com.brasavex.tvshowsquiz.presentation.customViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.constraint.ConstraintLayout;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedView.WavedView;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

/**
 * Toolbar with tinted waves and a gradient applied to one of them.
 * <p>
 * Built on ConstraintLayout; the inflated layout is chosen from the R.styleable.WavedToolbarView
 * attributes (show_toolbar by default, toolbar_no_image for the small variant).
 */
public class WavedToolbarView extends ConstraintLayout {

    /**
     * Colors kept so updateUi can reapply them after each inflate; they start from the attributes
     * or from the toolbar color resources.
     */
    private int gradientStartColor;
    private int gradientEndColor;
    private int tintColor;
    private int textColor;
    /**
     * String resource id for the title; 0 means none was given, and updateUi then leaves the
     * layout's own text in place.
     */
    private int titleRes;
    /**
     * Background resource for the logo view; 0 means none, so updateUi skips it.
     */
    private int backgroundRes;

    public static class Layout {
        public static final int DEFAULT = R.layout.show_toolbar;
        public static final int SMALL = R.layout.toolbar_no_image;


        /**
         * Returns show_toolbar for 0, toolbar_no_image for 1, and show_toolbar for any other
         * value, so a layoutType of 5 falls back to the default layout.
         */
        static int getLayout(int value) {
            int result;

            switch (value) {
                case 0:
                    result = R.layout.show_toolbar;
                    break;
                case 1:
                    result = R.layout.toolbar_no_image;
                    break;
                default:
                    result = R.layout.show_toolbar;
                    break;
            }

            return result;
        }
    }

    /**
     * View controls
     **/
    private TextView tvTitle;
    private TextView tvSubtitle;
    /**
     * Stays null when the inflated layout has no view with id ivToolbarLogo; every setImage
     * overload then does nothing.
     */
    @Nullable
    private ImageView ivLogo;
    private WavedView wvWave;

    /**
     * Created in init and used by the three-argument setImage to build the tinted icon drawable.
     */
    private AndroidUtils androidUtils;

    public WavedToolbarView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public WavedToolbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public WavedToolbarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = null;
        int layoutId;

        androidUtils = new AndroidUtils(context);

        if (attrs != null) {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.WavedToolbarView);

            // The layoutType attribute selects the layout. The default of 0 keeps DEFAULT when the
            // attribute is absent.
            layoutId = Layout.getLayout(typedArray.getInt(R.styleable.WavedToolbarView_layoutType, 0));

        } else {
            layoutId = Layout.DEFAULT;
            // Without attributes the styleable defaults below still apply.
            typedArray = context.obtainStyledAttributes(null, R.styleable.WavedToolbarView);
        }

        // Inflating with this as the root attaches the layout's children directly under the
        // toolbar, so findViewById in updateUi can reach them.
        inflate(getContext(), layoutId, this);

        // typedArray is set on both paths, so updateUi always binds the view fields that every
        // setter below needs.
        if (typedArray != null) {
            gradientStartColor = typedArray.getColor(R.styleable.WavedToolbarView_startColor, ContextCompat.getColor(context, R.color.toolbar_color_start));
            gradientEndColor = typedArray.getColor(R.styleable.WavedToolbarView_endColor, ContextCompat.getColor(context, R.color.toolbar_color_end));
            tintColor = typedArray.getColor(R.styleable.WavedToolbarView_tintColor, ContextCompat.getColor(context, R.color.toolbar_color_tint));

            if (typedArray.hasValue(R.styleable.WavedToolbarView_textColor)) {
                textColor = typedArray.getColor(R.styleable.WavedToolbarView_textColor, ContextCompat.getColor(context, android.R.color.white));
            } else {
                textColor = ContextCompat.getColor(context, android.R.color.white);
            }

            if (typedArray.hasValue(R.styleable.WavedToolbarView_titleText)) {
                titleRes = typedArray.getResourceId(R.styleable.WavedToolbarView_titleText, 0);
            }

            if (typedArray.hasValue(R.styleable.WavedToolbarView_logoBackground)) {
                backgroundRes = typedArray.getResourceId(R.styleable.WavedToolbarView_logoBackground, 0);
            }

            // Recycling before updateUi is fine because every attribute value has already been
            // copied into fields.
            typedArray.recycle();

            updateUi();
        }
    }

    /**
     * Replaces the current layout, then rebinds the view fields and reapplies the stored colors,
     * title and logo background.
     */
    public void setLayout(int layoutResId) {
        removeAllViews();
        inflate(getContext(), layoutResId, this);
        updateUi();
    }

    private void updateUi() {
        // Each inflated layout must contain tvToolbarTitle, tvToolbarSubtitle and waveView, since
        // these are used below without null checks; only ivToolbarLogo may be absent.
        tvTitle = findViewById(R.id.tvToolbarTitle);
        tvSubtitle = findViewById(R.id.tvToolbarSubtitle);
        ivLogo = findViewById(R.id.ivToolbarLogo);
        wvWave = findViewById(R.id.waveView);

        wvWave.setTintColor(tintColor);
        // The first gradient uses a 60 degree angle; the color setters below rebuild it at 315
        // degrees.
        wvWave.setLinearGradient(60, gradientStartColor, gradientEndColor);

        tvTitle.setTextColor(textColor);
        tvSubtitle.setTextColor(textColor);

        if (titleRes != 0) {
            tvTitle.setText(titleRes);
        }

        if (backgroundRes != 0 && ivLogo != null) {
            ivLogo.setBackgroundResource(backgroundRes);
        }

    }

    private void setGradientStartColor(int gradientStartColor) {
        this.gradientStartColor = gradientStartColor;
        // Each color setter rebuilds the whole gradient from both stored colors, so changing start
        // and then end builds it twice, and the second build is the one drawn.
        wvWave.setLinearGradient(315, this.gradientStartColor, this.gradientEndColor);
    }

    private void setGradientEndColor(int gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
        wvWave.setLinearGradient(315, this.gradientStartColor, this.gradientEndColor);
    }

    private void setTint(int tintColor) {
        // Only the wave is recolored; the tintColor field keeps its earlier value, which updateUi
        // reapplies on the next setLayout.
        wvWave.setTintColor(tintColor);
    }

    private void setTextColor(int textColor) {
        // As with setTint, the textColor field is not updated, so a later setLayout restores the
        // stored text color.
        tvTitle.setTextColor(textColor);
        tvSubtitle.setTextColor(textColor);
    }

    public void setTitleText(String text) {
        tvTitle.setText(text);
    }

    public void setTitleText(@StringRes int textRes) {
        tvTitle.setText(textRes);
    }

    public void setSubtitleText(String text) {
        tvSubtitle.setText(text);
    }

    public void setSubtitleText(@StringRes int textRes) {
        tvSubtitle.setText(textRes);
    }

    public void setImage(@DrawableRes int imageResId, Production production) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse; the logo
        // background takes the production's start color.
        int backgroundColor = Color.parseColor(production.getStartColor());
        int iconColor = Color.parseColor(production.getIconColor());
        setImage(imageResId, backgroundColor, iconColor);
    }

    public void setImage(@DrawableRes int imageResId, int backgroundColor, int iconColor) {
        if (ivLogo != null) {
            // The background is an oval filled with backgroundColor and ringed by a 2 pixel white
            // stroke.
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(backgroundColor);
            gradientDrawable.setStroke(2, Color.WHITE);

            // View.setBackground exists from API 16 (Jelly Bean); older devices use the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ivLogo.setBackground(gradientDrawable);
            } else {
                ivLogo.setBackgroundDrawable(gradientDrawable);
            }

            Drawable tintedDrawable = androidUtils.getVectorTintDrawable(imageResId, iconColor);

            ivLogo.setImageDrawable(tintedDrawable);
        }
    }

    /**
     * Uses the same oval background as the three-argument overload, but loads the icon as an
     * untinted VectorDrawableCompat.
     */
    public void setImage(@DrawableRes int imageResId, int backgroundColor) {
        if (ivLogo != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(backgroundColor);
            gradientDrawable.setStroke(2, Color.WHITE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ivLogo.setBackground(gradientDrawable);
            } else {
                ivLogo.setBackgroundDrawable(gradientDrawable);
            }

            // VectorDrawableCompat.create returns null when the resource cannot be loaded, which
            // clears the logo image and keeps only the background.
            VectorDrawableCompat vectorDrawableCompat = VectorDrawableCompat.create(getResources(), imageResId, null);


            ivLogo.setImageDrawable(vectorDrawableCompat);
        }
    }

    public void setToolbarColors(Production item) {
        // All three strings are parsed before any setter runs, so a bad string throws and leaves
        // the toolbar unchanged.
        int gradientStartColor = Color.parseColor(item.getStartColor());
        int gradientEndColor = Color.parseColor(item.getEndColor());
        int textColor = Color.parseColor(item.getTextColor());

        setTextColor(textColor);
        setGradientStartColor(gradientStartColor);
        setGradientEndColor(gradientEndColor);
        // The gradient start color doubles as the tint of the plain waves.
        setTint(gradientStartColor);

    }

    public String getTitleText() {
        // Returns the text shown at the moment, whether it came from the titleText attribute, a
        // setTitleText call or the layout.
        return tvTitle.getText().toString();
    }

}
