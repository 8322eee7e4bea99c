/*
 * Contract the level-list presenter calls: it pulls level names from the view, then reports either
 * the built item list or an error string resource.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.support.annotation.StringRes;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

import java.util.List;

public interface ArcadeLevelListView extends ProductionPresenter.ProductionLoadingView {

    String[] getLevelNames();

    void onLevelsLoadFailed(@StringRes int messageId);

    void onLevelsLoadSuccess(final List<LevelListItem> result);
}
