/*
 * Shared base for screens driven by a presenter. Injected fields supply the presenter, ad request,
 * games helper and resource lookup, and lifecycle callbacks pass pause and destroy on to the
 * presenter. init must run first, since loadBannerAd and the background setters look up views in
 * the layout it sets. Results from other activities also go to the games helper.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.content.Intent;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import javax.inject.Inject;

/**
 * Subclasses inject themselves before super.onCreate and then call init with their layout.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected AndroidUtils androidUtils;
    @Inject
    protected T presenter;
    @Inject
    protected AdRequest adRequest;
    @Inject
    protected GamesUtils gamesUtils;

    @Nullable
    protected ImageView ivBackground;

    private Unbinder unbinder;

    protected void init(@LayoutRes int layoutResId) {
        setContentView(layoutResId);
        // The unbinder is kept so onDestroy can release the view bindings; it stays null if init
        // is never called.
        unbinder = ButterKnife.bind(this);
    }

    protected void loadBannerAd(@IdRes int adViewId) {
        AdView adView = findViewById(adViewId);
        // If the layout has no view with adViewId, findViewById returns null and this call throws.
        adView.loadAd(adRequest);
    }

    protected void setBackground(@DrawableRes int drawableResId) {
        // ivBackground is nullable, so on screens without that view the call does nothing.
        if (ivBackground != null) {
            ivBackground.setImageResource(drawableResId);
        }
    }

    /**
     * Shows the production's own background, drawable "background_" + productionId.
     */
    protected void setBackgroundById(int productionId) {
        // getDrawableRes turns the prefix and id into a drawable resource id.
        setBackground(androidUtils.getDrawableRes("background", productionId));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        gamesUtils.onActivityResult(this, requestCode, data);
    }

    @Override
    protected void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, while the views are still bound; the null check covers
        // screens that never called init.
        presenter.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
