/*
 * Loads one Production by its hash and reports the outcome to a view. The caller sets the hash
 * with setProdHash and then calls loadProduction. That method queries the DAO on the IO scheduler
 * and delivers the result on the main thread. It caches the result for getProduction and calls the
 * view's success or failure callback. The subscription is registered in the base disposable
 * container, so onPause or clearDisposables cancels a pending load.
 */
package com.brasavex.tvshowsquiz.presentation.base;

import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public abstract class ProductionPresenter<V extends ProductionPresenter.ProductionLoadingView> extends BasePresenter<ProductionPresenter.ProductionLoadingView> {

    private final static String TAG = "com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter";

    private Production production;
    private String prodHash;

    protected ProductionDao productionDao;

    protected final V view;

    protected ProductionPresenter(V view, ProductionDao dao) {
        super(view);
        this.view = view;
        productionDao = dao;
    }

    @Inject
    public void setProductionDao(ProductionDao productionDao) {
        this.productionDao = productionDao;
    }

    public void setProdHash(String prodHash) {
        this.prodHash = prodHash;
    }

    /**
     * setProdHash must be called first, because the query uses the current prodHash. getProduction
     * returns null until the success callback has run.
     */
    public void loadProduction() {
        addToDisposable(productionDao.byHash(prodHash)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(production -> {
                    ProductionPresenter.this.production = production;
                    view.onProductionLoadSuccess();
                }, throwable -> {
                    // An error is logged locally and sent to Crashlytics before the view is told.
                    // A failed load leaves any previously cached production in place.
                    LogHelper.d(TAG, "Loading production error", throwable);
                    CrashlyticsHelper.logException(TAG, "loadProduction", throwable);
                    view.onProductionLoadFailed();
                })
        );
    }

    public Production getProduction() {
        return production;
    }

    public String getProdHash() {
        return prodHash;
    }

    public interface ProductionLoadingView {
        void onProductionLoadSuccess();
        void onProductionLoadFailed();
    }
}
