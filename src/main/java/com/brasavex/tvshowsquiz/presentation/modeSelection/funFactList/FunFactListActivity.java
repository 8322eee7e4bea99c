/*
 * Lists the fun facts of one production, with banner ads mixed into the list. It reads the
 * production hash, title and id from its intent, has the presenter load the production and then
 * the fun facts, and shows a loading or retryable error state meanwhile. Once the list arrives, it
 * builds the adapter and loads the banners one at a time. Clicks on unlocked facts open the
 * details screen.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails.FunFactDetailsActivity;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class FunFactListActivity extends ToolbarShowActivity<FunFactListPresenter> implements FunFactListView, OnFunFactOnClickListener, LoadingErrorView.OnLoadingRetryListener {

  private static final String TAG = FunFactListActivity.class.getName();
  private static final String EXTRA_PROD_HASH = "EXTRA_PROD_HASH";
  private static final String EXTRA_PROD_TITLE = "EXTRA_PROD_TITLE";
  private static final String EXTRA_PROD_ID = "EXTRA_PROD_ID";
  /**
   * Sent to the loading view with the error, and checked in onRetryClick to decide what to reload.
   */
  private static final int ERROR_ID_LOAD_FUN_FACTS = 1;

  @BindView(R.id.rvFunFactList)
  RecyclerView rvFunFactList;
  @BindView(R.id.levLoading)
  LoadingErrorView levLoading;
  @BindView(R.id.ivBackground)
  ImageView ivBackground;

  @Inject
  AdRequest adRequest;

  private FunFactListAdapter adapter;
  /**
   * Set to 0 when the extra is missing; used for the background and passed on to the details
   * screen.
   */
  private int productionId;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate, as dagger-android expects, so the presenter is set
    // before any setup uses it.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    init(R.layout.activity_fun_fact_list);
    levLoading.hide();
    levLoading.setRetryListener(this);

    initRecyclerView();

    init();
  }

  public static Intent start(Context context, String prodHash, String prodTitle, int prodId) {
    Intent intent = new Intent(context, FunFactListActivity.class);
    intent.putExtra(EXTRA_PROD_HASH, prodHash);
    intent.putExtra(EXTRA_PROD_TITLE, prodTitle);
    intent.putExtra(EXTRA_PROD_ID, prodId);
    return intent;
  }

  private void init() {
    String prodHash = getIntent().getStringExtra(EXTRA_PROD_HASH);
    String prodTitle = getIntent().getStringExtra(EXTRA_PROD_TITLE);
    productionId = getIntent().getIntExtra(EXTRA_PROD_ID, 0);

    // The hash goes to the presenter first because both loads query by it. The loading state stays
    // until onLoadFunFactsSuccess hides it or onError shows an error.
    presenter.setProdHash(prodHash);
    levLoading.loading();
    presenter.loadProduction();
    setTitleText(prodTitle);
    setBackgroundById(productionId);
    setSubtitleText(R.string.fun_facts_subtitle);
    presenter.loadFunFacts();
  }

  private void initRecyclerView() {
    LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
    rvFunFactList.setLayoutManager(llm);
    rvFunFactList.setHasFixedSize(true);
    rvFunFactList.setItemAnimator(new DefaultItemAnimator());
  }

  /**
   * Called by the presenter once per ad slot while it builds the list; each call returns a new
   * banner that is not loaded yet.
   */
  @Override public AdView getAdView() {
    AdView adView = new AdView(this);
    adView.setAdSize(AdSize.BANNER);
    adView.setAdUnitId(getString(R.string.ad_fun_fact_banner_id));
    return adView;
  }

  @Override
  public void onProductionLoadFailed() {
    EsToast.error(this, R.string.error_unexpected);
    finish();
  }

  @Override
  public void onProductionLoadSuccess() {
    setToolbar(presenter.getProduction());
  }

  @Override
  public void onLoadFunFactsSuccess(List<Object> objects) {
    levLoading.hide();
    // The field is set before the post because loadNativeExpressAd reads it when the posted task
    // runs.
    adapter = new FunFactListAdapter(objects, this);
    setUpAndLoadNativeExpressAds();
    rvFunFactList.setAdapter(adapter);
  }

  /**
   * Sets up and loads the ads in the RecyclerView.
   */
  private void setUpAndLoadNativeExpressAds() {
    // Posted so the first ad is loaded after the RecyclerView has its adapter.
    rvFunFactList.post(() -> loadNativeExpressAd(0));
  }

  /**
   * Loads the banner at index, then moves on to index + ITEMS_PER_AD from its listener. Banners
   * therefore load one at a time in list order, and a failed one does not stop the rest. With 10
   * items it visits 0 and 5, then finds 10 past the end and returns.
   */
  private void loadNativeExpressAd(final int index) {
    if (index >= adapter.getItemCount()) {
      return;
    }

    Object item = adapter.getItem(index);
    // Relies on the presenter having put an AdView at every ITEMS_PER_AD-th position.
    if (!(item instanceof AdView)) {
      throw new ClassCastException("Expected item at index " + index + " to be a AdView");
    }

    final AdView adView = (AdView) item;

    // Set an AdListener on the AdView to wait for the previous ad to finish
    // loading before loading the next ad in the items list.
    adView.setAdListener(
        new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            // The previous ad loaded successfully, call this method again to
            // load the next ad in the items list.
            loadNativeExpressAd(index + FunFactListPresenter.ITEMS_PER_AD);
          }

          @Override
          public void onAdFailedToLoad(int errorCode) {
            // The previous ad failed to load. Call this method again to load
            // the next ad in the items list.
            Log.e("MainActivity", "The previous Banner ad failed to load. Attempting to"
                + " load the next Banner ad in the items list.");
            loadNativeExpressAd(index + FunFactListPresenter.ITEMS_PER_AD);
          }
        });

    // Load the ad.
    adView.loadAd(new AdRequest.Builder().build());
  }

  @Override
  public void onError(@StringRes int errorId) {
    levLoading.error(errorId, ERROR_ID_LOAD_FUN_FACTS);
  }

  @Override
  public void onFunFactClick(int position) {
    // position is the fun fact's own index, forwarded by the adapter, which passes on only
    // unlocked facts.
    Analytics.logEvent(Analytics.FunFacts.OPEN_FUN_FACT);
    startActivity(FunFactDetailsActivity.start(this, position,
        presenter.getProdHash(), wavedToolbarView.getTitleText(), productionId));
  }

  @Override
  public void onRetryClick(int errorId) {
    // Only the fun fact load is retried; other ids are ignored.
    if (errorId == ERROR_ID_LOAD_FUN_FACTS) {
      presenter.loadFunFacts();
    }
  }
}
