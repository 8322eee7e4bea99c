/*
 * Hosts one arcade level for a production. It reads the production hash and level from its start
 * intent, or restores them from saved state, then shows a GameFragment for that level and swaps in
 * a level-done fragment when the game ends. Fragment callbacks are forwarded to the presenter,
 * which holds the level, the answers and the loaded production, and which calls back here with
 * load and report results. The activity also keeps one end-of-level interstitial ad loaded and
 * passes rewarded-ad callbacks on to the current game fragment.
 */
package com.brasavex.tvshowsquiz.presentation.arcade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.ArcadeLevelDoneFragment;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.ToolbarShowActivity;
import com.brasavex.tvshowsquiz.presentation.game.GameFragment;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.AndroidUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class ArcadeGameActivity extends ToolbarShowActivity<ArcadeGamePresenter>
        implements GameFragment.OnGameInteractionListener,
        ArcadeLevelDoneFragment.OnLevelDoneListener,
        ArcadeGameView,
        HasSupportFragmentInjector,
        AdManager.RewardedAdListener,
        RateDialog.RateListener {

    /**
     * The same tag is used when replacing content and in onBackPressed to tell which fragment is
     * showing.
     */
    private static final String FRAGMENT_TAG_CONTENT = "FRAGMENT_TAG_CONTENT_ARCADE";

    private static final String EXTRA_PRODUCTION_HASH = "EXTRA_PRODUCTION_HASH";
    private static final String EXTRA_LEVEL = "EXTRA_LEVEL";
    private static final String EXTRA_PRODUCTION_TITLE = "EXTRA_PRODUCTION_TITLE";

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    MaterialDialog exitDialog;

    @Inject
    AdRequest adRequest;

    @Inject
    AdManager adManager;

    @Inject
    AndroidUtils androidUtils;

    @BindView(R.id.vRoot)
    ViewGroup vRoot;

    private GameFragment gameFragment;

    /**
     * Created once in loadAd and reused. It is nulled in onDestroy.
     */
    private InterstitialAd endLevelInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injecting before super.onCreate sets every field, including the fragment injector,
        // before restored fragments attach and before init reads the presenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        init(R.layout.activity_arcade_game);
        init(savedInstanceState);
        loadAd();
    }

    @Override
    public void loadAd() {
        // Lazy creation lets repeated calls from onCreate and onNewGame share one ad object.
        if (endLevelInterstitialAd == null) {
            endLevelInterstitialAd = new InterstitialAd(this);
            endLevelInterstitialAd.setAdUnitId(getString(R.string.ad_level_end_interstitial));
        }
        // A new request is made only when no ad is loaded or loading, so repeated calls don't
        // start duplicate loads.
        if (!(endLevelInterstitialAd.isLoaded() || endLevelInterstitialAd.isLoading())) {
            endLevelInterstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void showAd() {
        // If no ad has finished loading, nothing is shown and the call does nothing.
        if (endLevelInterstitialAd.isLoaded()) {
            endLevelInterstitialAd.show();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes the level, answers and production hash here. init reads them back
        // through restoreSavedInstanceState.
        presenter.saveInstanceState(outState);
    }

    private void attachFragment(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
        // replace with one fixed tag keeps a single content fragment in the container.
        fragmentTransaction.replace(R.id.fArcadeGame, fragment, FRAGMENT_TAG_CONTENT);
        fragmentTransaction.commit();
    }

    private void newGame() {
        // Recorded answers are cleared before the new fragment starts reporting answers.
        presenter.init();
        // Levels are zero-based internally, so the subtitle gets level + 1: a stored 0 is passed
        // as 1.
        setSubtitleText(getString(R.string.game_current_level, presenter.getLevel() + 1));
        gameFragment = GameFragment.getInstance(presenter.getProdHash(), presenter.getLevel());
        attachFragment(gameFragment);
    }

    private void init(@Nullable Bundle savedInstanceState) {
        // No new GameFragment is attached on this path, because the fragment manager restores the
        // one already shown.
        if (savedInstanceState != null) {
            presenter.restoreSavedInstanceState(savedInstanceState);
        } else {
            String prodHash = getIntent().getStringExtra(EXTRA_PRODUCTION_HASH);
            // The level defaults to 0 when the intent has no level extra.
            int level = getIntent().getIntExtra(EXTRA_LEVEL, 0);
            presenter.setProdHash(prodHash);
            presenter.setLevel(level);
            newGame();
        }
        // The production is loaded on both paths. The result comes back through
        // onProductionLoadSuccess or onProductionLoadFailed.
        presenter.loadProduction();
    }

    @Override
    public void nextLevel() {
        // The level is incremented first, so newGame builds the fragment for the following level
        // and clears the old answers.
        presenter.nextLevel();
        newGame();
    }

    @Override
    public Production getProduction() {
        return presenter.getProduction();
    }

    public static Intent startIntent(final Context context, final String prodHash, final String prodTitle, int level) {
        Intent intent = new Intent(context, ArcadeGameActivity.class);
        intent.putExtra(EXTRA_PRODUCTION_HASH, prodHash);
        intent.putExtra(EXTRA_PRODUCTION_TITLE, prodTitle);
        intent.putExtra(EXTRA_LEVEL, level);
        return intent;
    }

    @Override
    public void onGameEnd() {
        // The done fragment gets the finished level, the hash and the current toolbar title. The
        // subtitle then switches to the completed text.
        attachFragment(ArcadeLevelDoneFragment.newInstance(presenter.getLevel(), presenter.getProdHash(), wavedToolbarView.getTitleText()));
        setSubtitleText(R.string.game_level_completed_title);
    }

    @Override
    public void onAnswered(boolean correct) {
        presenter.onAnswered(correct);
    }

    @Override
    public void onNewGame() {
        // Tops up the interstitial before the next game starts.
        loadAd();
        newGame();
    }

    @Override
    public List<Boolean> getUserAnswers() {
        return presenter.getUserAnswers();
    }

    @Override
    public boolean isAllQuestionsAnsweredCorrectly() {
        return presenter.isAllQuestionsAnsweredCorrectly();
    }

    @Override
    public void reportQuestions(List<ReportedQuestion> reportedQuestions) {
        // The app version string travels with the reported questions.
        presenter.reportQuestion(androidUtils.getVersion(), reportedQuestions);
    }

    @Override
    public void onProductionLoadFailed() {
        EsToast.error(this, R.string.error_unexpected);
        // Without the production the screen has nothing to show, so it closes after the error
        // toast.
        finish();
    }

    @Override
    public void onProductionLoadSuccess() {
        wavedToolbarView.setToolbarColors(presenter.getProduction());
        setTitleText(presenter.getProduction().getTitle());
    }

    @Override
    public void setAdManagerListener() {
        adManager.setListener(this);
    }

    @Override
    public void onBackPressed() {
        // Only an active game asks for confirmation through the exit dialog. On the level-done
        // screen, back finishes at once.
        if (getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONTENT) instanceof GameFragment) {
            exitDialog.show();
        } else {
            finish();
        }
    }

    @Override
    public void onReportQuestionSuccess() {
        EsToast.success(this, R.string.report_questions_success);
    }

    @Override
    public void onReportQuestionFailed() {
        EsToast.error(this, R.string.report_questions_failure);
    }

    @Override
    public void onResume() {
        adManager.onResume(getApplicationContext());
        super.onResume();
    }

    @Override
    public void onPause() {
        adManager.onPause(getApplicationContext());
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Removes this activity as the ad manager's listener, so it is no longer called back after
        // destruction. The listener is set in setAdManagerListener.
        adManager.removeListener(this);
        endLevelInterstitialAd = null;
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onRewarded(int rewardType) {
        // Only the double-coins reward is handled, and other reward types are ignored.
        // gameFragment is assigned only in newGame, hence the null check.
        if (rewardType == AdManager.RewardType.DOUBLE_COINS) {
            EsToast.success(this, R.string.game_double_coins_toast);
            if (gameFragment != null) {
                gameFragment.onRewarded(rewardType);
            }
        }
    }

    @Override
    public void onAppRated() {
        // do nothing
    }
}
