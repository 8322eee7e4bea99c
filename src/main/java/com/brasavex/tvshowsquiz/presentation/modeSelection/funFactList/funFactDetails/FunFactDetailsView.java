/*
 * Callbacks the presenter uses to deliver a loaded fun fact or a string-resource error, plus the
 * inherited production-loading callbacks.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import android.support.annotation.StringRes;

import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface FunFactDetailsView extends ProductionPresenter.ProductionLoadingView {
    void onLoadFunFactSuccess(FunFact funFact);
    void onError(@StringRes int errorStringId);
}
