/*
 * Lets the user propose a new production for the quiz. On create it shows a loading state and asks
 * the presenter for the known production names, which then feed an autocomplete field. Tapping
 * suggest checks the typed name with the presenter and, if it is accepted, sends it. The presenter
 * calls back with success or failure, and the activity updates a hint line and re-enables the
 * input. The input and button are disabled while a request is in flight.
 */
package com.brasavex.tvshowsquiz.presentation.suggestProduction;

import android.os.Bundle;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class SuggestProductionActivity extends ToolbarShowActivity<SuggestProductionPresenter>
        implements SuggestProductionPresenter.SuggestProductionView,
        LoadingErrorView.OnLoadingRetryListener {

    /**
     * Request id handed to the loading view's error state and passed back to onRetryClick, which
     * reloads the names whatever id it gets.
     */
    private static final int ERROR_LOADING_PRODUCTION = 1;

    @Inject
    ArrayAdapter<String> adapter;

    @BindView(R.id.mtvProductionName)
    AutoCompleteTextView mtvProductionName;
    @BindView(R.id.bSuggest)
    Button bSuggest;
    @BindView(R.id.tvSuggestionHint)
    TextView tvSuggestionHint;
    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so the presenter and adapter fields are
        // already set when base-class setup and init() use them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        init(R.layout.activity_suggest_production);

        loadBannerAd(R.id.adView);

        // Runs after the layout call because it touches the bound loading view and input controls.
        init();

    }

    private void init() {
        levLoading.setRetryListener(this);
        levLoading.loading();
        enableControls(false);

        presenter.loadProductionsNames();
    }

    @Override
    public void onProductionsNamesSuccess(List<String> names) {
        adapter.clear();
        adapter.addAll(names);

        // A threshold of 1 makes the dropdown open after the first typed character.
        mtvProductionName.setThreshold(1);
        mtvProductionName.setAdapter(adapter);

        levLoading.hide();
        enableControls(true);
    }

    @Override
    public void onProductionsNamesFailed() {
        levLoading.error(R.string.overall_loading_failed_try_again, ERROR_LOADING_PRODUCTION);
    }

    @Override
    public void onSendSuggestionSuccess() {
        gamesUtils.unlockAchievement(getString(R.string.achievement_suggest_production));

        levLoading.hide();

        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(),R.drawable.ic_check_green_24dp, null);

        tvSuggestionHint.setText(R.string.suggest_production_send_success);
        tvSuggestionHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.suggestion_hint_success));
        tvSuggestionHint.setCompoundDrawablesWithIntrinsicBounds(drawableCompat, null, null, null);

        // Clearing the field after success lets the user type another suggestion straight away,
        // while the success hint stays visible.
        mtvProductionName.setText("");

        enableControls(true);
    }

    @Override
    public void onSendSuggestionFailed() {
        enableControls(true);

        levLoading.hide();

        VectorDrawableCompat drawableCompat = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);

        tvSuggestionHint.setText(R.string.suggest_production_send_fail);
        tvSuggestionHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.suggestion_hint_error));
        tvSuggestionHint.setCompoundDrawablesWithIntrinsicBounds(drawableCompat, null, null, null);
    }

    @OnClick(R.id.bSuggest)
    public void onSuggestClick() {
        enableControls(false);
        levLoading.loading();

        String productionName = mtvProductionName.getText().toString();
        String lang = getString(R.string.lang);

        // Validation runs only after the controls are locked. A rejected name unlocks them again
        // and shows the same "already exists" error whether the name was a duplicate or shorter
        // than two characters.
        if (presenter.isSuggestionCorrect(productionName)) {
            presenter.sendSuggestion(productionName, lang);
        } else {
            enableControls(true);
            levLoading.hide();

            mtvProductionName.setError(getString(R.string.suggest_production_already_exists));
        }
    }

    /**
     * Both controls are always toggled together, so the field and the button are never in
     * different states.
     */
    private void enableControls(boolean enable) {
        mtvProductionName.setEnabled(enable);
        bSuggest.setEnabled(enable);
    }

    @Override
    public void onRetryClick(int id) {
        presenter.loadProductionsNames();
    }
}
