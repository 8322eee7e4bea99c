/*
 * Shows the arcade end-of-level screen: one marker per answer, coin and point totals, a fun fact,
 * and buttons to continue, restart, end, buy or report. newInstance stores the level, production
 * hash and title as arguments, and saveArguments reads them back. onActivityCreated then
 * initialises the presenter, either from saved state or from those values, and fills the screen.
 * It submits this round's score at most once, then runs one Rx chain that loads the fun fact and
 * decides which result groups to show. The host activity must implement OnLevelDoneListener: it
 * supplies the user's answers and the production, and it handles navigation, ads and reports.
 */
package com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.entities.FunFact;
import com.brasavex.tvshowsquiz.domain.db.entities.Production;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.arcade.levelCompleted.model.ReportedQuestion;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment;
import com.brasavex.tvshowsquiz.presentation.modeSelection.funFactList.FunFactListActivity;
import com.brasavex.tvshowsquiz.presentation.splash.SplashActivity;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.LevelUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.RateDialog;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Implements the shop, level-dialog, view and rate callbacks so those dialogs and the presenter
 * can push coin changes, purchase results and fun-fact load results back into this screen.
 */
public class ArcadeLevelDoneFragment extends BaseFragment<ArcadeLevelDonePresenter>
        implements CoinsShopDialog.ShopDialogListener, LevelUtils.LevelDialogsListener, ArcadeLevelDoneView,
        RateDialog.RateListener {

    private static final String TAG = ArcadeLevelDoneFragment.class.getName();

    /**
     * Bundle keys shared by newInstance and saveArguments; the saved-state keys are built
     * separately from the class name.
     */
    private static final String ARG_SHOW_LEVEL = "ARG_SHOW_LEVEL";
    private static final String ARG_PRODUCTION_HASH = "ARG_PRODUCTION_HASH";
    private static final String ARG_PRODUCTION_TITLE = "ARG_PRODUCTION_TITLE";

    /**
     * Set from the arguments, or restored in onActivityCreated after recreation; level + 1 is the
     * level offered when the next one is blocked.
     */
    private int level;
    private String productionHash;
    private String productionTitle;

    @Inject CoinsShopDialog shopDialog;
    @Inject GamesUtils gamesUtils;
    @Inject LevelUtils levelUtils;
    @Inject SocialLinksHelper socialLinksHelper;
    @Inject RateDialog rateDialog;

    /**
     * The host activity, set in onAttach and cleared in onDetach; getListener re-reads it from the
     * activity when it is null.
     */
    @Nullable private OnLevelDoneListener mListener;

    @BindView(R.id.tvDonePoints) TextView tvDonePoints;
    @BindView(R.id.tvDoneCash) TextView tvDoneCash;
    /**
     * Seven answer markers; setUserAnswersStatus colours them by position against the listener's
     * answer list.
     */
    @BindViews({R.id.tvAnswer1, R.id.tvAnswer2, R.id.tvAnswer3, R.id.tvAnswer4, R.id.tvAnswer5, R.id.tvAnswer6, R.id.tvAnswer7})
    List<TextView> tvAnswers;
    @BindView(R.id.tvLevelPassed) TextView tvLevelPassed;
    @BindView(R.id.groupLevelPassed) Group groupLevelPassed;
    @BindView(R.id.groupLevelCompleted) Group groupLevelCompleted;
    @BindView(R.id.bLevelDoneNext) Button bLevelDoneNext;
    @BindView(R.id.tvFunFact) TextView tvFunFact;
    @BindView(R.id.tvFunFactDoneSource) TextView tvFunFactSource;
    @BindView(R.id.bLevelBuyFunFact) Button bLevelBuyFunFact;
    @BindView(R.id.tvDoneAnswerTip) TextView tvDoneAnswerTip;

    public static ArcadeLevelDoneFragment newInstance(int level, String productionHash, String productionTitle) {
        ArcadeLevelDoneFragment fragment = new ArcadeLevelDoneFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SHOW_LEVEL, level);
        args.putString(ARG_PRODUCTION_HASH, productionHash);
        args.putString(ARG_PRODUCTION_TITLE, productionTitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void saveArguments(@NonNull Bundle args) {
        // A missing level falls back to 0; a missing hash or title stays null.
        level = args.getInt(ARG_SHOW_LEVEL, 0);
        productionHash = args.getString(ARG_PRODUCTION_HASH);
        productionTitle = args.getString(ARG_PRODUCTION_TITLE);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, R.layout.fragment_arcade_level_done);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The unlock button label embeds the fun-fact price, so the shown cost always matches the
        // amount buyFunFact deducts.
        bLevelBuyFunFact.setText(getString(R.string.game_unlock_fun_fact, Coins.COST_FUN_FACT));

        // After recreation, the presenter restores its own state and the fields come from the
        // class-name-prefixed keys written in onSaveInstanceState, with "" for a missing hash or
        // title. On first creation, the presenter starts from the argument values.
        if (savedInstanceState != null) {
            presenter.init(savedInstanceState);
            level = savedInstanceState.getInt(this.getClass().getName() + "_level", 0);
            productionHash = savedInstanceState.getString(this.getClass().getName() + "_productionHash", "");
            productionTitle = savedInstanceState.getString(this.getClass().getName() + "_productionTitle", "");
        } else {
            presenter.init(productionHash, level);
        }

        // Everything below needs a live activity, so without one the app restarts at the splash
        // screen on a fresh task and this setup stops.
        if (getActivity() == null) {
            Intent intent = new Intent(getContext(), SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }

        levelUtils.setActivity(getActivity());
        levelUtils.setProductionHash(productionHash);

        getListener().setSubtitleText(R.string.game_level_completed_title);

        setUserAnswersStatus();

        // Coins are shown now and read again in the subscriber after a first-time pass, which
        // calls presenter.setLevelPassed.
        setUserCoins();
        setUserPoints();
        submitUserScore();

        // The chain runs as follows: isNextLevelAvailable is computed on io, and Next is hidden on
        // main. After that the fun fact loads, whose emitted value is ignored. Each fun-fact
        // emission is then paired with one isLevelPassed value. Because zip waits for both values
        // before the map that calls setLevelPassed, isLevelPassed and isLevelPassedFirstTime both
        // see the state from before this run. A single fromCallable value means the chain yields
        // at most one pair.
        presenter.addToDisposable(
                Flowable.fromCallable(presenter::isNextLevelAvailable)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(nextLevelAvailable -> {
                            // INVISIBLE rather than GONE keeps the button's space, so the layout
                            // does not shift.
                            if (!nextLevelAvailable) bLevelDoneNext.setVisibility(View.INVISIBLE);
                        })
                        .observeOn(Schedulers.io())
                        .flatMap(nextLevelAvailable -> presenter.loadFunFact())
                        .observeOn(Schedulers.io())
                        .map(aVoid -> isLevelPassedFirstTime())
                        .zipWith(Flowable.fromCallable(presenter::isLevelPassed).subscribeOn(Schedulers.io()), Pair::new)
                        .map(firstTimeAndPassed -> {
                            // Recording the pass here makes a later visit see isLevelPassed true,
                            // so that visit falls into the 'perfectly' or 'passed' branch instead
                            // of the first-time one.
                            if (firstTimeAndPassed.first) presenter.setLevelPassed();
                            return firstTimeAndPassed;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(firstTimeAndPassed -> {
                            boolean isFirstTime = firstTimeAndPassed.first;
                            boolean isLevelPassed = firstTimeAndPassed.second;
                            // The tip is hidden by default and shown only in the not-passed
                            // branch.
                            tvDoneAnswerTip.setVisibility(View.GONE);
                            // The four outcomes are: all correct and not passed before gives the
                            // first-time text and the one-shot achievement. All correct again
                            // after an earlier pass gives the 'perfectly' text. An earlier pass
                            // with some mistakes shows both groups. No pass and some mistakes
                            // shows the tip and the completed group only.
                            if (isFirstTime) {
                                setUserCoins();
                                tvLevelPassed.setText(R.string.game_level_passed_first_time);
                                groupLevelPassed.setVisibility(View.VISIBLE);
                                groupLevelCompleted.setVisibility(View.GONE);
                                gamesUtils.unlockAchievement(getString(R.string.achievement_answer_in_one_shot));
                            } else if (isLevelPassed && getListener().isAllQuestionsAnsweredCorrectly()) {
                                tvLevelPassed.setText(R.string.game_level_passed_perfectly);
                                groupLevelPassed.setVisibility(View.VISIBLE);
                                groupLevelCompleted.setVisibility(View.GONE);
                                gamesUtils.unlockAchievement(getString(R.string.achievement_answer_all_again));
                            } else if (isLevelPassed) {
                                tvLevelPassed.setText(R.string.game_level_passed);
                                groupLevelPassed.setVisibility(View.VISIBLE);
                                groupLevelCompleted.setVisibility(View.VISIBLE);
                            } else {
                                tvDoneAnswerTip.setVisibility(View.VISIBLE);
                                groupLevelPassed.setVisibility(View.GONE);
                                groupLevelCompleted.setVisibility(View.VISIBLE);
                            }
                        }, e -> {
                            // Any failure in the chain is logged and reported, shown as a toast,
                            // and closes the activity if it is not already finishing.
                            LogHelper.d(TAG, "Unexpected error during init", e);
                            CrashlyticsHelper.logException(TAG, "onActivityCreated", e);
                            EsToast.error(getContext(), R.string.error_unexpected);
                            if (getActivity() != null && !getActivity().isFinishing()) getActivity().finish();
                        })
        );
    }

    /**
     * Locale.US keeps the digits ASCII, so onAppRated can parse the text back with
     * Integer.parseInt.
     */
    private void setUserCoins(int count) {
        tvDoneCash.setText(String.format(Locale.US, "%d", count));
    }

    private void setUserCoins() {
        setUserCoins(presenter.getUserCoins());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checked on each start; the presenter decides whether showRateDialog should run.
        presenter.checkAndShowRateDialog();
    }

    /**
     * The shown total is the stored points plus this round's correct answers, for example 120 + 5
     * = 125. It runs before submitUserScore, which adds this round to the store; after recreation
     * the store already holds it.
     */
    private void setUserPoints() {
        int userScore = presenter.isScoreSubmitted() ? 0 : getUserScore();
        int allPoints = presenter.getUserPoints() + userScore;
        tvDonePoints.setText(String.format(Locale.US, "%d", allPoints));
    }

    /**
     * Counts true entries, for example [true, false, true] gives 2. Each entry is unboxed, so the
     * list must hold no nulls.
     */
    private int getUserScore() {
        int userScore = 0;

        for (Boolean answer : getListener().getUserAnswers()) {
            if (answer) userScore++;
        }

        return userScore;
    }

    /**
     * The total is computed before addUserScore, so the leaderboard receives stored + round: for
     * example, 120 stored and 5 correct submits 125. The isScoreSubmitted flag stops a second add
     * after recreation. Without an activity, nothing is added and the flag stays unset.
     */
    private void submitUserScore() {
        int userScore = getUserScore();

        if (getActivity() != null && !presenter.isScoreSubmitted()) {
            int allPoints = presenter.getUserPoints() + userScore;
            presenter.addUserScore(userScore);
            gamesUtils.submitScore(getString(R.string.leaderboard_main_leaderboard), allPoints);
            presenter.setScoreSubmitted();
        }
    }

    /**
     * True only when every answer is correct and the presenter has no earlier pass recorded for
     * this level.
     */
    private boolean isLevelPassedFirstTime() {
        return getListener().isAllQuestionsAnsweredCorrectly() && !presenter.isLevelPassed();
    }

    /**
     * There are three cases: no fact shows the load-failed state. A locked fact after a round with
     * mistakes shows the disabled text and the buy button. Otherwise the text is shown, and a
     * still-locked fact is marked discovered because the perfect round earned it.
     */
    private void showFunFact() {
        FunFact funFact = presenter.getFunFact();

        if (funFact == null) {
            funFactLoadFailed();
        } else if (!getListener().isAllQuestionsAnsweredCorrectly() && !funFact.isUnlocked()) {
            VectorDrawableCompat cancelImage = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);
            tvFunFact.setCompoundDrawablesWithIntrinsicBounds(cancelImage, null, null, null);
            tvFunFact.setText(R.string.game_level_completed_fun_fact_disabled);
            bLevelBuyFunFact.setVisibility(View.VISIBLE);
        } else {
            bLevelBuyFunFact.setVisibility(View.GONE);
            tvFunFact.setText(funFact.getText());
            if (!funFact.isUnlocked()) presenter.setFunFactDiscovered();
        }

        showFunFactSource(funFact);
    }

    /**
     * The source link appears only for an unlocked fact with a non-empty source; onSourceClick
     * opens that source.
     */
    private void showFunFactSource(FunFact funFact) {
        if (funFact == null || !funFact.isUnlocked() || funFact.getSource().isEmpty()) {
            tvFunFactSource.setVisibility(View.GONE);
        } else {
            tvFunFactSource.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A marker past the end of the answer list counts as wrong: with 5 answers, markers 6 and 7
     * get the bad background.
     */
    private void setUserAnswersStatus() {
        for (int i = 0; i < tvAnswers.size(); i++) {
            if (i < getListener().getUserAnswers().size() && getListener().getUserAnswers().get(i))
                tvAnswers.get(i).setBackgroundResource(R.drawable.game_answer_status_good);
            else
                tvAnswers.get(i).setBackgroundResource(R.drawable.game_answer_status_bad);
        }
    }

    @OnClick(R.id.tvFunFactSeeAll)
    public void onSeeAllFunFactClick() {
        startActivity(FunFactListActivity.start(getActivity(), presenter.getProductionHash(), getListener().getProduction().getTitle(), getListener().getProduction().getId()));
    }

    @OnClick(R.id.bLevelBuyFunFact)
    public void onBuyFunFactClick() {
        // With enough coins, the purchase waits for confirmation; otherwise the shop opens on its
        // no-coins message.
        if (presenter.canBuyItem(Coins.COST_FUN_FACT)) {
            ArcadeUtils.showConfirmationDialog(getActivity(), getString(R.string.game_buy_fun_fact_confirmation), (dialog, which)
                    -> {
                buyFunFact();
                gamesUtils.unlockAchievement(getString(R.string.achievement_buy_fun_fact));
            });
        } else {
            shopDialog.setActivity(getActivity());
            shopDialog.showNoCoinsDialog(getString(R.string.fun_fact_no_coins));
        }
    }

    /**
     * Coins are deducted only when a fun fact is actually loaded. A null fact shows the failed
     * state and charges nothing.
     */
    private void buyFunFact() {
        Analytics.logEvent(Analytics.Game.LevelCompleted.BUY_FUN_FACT);
        FunFact funFact = presenter.getFunFact();
        if (funFact == null) {
            funFactLoadFailed();
        } else {
            presenter.removeUserCoins(Coins.COST_FUN_FACT);
            setUserCoins();
            tvFunFact.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            bLevelBuyFunFact.setVisibility(View.GONE);
            tvFunFact.setText(funFact.getText());
            if (!funFact.isUnlocked()) presenter.setFunFactDiscovered();
        }

        showFunFactSource(funFact);
    }

    @OnClick(R.id.bLevelDoneEnd)
    public void onEndClick() {
        // The ad is requested before the activity finishes.
        getListener().showAd();
        Analytics.logEvent(Analytics.Game.LevelCompleted.END);
        if (getActivity() != null && !getActivity().isFinishing()) getActivity().finish();
    }

    @OnClick(R.id.bLevelDoneNext)
    public void onNextLevelClick() {
        // canStartNextLevel runs on io. When the next level is blocked, the dialog is prepared for
        // level + 1. Buying from that dialog arrives in onLevelBought, which continues the same
        // way as an allowed start.
        presenter.addToDisposable(
                Flowable.fromCallable(() -> presenter.canStartNextLevel())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(canStart -> {
                            if (canStart) {
                                Analytics.logEvent(Analytics.Game.LevelCompleted.NEXT_LEVEL);
                                goToNextLevel();
                            } else {
                                Analytics.logEvent(Analytics.Game.LevelCompleted.LEVEL_BLOCKED_DIALOG_OPEN);
                                levelUtils.setLevel(level + 1);
                                presenter.addToDisposable(levelUtils.showLevelBlockedDialog());
                            }
                        })
        );
    }

    @OnClick(R.id.bReportQuestions)
    public void onReportClick() {
        // Building the dialog needs both the activity and the listener.
        if (getActivity() == null || getActivity().isFinishing() || getListener() == null) return;

        presenter.addToDisposable(
                Flowable.fromCallable(() -> presenter.getQuestions())
                        .subscribeOn(Schedulers.io())
                        .map(questions -> new ReportQuestionsAdapter(presenter.getQuestions()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(adapter -> {
                            new MaterialDialog.Builder(getActivity())
                                    .theme(Theme.LIGHT)
                                    .title(R.string.report_title)
                                    .autoDismiss(false)
                                    .adapter(adapter, null)
                                    .onPositive((dialog, which) -> {
                                        if (adapter.canBeSend()) {
                                            getListener().reportQuestions(adapter.getItems());
                                            dialog.dismiss();
                                        }
                                    })
                                    .positiveText(R.string.report_positive_button)
                                    .negativeText(R.string.overall_cancel)
                                    .onNegative((dialog, which) -> dialog.dismiss())
                                    .show();
                        }, e -> {
                            CrashlyticsHelper.logException(TAG, "onReportClick", e);
                            Log.d(TAG, "onReportClick", e);
                        })
        );
    }

    /**
     * Shared by Next and onLevelBought: the three game-count achievements advance together before
     * the ad and the level change.
     */
    private void goToNextLevel() {
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        getListener().showAd();
        getListener().nextLevel();
    }

    @OnClick(R.id.bLevelDoneRestart)
    public void onRestartClick() {
        // Restart counts as a played game for the same three achievements.
        gamesUtils.incrementAchievement(getString(R.string.achievement_10_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_100_arcade_games));
        gamesUtils.incrementAchievement(getString(R.string.achievement_1000_arcade_games));
        getListener().showAd();
        getListener().onNewGame();
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes before super.onAttach so the base class sees a set presenter. A host
        // without the listener interface fails fast here.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnLevelDoneListener) {
            mListener = (OnLevelDoneListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLevelDoneListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the rate callback together with the host reference, so no callback reaches a
        // detached fragment.
        rateDialog.removeRateListener(this);
        mListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shop dialog and level helpers, and unregisters from the shop set in
        // onMoreCoinsClick.
        shopDialog.onDestroy();
        shopDialog.removeListener(this);
        levelUtils.onDestroy();
    }

    @Override
    public void onCoinsChanged(int coinsTotalNumber) {
        // The shop reports its new total directly; this text is what onAppRated later parses.
        tvDoneCash.setText(Integer.toString(coinsTotalNumber));
    }

    @Override
    public void onLevelBought() {
        Analytics.logEvent(Analytics.Game.LevelCompleted.LEVEL_BLOCKED_DIALOG_BOUGHT);
        goToNextLevel();
    }

    @Override
    public void onLevelBoughtFailed() {
        EsToast.error(getActivity(), R.string.unexpected_error);
    }

    @Override
    public void funFactLoaded() {
        // Called once the presenter has loaded the fun fact.
        showFunFact();
    }

    @Override
    public void funFactLoadFailed() {
        // Shows the error icon and the failure text, and hides both the source link and the buy
        // button because there is nothing to open or buy.
        VectorDrawableCompat cancelImage = VectorDrawableCompat.create(getResources(), R.drawable.ic_error_outline_red_24dp, null);
        tvFunFact.setCompoundDrawablesWithIntrinsicBounds(cancelImage, null, null, null);
        tvFunFact.setText(R.string.game_level_completed_fun_fact_load_failed);
        tvFunFactSource.setVisibility(View.GONE);
        bLevelBuyFunFact.setVisibility(View.GONE);
    }

    @Override
    public void showRateDialog() {
        // The listener is registered before show so that onAppRated can reach this fragment.
        rateDialog.setRateListener(this);
        rateDialog.show(getActivity(), false);
    }

    private OnLevelDoneListener getListener() {
        // May still return null when the fragment has no activity or the activity lacks the
        // interface.
        if (mListener == null && getActivity() != null && getActivity() instanceof OnLevelDoneListener)
            mListener = (OnLevelDoneListener) getActivity();
        return mListener;
    }

    @OnClick(R.id.bLevelDoneMoreCoins)
    public void onMoreCoinsClick() {
        shopDialog.setActivity(getActivity());
        // Registering as listener lets purchases update the shown coins through onCoinsChanged.
        shopDialog.setListener(this);
        shopDialog.showShopDialog();
    }

    @OnClick(R.id.tvFunFactDoneSource)
    public void onSourceClick() {
        // Opens the fact's source through the link helper, only when a fact is loaded.
        if (presenter.getFunFact() != null) {
            startActivity(socialLinksHelper.getUrlIntent(presenter.getFunFact().getSource()));
        }
    }

    @Override
    public void onAppRated() {
        // The shown text is the last value written by setUserCoins or onCoinsChanged. For example,
        // if 50 is stored and 50 is shown, the display becomes 50 + Coins.Shop.RATE. If the store
        // already differs from 50, the stored value is simply shown.
        int totalCoins = presenter.getUserCoins();
        int currentCoins = Integer.parseInt(tvDoneCash.getText().toString());

        // Reward not yet reflected in the stored total, so show it locally
        if (totalCoins == currentCoins) {
            totalCoins += Coins.Shop.RATE;
            setUserCoins(totalCoins);
        } else {
            setUserCoins();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The class-name prefix keeps these keys apart from the presenter's; onActivityCreated
        // reads the same three keys.
        presenter.saveInstanceState(outState);
        outState.putInt(this.getClass().getName() + "_level", level);
        outState.putString(this.getClass().getName() + "_productionHash", productionHash);
        outState.putString(this.getClass().getName() + "_productionTitle", productionTitle);
    }

    /**
     * Implemented by the host activity; the fragment reads answers and the production through it
     * and hands navigation, ads and reports back to it.
     */
    public interface OnLevelDoneListener {
        void nextLevel();
        void onNewGame();
        void showAd();
        void setSubtitleText(int titleId);
        Production getProduction();
        boolean isAllQuestionsAnsweredCorrectly();
        List<Boolean> getUserAnswers();
        void reportQuestions(List<ReportedQuestion> questions);
    }
}
