/*
 * Loads one fun fact, chosen by the production hash and index that the activity sets, and passes
 * it to the view. The query runs on the io scheduler and results arrive on the Android main
 * thread. A successful result is kept so that getSourceLink can read it later. Production loading
 * comes from ProductionPresenter.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FunFactDetailsPresenter extends ProductionPresenter<FunFactDetailsView>{
    private final static String TAG = FunFactDetailsPresenter.class.getCanonicalName();
    private final FunFactDao funFactDao;
    /**
     * Set by setFunFactIndex, which must be called before loadFunFact; it stays 0 if never set.
     */
    private int index;
    private FunFact funFact;

    @Inject
    public FunFactDetailsPresenter(FunFactDetailsView view, FunFactDao funFactDao, ProductionDao productionDao){
        super(view, productionDao);
        this.funFactDao = funFactDao;
    }

    void loadFunFact(){
        // The view callbacks below run on the main thread because of observeOn, so they can update
        // widgets directly.
        funFactDao.byIndex(getProdHash(), index)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadFunFactSuccess, e -> {
                    // A failure is logged, reported to Crashlytics, and shown to the user as a
                    // retryable error.
                    LogHelper.d(TAG, "Loading fun fact error", e);
                    CrashlyticsHelper.logException(TAG, "loadFunFact", e);
                    view.onError(R.string.fun_fact_load_failed);
                });
    }

    void setFunFactIndex(int index) {
        this.index = index;
    }

    private void onLoadFunFactSuccess(FunFact funFact) {
        this.funFact = funFact;
        view.onLoadFunFactSuccess(funFact);
    }

    /**
     * funFact is null until the first successful load, so this must be called only after
     * onLoadFunFactSuccess.
     */
    String getSourceLink(){
        return funFact.getSource();
    }
}
