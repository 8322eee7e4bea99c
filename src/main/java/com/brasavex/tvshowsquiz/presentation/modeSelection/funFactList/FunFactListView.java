/*
 * What the fun fact list presenter asks of its screen: a new banner per ad slot, the finished
 * list, and a load error message.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.support.annotation.StringRes;

import com.brasavex.tvshowsquiz.presentation.base.ProductionPresenter;
import com.google.android.gms.ads.AdView;

import java.util.List;

public interface FunFactListView extends ProductionPresenter.ProductionLoadingView {
  void onLoadFunFactsSuccess(List<Object> objectsWithAds);
  AdView getAdView();

  void onError(@StringRes int errorId);
}
