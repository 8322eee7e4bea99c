/*
 * Shows one production's arcade levels in a list, locks each level behind an answered-question
 * threshold unless it is bought, and starts the arcade game for a level the user may play. On
 * every onStart, init() reads the intent extras and asks the presenter to load the production, and
 * initLevelsList() asks it to load the levels. The presenter reports back through the on...Success
 * and on...Failed callbacks, which fill the adapter, update the toolbar, or show an error with a
 * retry. scrollItemPosition is captured on pause and on save, then applied when the level list is
 * rebuilt.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeGameActivity;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.customViews.LoadingErrorView;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;

import dagger.android.AndroidInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class ArcadeLevelSelectionActivity extends ToolbarShowActivity<ArcadeLevelListPresenter>
        implements ArcadeLevelListAdapter.OnLevelListener, LevelUtils.LevelDialogsListener, ArcadeLevelListView,
        LoadingErrorView.OnLoadingRetryListener {

    private static final String TAG = ArcadeLevelSelectionActivity.class.getCanonicalName();

    /**
     * Extra keys shared by startIntent, which writes them, and init, which reads them back.
     */
    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_PRODUCTION_ID = "EXTRA_PRODUCTION_ID";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";

    /**
     * Passed to levLoading.error and checked in onRetryClick, so only a failed level load triggers
     * loadLevels on retry.
     */
    private static final int ERROR_ID_LOADING_LEVELS = 1;

    @BindView(R.id.rvArcadeLevelSelectionLevels)
    RecyclerView rvArcadeLevelSelectionLevels;
    @BindView(R.id.ivBackground)
    ImageView ivBackground;
    @BindView(R.id.vRoot)
    ViewGroup vRoot;
    @BindView(R.id.levLoading)
    LoadingErrorView levLoading;

    private ArcadeLevelListAdapter adapter;

    private String productionHash;
    private String productionTitle;
    private int productionId;

    @Inject
    AndroidUtils androidUtils;
    @Inject
    LevelUtils levelUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so levelUtils and the other injected fields are
        // set by the time they are used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_arcade_level_selection);

        levelUtils.setActivity(this);
        // The loading view stays hidden until init switches it to loading on start; retries come
        // back through onRetryClick.
        levLoading.hide();
        levLoading.setRetryListener(this);
    }

    /**
     * @param context           the following activity context
     * @param productionHash    the production hash
     * @param productionTitle   the production title
     * @param productionId      the production android id
     * @return  an intent used to start the current activity
     */
    public static Intent startIntent(Context context, String productionHash, String productionTitle, int productionId) {
        Intent intent = new Intent(context, ArcadeLevelSelectionActivity.class);
        intent.putExtra(EXTRA_PRODUCTION_HASH, productionHash);
        // Stored as an int; init reads it back with 0 as the default when the extra is missing.
        intent.putExtra(EXTRA_PRODUCTION_ID, productionId);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, productionTitle);
        return intent;
    }

    /**
     * Read the intent extras, init the presenter, start loading the production and set up the toolbar and background
     */
    private void init() {
        // Runs from onStart, so the extras are read again and the production is reloaded each time
        // the activity becomes visible.
        productionHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
        productionId = getIntent().getIntExtra(EXTRA_PRODUCTION_ID, 0);
        productionTitle = getIntent().getStringExtra(EXTRA_PRODUCTION_TITLE);

        // The presenter needs the hash before loadProduction is called.
        presenter.setProdHash(productionHash);
        levLoading.loading();
        presenter.loadProduction();

        setTitleText(productionTitle);
        setSubtitleText(R.string.level_list_title);
        setBackgroundById(productionId);

        // levelUtils keeps the hash for the locked-level dialog it shows from onLevelClick.
        levelUtils.setProductionHash(productionHash);
    }

    /**
     * Set the layout manager and the animator to the levels recycler view and load the levels
     */
    private void initLevelsList() {
        // A fresh layout manager is built on each start; the saved scroll position is applied only
        // once the levels arrive in onLevelsLoadSuccess.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rvArcadeLevelSelectionLevels.setLayoutManager(llm);
        rvArcadeLevelSelectionLevels.setHasFixedSize(true);
        rvArcadeLevelSelectionLevels.setItemAnimator(new DefaultItemAnimator());

        presenter.loadLevels();
    }

    @Override
    public void onLevelClick(final int level) {
        // isLevelBought runs on the io scheduler, and the decision runs on the main thread,
        // because it may open a dialog or start an activity; the subscription is handed to the
        // presenter to hold.
        presenter.addToDisposable(Flowable.fromCallable(() -> presenter.isLevelBought(level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bought -> {
                    // For example, if the requirement is 50 and 30 questions are answered, the
                    // dialog opens unless the level is bought; with 50 or more answered, the level
                    // starts.
                    int answeredQuestionsRequirement = ArcadeUtils.getAnsweredQuestionsRequirement(level);
                    //If the user doesn't have enough answered question to unlock the level and the level is not bought
                    if(presenter.getAnsweredQuestionsCount() < answeredQuestionsRequirement && !bought) {
                        Analytics.logEvent(Analytics.LevelList.LEVEL_BLOCKED_DIALOG_OPEN);
                        // Must be set before the dialog opens, because onLevelBought later reads
                        // this level back from levelUtils to mark the right row.
                        levelUtils.setLevel(level);
                        presenter.addToDisposable(levelUtils.showLevelBlockedDialog());
                    } else
                        goToLevel(level);

                }, throwable -> {
                    // Any error from the purchase check shows a generic toast, and the level is
                    // neither opened nor blocked.
                    EsToast.error(this, R.string.unexpected_error);
                    CrashlyticsHelper.logException(TAG, "onLevelClick", throwable);
                    LogHelper.d(TAG, "onLevelClick", throwable);
                }));
    }

    /**
     * Increment the arcade achievements and navigate to ArcadeGameActivity
     * @param level the level id that have to be started
     */
    private void goToLevel(int level) {
        // All three arcade-game achievement counters go up by one on every level start.
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        startActivity(ArcadeGameActivity.startIntent(this, productionHash, productionTitle, level));
    }

    @Override
    public String[] getLevelNames() {
        // Resolves an array resource from the type, the "levels" name and productionId, and
        // returns its strings as the level names.
        int res = androidUtils.getRes("array", "levels", productionId);
        return getResources().getStringArray(res);
    }

    @Override
    public void onLevelsLoadSuccess(List<LevelListItem> levels) {
        levLoading.hide();
        // The adapter also receives the current answered-questions count along with the items.
        adapter = new ArcadeLevelListAdapter(this, levels, presenter.getAnsweredQuestionsCount());
        rvArcadeLevelSelectionLevels.setAdapter(adapter);

        // Scrolls to the position kept in scrollItemPosition; when nothing was saved it stays 0
        // and the list opens at the top.
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null) {
            rvArcadeLevelSelectionLevels.getLayoutManager().scrollToPosition(scrollItemPosition);
        }
    }

    @Override
    public void onLevelsLoadFailed(int errorCode) {
        levLoading.error(errorCode, ERROR_ID_LOADING_LEVELS);
    }

    @Override
    public void onLevelBought() {
        Analytics.logEvent(Analytics.LevelList.LEVEL_BLOCKED_DIALOG_BOUGHT);
        // Uses the level stored by levelUtils.setLevel in onLevelClick to update only that row.
        adapter.setItemBought(levelUtils.getLevel());
    }

    @Override
    public void onLevelBoughtFailed() {
        EsToast.error(ArcadeLevelSelectionActivity.this, R.string.unexpected_error);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // levelUtils is released after the base class has been destroyed.
        levelUtils.onDestroy();
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        // The screen cannot work without its production, so it closes after the toast.
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        setToolbar(presenter.getProduction());
    }

    @Override
    public void onRetryClick(int errorId) {
        if (errorId == ERROR_ID_LOADING_LEVELS)
            presenter.loadLevels();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // init runs first so the hash is set on the presenter before loadLevels is called.
        init();
        initLevelsList();
    }

    /**
     * Index of the first fully visible row; written in onPause and onSaveInstanceState, restored
     * in onRestoreInstanceState, and read in onLevelsLoadSuccess.
     */
    private int scrollItemPosition;

    /**
     * The position goes into the bundle that onRestoreInstanceState reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null) {
            // Reads the position at save time rather than using the value from onPause, so the
            // bundle holds the latest scroll state.
            scrollItemPosition = ((LinearLayoutManager)rvArcadeLevelSelectionLevels.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
        }

        // Save data in the save state
        savedInstanceState.putInt("scrollItemPosition", scrollItemPosition);

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restore data from the saved state
        scrollItemPosition = savedInstanceState.getInt("scrollItemPosition");
    }

    @Override
    protected void onPause() {
        // Captured here so that returning from a game, which calls onStart again and rebuilds the
        // list, lands on the same row.
        if (rvArcadeLevelSelectionLevels != null && rvArcadeLevelSelectionLevels.getLayoutManager() != null)
            scrollItemPosition = ((LinearLayoutManager)rvArcadeLevelSelectionLevels.getLayoutManager()).findFirstCompletelyVisibleItemPosition();

        super.onPause();
    }

    /**
     * Coin changes need no handling on this screen.
     */
    @Override
    public void onCoinsChanged(int coins) {

    }
}
