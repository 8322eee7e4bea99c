/*
 * Base for activities that have a WavedToolbarView bound from R.id.wavedToolbar, with helpers that
 * fill in the toolbar's logo, colors, title and subtitle. setToolbar looks up the logo drawable
 * from the "logo" prefix and the production's id through the injected AndroidUtils. Because of
 * this, both view binding and injection must be complete before setToolbar is called.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import android.support.annotation.StringRes;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.customViews.WavedToolbarView;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;

import javax.inject.Inject;

public abstract class ToolbarShowActivity<T extends BasePresenter> extends BaseActivity<T> {

    @BindView(R.id.wavedToolbar)
    protected WavedToolbarView wavedToolbarView;

    @Inject
    AndroidUtils androidUtils;

    protected void setToolbar(Production production) {
        int imageResId = androidUtils.getDrawableRes("logo", production.getId());
        wavedToolbarView.setImage(imageResId, production);
        wavedToolbarView.setToolbarColors(production);
    }

    protected void setTitleText(String title) {
        wavedToolbarView.setTitleText(title);
    }

    protected void setTitleText(@StringRes int titleResId) {
        wavedToolbarView.setTitleText(titleResId);
    }

    protected void setSubtitleText(String subtitle) {
        wavedToolbarView.setSubtitleText(subtitle);
    }

    public void setSubtitleText(@StringRes int subtitleResId) {
        wavedToolbarView.setSubtitleText(subtitleResId);
    }

}
