/*
 * Shows one fun fact of a production. The static start method packs the fun fact index, production
 * hash, title and production id into an Intent. onCreate injects dependencies and inflates the
 * layout, then init reads those extras, hands the hash and index to the presenter and starts both
 * the production load and the fun fact load. The presenter reports back through the
 * FunFactDetailsView callbacks. A failed production load shows a toast and closes the screen. A
 * failed fun fact load shows an error in the LoadingErrorView, and its retry button runs
 * loadFunFact again.
 */
package com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.funFactDetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class FunFactDetailsActivity extends ToolbarShowActivity<FunFactDetailsPresenter> implements LoadingErrorView.OnLoadingRetryListener, FunFactDetailsView {

    private static final String EXTRA_FUN_FACT_INDEX = "FUN_FACT_INDEX";
    private static final String EXTRA_PRODUCTION_TITLE = "PRODUCTION_TITLE";
    private static final String EXTRA_PRODUCTION_ID = "PRODUCTION_ID";
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    @BindView(R.id.tvFunFact)
    TextView tvFunFact;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;
    @BindView(R.id.tvFunFactDetailsSource)
    TextView tvFunFactDetailsSource;
    /**
     * Passed to levLoading with the error and handed back to onRetryClick, so the retry can tell
     * which load failed.
     */
    private static final int ERROR_ID_LOAD_FUN_FACT = 1;

    @Inject
    SocialLinksHelper socialLinksHelper;

    public FunFactDetailsActivity() {
    }

    /**
     * The presenter queries by the fun fact index together with the production hash.
     */
    public static Intent start(Context context, int funFactIndex, String prodHash, String prodTitle, int prodId){
        // The Intent is returned, not started, so the caller decides how to launch it.
        Intent intent = new Intent(context, FunFactDetailsActivity.class);
        intent.putExtra(EXTRA_FUN_FACT_INDEX, funFactIndex);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, prodTitle);
        intent.putExtra(EXTRA_PRODUCTION_HASH, prodHash);
        intent.putExtra(EXTRA_PRODUCTION_ID, prodId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so that presenter and socialLinksHelper are already set when init
        // and the click handler use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_fun_fact_details);
        // The loading view starts hidden and gets its retry listener before init switches it to
        // loading, so a retry click always reaches onRetryClick.
        levLoading.hide();
        levLoading.setRetryListener(this);
        // The no-argument overload reads the extras; the inherited init(int) call above only sets
        // up the layout.
        init();
    }

    private void init(){
        // A missing index extra gives -1 and a missing production id gives 0; neither is checked
        // here.
        int funFactIndex = getIntent().getIntExtra(EXTRA_FUN_FACT_INDEX, -1);
        String title = getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE);
        int backgroundId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        String hash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
        // Hash and index must be set before loadFunFact, because the presenter's query reads both.
        presenter.setProdHash(hash);
        presenter.setFunFactIndex(funFactIndex);

        // The spinner stays until onLoadFunFactSuccess hides it or onError turns it into an error
        // with a retry button.
        levLoading.loading();

        presenter.loadProduction();
        setTitleText(title);
        setSubtitleText(R.string.fun_fact_details_subtitle);
        setBackgroundById(backgroundId);
        presenter.loadFunFact();
    }

    @Override
    public void onRetryClick(int errorId) {
        // Only ERROR_ID_LOAD_FUN_FACT triggers a reload; any other id is ignored.
        switch (errorId){
            case ERROR_ID_LOAD_FUN_FACT:
                presenter.loadFunFact();
                break;
        }
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        finish();
    }

    @Override
    public void onProductionLoadSuccess(){
        setToolbar(presenter.getProduction());
    }

    @Override
    public void onLoadFunFactSuccess(FunFact funFact) {
        levLoading.hide();
        tvFunFact.setText(funFact.getText());
        String sourceLink = presenter.getSourceLink();
        // This branch only hides the view. When the source link is empty, the source text is
        // removed from the layout and cannot be clicked.
        if(sourceLink.isEmpty()) tvFunFactDetailsSource.setVisibility(View.GONE);
    }

    @Override
    public void onError(@StringRes int errorStringId) {
        levLoading.error(errorStringId, ERROR_ID_LOAD_FUN_FACT);
    }

    @OnClick(R.id.tvFunFactDetailsSource)
    public void onSourceClick(){
        // The link is read from the fun fact the presenter stored on success, so this depends on a
        // load having finished.
        startActivity(socialLinksHelper.getUrlIntent(presenter.getSourceLink()));
    }
}
