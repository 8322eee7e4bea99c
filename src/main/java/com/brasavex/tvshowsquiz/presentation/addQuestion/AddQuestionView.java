/*
 * Callbacks the presenter uses to report add-question results, on top of the production-loading
 * callbacks it extends.
 */
package com.brasavex.tvshowsquiz.presentation.addQuestion;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;

public interface AddQuestionView extends ProductionPresenter.ProductionLoadingView {
    void onQuestionAdded();

    void onQuestionAddFailed();
}
