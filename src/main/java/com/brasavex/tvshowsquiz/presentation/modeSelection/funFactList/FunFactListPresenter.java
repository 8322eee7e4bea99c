/*
 * Loads the fun facts of the current production, inserts banner ad views among them, and hands the
 * combined list to the view. The query is subscribed on the IO scheduler, and results or errors
 * are delivered on the main thread.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.FunFactDao;
import com.brasavex.tvshowsquiz.domain.db.room.ProductionDao;
import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.google.android.gms.ads.AdView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FunFactListPresenter extends ProductionPresenter<FunFactListView> {

  private static final String TAG = FunFactListPresenter.class.getName();

  /**
   * Shared with the adapter and the screen, which both locate ads by position % ITEMS_PER_AD.
   */
  static final int ITEMS_PER_AD = 5;

  private final FunFactDao funFactDao;

  @Inject
  public FunFactListPresenter(FunFactListView view, FunFactDao funFactDao,
      ProductionDao productionDao) {
    super(view, productionDao);
    this.funFactDao = funFactDao;
  }

  void loadFunFacts() {
    addToDisposable(
        funFactDao.byProduction(getProdHash())
            .subscribeOn(Schedulers.io())
            .map(funFactList -> {
              List<Object> objects = new ArrayList<>(funFactList);
              // Ads go at every ITEMS_PER_AD-th position of the combined list.
              for (int i = 0; i == 0 || i < objects.size(); i += ITEMS_PER_AD) {
                AdView adView = view.getAdView();
                objects.add(i, adView);
              }
              return objects;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                view::onLoadFunFactsSuccess,
                throwable -> {
                  LogHelper.d(TAG, "Loading fun facts error", throwable);
                  CrashlyticsHelper.logException(TAG, "loadFunFacts", throwable);
                  view.onError(R.string.fun_facts_list_load_failed);
                }));
  }
}
