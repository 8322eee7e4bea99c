/*
 * Drives the mode-selection screen for one production: it flips and saves the production's
 * favorite flag on a background thread and reports the result to the view on the main thread. It
 * also reads and writes per-production and global preference values. The production and its hash
 * come from the inherited getProduction() and getProdHash(), so they must be set before any method
 * here is called.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.ProductionPreferences;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;

import javax.inject.Inject;

public class ModeSelectionPresenter extends ProductionPresenter<ModeSelectionView> {
    private static final String TAG = ModeSelectionPresenter.class.getName();

    private final GlobalPreferences globalPreferences;
    private final ProductionPreferences productionPreferences;

    @Inject
    public ModeSelectionPresenter(ModeSelectionView view, ProductionPreferences productionPreferences,
                                  ProductionDao productionDao, GlobalPreferences globalPreferences) {
        super(view, productionDao);
        this.productionPreferences = productionPreferences;
        // productionDao is declared in ProductionPresenter, and favorite() reads this field
        // directly.
        this.productionDao = productionDao;
        this.globalPreferences = globalPreferences;
    }

    void favorite() {
        // Runs as two chained steps. The first flips the in-memory flag, and the second runs only
        // after it completes, because the DAO call reads isFavorite() again. Example: false
        // becomes true, then favorite(hash, true) runs and the view gets onFavoriteSuccess(true).
        addToDisposable(Completable.fromAction(
                () -> {
                    getProduction().setFavorite(!getProduction().isFavorite());
                }
        ).subscribeOn(Schedulers.io())
                .andThen(Completable.fromAction(
                        () -> {
                            productionDao.favorite(getProduction().getHash(), getProduction().isFavorite());
                        }
                ).subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> {
                            view.onFavoriteSuccess(getProduction().isFavorite());
                        }, throwable -> {
                            // A failure in either step lands here: it is logged, reported to
                            // Crashlytics and shown to the user as a generic error message.
                            LogHelper.d(TAG, "Adding production to favorites error", throwable);
                            CrashlyticsHelper.logException(TAG, "favorite", throwable);
                            view.onError(R.string.unexpected_error);
                        }
                )
        );
    }

    public void updateNewestCreatedDate(){
        // The comparison is strictly after, so an equal date leaves the stored value as it is and
        // the stored date only ever moves forward.
        if(getProduction().getCreatedDate().after(productionPreferences.getNewestCreatedDate())){
            productionPreferences.setNewestCreatedDate(getProduction().getCreatedDate());
        }
    }

    public boolean isFunFactListTooltipSeen(){
        return globalPreferences.isFunFactListTooltipSeen();
    }

    public Date getProductionLastUpdate(){
        return productionPreferences.getProductionLastUpdate(getProdHash());
    }

    /**
     * The date is stored as epoch milliseconds under the current production's hash, so a null date
     * throws NullPointerException here.
     */
    public void setProductionLastUpdate(Date date){
        productionPreferences.setProductionLastUpdate(getProdHash(), date.getTime());
    }

    public void setFunFactListTooltipSeen(){
        globalPreferences.setFunFactListTooltipSeen();
    }

}
