/*
 * Callbacks the mode-selection presenter uses: one for a string-resource error message, and one
 * for the production's favorite state after a toggle.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import android.support.annotation.StringRes;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface ModeSelectionView extends ProductionPresenter.ProductionLoadingView {

    void onError(@StringRes int errorMessage);

    void onFavoriteSuccess(boolean isFavorite);

}
