/*
 * Holds the suggestion logic for the activity. It loads the known production names and keeps them
 * for duplicate checks. It also posts a user's suggestion to the quiz API and reports each result
 * back through the view interface. Every subscription goes into the base presenter's disposable
 * set. isSuggestionCorrect relies on loadProductionsNames having succeeded first, and until then
 * it accepts any input.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ProductionsUtils;
import com.brasavex.tvshowsquiz.domain.rest.QuizApi;
import com.brasavex.tvshowsquiz.presentation.base.BasePresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SuggestProductionPresenter extends BasePresenter<SuggestProductionPresenter.SuggestProductionView> {
    private static final String TAG = SuggestProductionPresenter.class.getName();

    private final QuizApi quizApi;

    private final ProductionsUtils productionsUtils;

    /**
     * Null until the first successful load. It is set before the view is notified, so a check made
     * from that callback already sees the list.
     */
    private List<String> productionsNames;

    public SuggestProductionPresenter(SuggestProductionView view, ProductionsUtils productionsUtils, QuizApi quizApi) {
        super(view);

        this.productionsUtils = productionsUtils;
        this.quizApi = quizApi;
    }

    void loadProductionsNames() {
        addToDisposable(
                productionsUtils.loadProductionsNames().subscribe(
                        names -> {
                            productionsNames = names;
                            view.onProductionsNamesSuccess(names);
                        }, error -> {
                            LogHelper.d(TAG, "Loading productions names error", error);
                            CrashlyticsHelper.logException(TAG, "loadProductionsNames", error);

                            view.onProductionsNamesFailed();
                        }));
    }

    /**
     * Network work runs on the io scheduler and results are delivered on the main thread, since
     * both callbacks change views. The response body is ignored.
     */
    void sendSuggestion(String productionName, String lang) {
        addToDisposable(
                quizApi.suggestProduction("YOUR_API_KEY", lang, productionName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> view.onSendSuggestionSuccess(),
                                error -> {
                                    LogHelper.d(TAG, "Sending suggestion error", error);
                                    CrashlyticsHelper.logException(TAG, "sendSuggestion", error);

                                    view.onSendSuggestionFailed();
                                }
                        )
        );
    }

    boolean isSuggestionCorrect(String productionName) {
        if (productionsNames == null) {
            return true;
        }

        // Comparison ignores surrounding spaces and case on both sides, so typing "  Abc " matches
        // a stored "abc".
        productionName = productionName.trim().toLowerCase();

        // The length check runs after trimming, so " a " counts as one character and is refused.
        if (productionName.length() < 2) {
            return false;
        }

        // Linear scan over every loaded name, where the first match rejects.
        for (String name : productionsNames) {
            if (name.trim().toLowerCase().equals(productionName)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Besides the two send callbacks, inherits onProductionsNamesSuccess and
     * onProductionsNamesFailed from the names listener, which loadProductionsNames calls.
     */
    public interface SuggestProductionView extends ProductionsUtils.ProductionNamesListener {

        void onSendSuggestionSuccess();

        void onSendSuggestionFailed();
    }
}
