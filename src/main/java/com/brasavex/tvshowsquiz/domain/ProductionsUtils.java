/*
 * Turns the production table into a stream of titles. The DAO's Flowable is subscribed on the io
 * scheduler, and each emitted list is mapped to its titles in the same order. The titles are then
 * delivered on the Android main thread. The nested listener interface declares a success callback
 * carrying names and a failure callback.
 */
package com.brasavex.tvshowsquiz.domain;

import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductionsUtils {

    private static final String TAG = ProductionsUtils.class.getName();
    private final ProductionDao productionDao;

    @Inject
    public ProductionsUtils(ProductionDao productionDao) {
        this.productionDao = productionDao;
    }

    /**
     * Each emission of getAll yields a new list, so a later table change produces a fresh title
     * list; an empty table gives an empty list, and a null title is added as null.
     */
    public Flowable<List<String>> loadProductionsNames() {
        return productionDao.getAll()
                .subscribeOn(Schedulers.io())
                .map(productions -> {
                    List<String> names = new ArrayList<>();
                    for (Production production : productions) {
                        names.add(production.getTitle());
                    }
                    return names;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public interface ProductionNamesListener {
        void onProductionsNamesSuccess(List<String> names);

        void onProductionsNamesFailed();
    }
}
