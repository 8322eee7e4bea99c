package com.brasavex.tvshowsquiz.presentation.arcade;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

/**
 * Adds question-report outcomes to everything ProductionPresenter.ProductionLoadingView already
 * requires.
 */
public interface ArcadeGameView extends ProductionPresenter.ProductionLoadingView {

    /**
     * Called when user succeeds in reporting the question
     */
    void onReportQuestionSuccess();

    /**
     * Called if there's a failure while trying to report the question
     */
    void onReportQuestionFailed();

}
