/*
 * Runs the quiz game screen: it shows the question, four answer buttons, the round and the coin
 * balance, and passes player actions to GamePresenter, which calls back through the GameView
 * methods here. Tapping an answer locks the controls, reports the choice to the presenter and the
 * host activity, and colors the button. The controls unlock only when the next question's text
 * transition ends. A four-minute double-coins bonus is timed from the presenter's last-use
 * timestamp; the timer is restarted each time the activity is created and after a rewarded ad. The
 * production hash and level come from the arguments and survive recreation through the saved
 * instance state.
 */
package com.brasavex.tvshowsquiz.presentation.game;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.ShareItem;
import com.brasavex.tvshowsquiz.presentation.base.BaseFragment;
import com.brasavex.tvshowsquiz.presentation.customViews.ChangeText;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import dagger.android.support.AndroidSupportInjection;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class GameFragment extends BaseFragment<GamePresenter> implements GameView,
        ColorDialogListItemAdapter.OnItemClickListener, CoinsShopDialog.ShopDialogListener,
        ShareAdapter.ItemCallback {

    /**
     * Argument keys; getInstance writes them and saveArguments reads them back.
     */
    private static final String ARG_PRODUCTION_HASH = "ARG_PRODUCTION_HASH";
    private static final String ARG_PRODUCTION_LEVEL = "ARG_PRODUCTION_LEVEL";
    private static final String TAG = GameFragment.class.getName();
    /**
     * Length of the double-coins bonus in milliseconds: 1000 * 60 * 4 = 240000, four minutes.
     */
    private static final long DOUBLE_COINS_DURATION = 1000 * 60 * 4;

    @BindView(R.id.tvGameCash)
    TextView tvGameCoins;
    @BindView(R.id.tvGameCashAnimation)
    TextView tvGameCashAnimation;
    @BindView(R.id.tvCurrentRound)
    TextView tvCurrentRound;
    @BindView(R.id.tvGameQuestion)
    TextView tvGameQuestion;
    @BindViews({R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4})
    List<Button> bGameAnswers;
    /**
     * Non-answer controls that are locked and unlocked together with the answer buttons, so the
     * player cannot open the shop, hints or sharing while an answer is being processed.
     */
    @BindViews({R.id.tvGameCash, R.id.imGameCash, R.id.vCashContainer,
            R.id.tvGameHint, R.id.bAskFriend, R.id.bDoubleCoins})
    List<View> clickableViews;
    @BindView(R.id.vGameRoot)
    ViewGroup vRoot;
    @BindView(R.id.bDoubleCoins)
    Button bDoubleCoins;
    @BindView(R.id.tvDoubleCoinsOn)
    TextView tvDoubleCoinsOn;

    @Inject CoinsShopDialog shopDialog;
    @Inject AdManager adManager;
    @Inject GamesUtils gamesUtils;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private OnGameInteractionListener activityListener;
    private String productionHash;
    private int level;
    /**
     * The hints dialog only; dismissDialog, hideAnswer and onHintShowAnswerUsed close it through
     * this field.
     */
    private MaterialDialog dialog;
    /**
     * Running double-coins countdown, or null when none has been started or after onDetach.
     */
    private CountDownTimer doubleCoinsTimer;

    /**
     * Stores the hash and level in the arguments bundle so they are available again when the
     * system recreates the fragment.
     */
    public static GameFragment getInstance(String productionHash, int level) {
        GameFragment fragment = new GameFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PRODUCTION_HASH, productionHash);
        args.putInt(ARG_PRODUCTION_LEVEL, level);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void saveArguments(@NonNull Bundle args) {
        productionHash = args.getString(ARG_PRODUCTION_HASH);
        level = args.getInt(ARG_PRODUCTION_LEVEL);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return onCreateView(inflater, container, R.layout.fragment_game);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // After recreation the values are read back with the class-name-prefixed keys written in
        // onSaveInstanceState, defaulting to "" and 0, and the presenter restores itself from the
        // same bundle. On a fresh start it is given the values from the arguments.
        if (savedInstanceState != null) {
            productionHash = savedInstanceState.getString(getClass().getName() +
                    "_productionHash", "");
            level = savedInstanceState.getInt(getClass().getName() + "_level", 0);
            presenter.init(savedInstanceState);
        } else {
            presenter.init(productionHash, level);
        }
        // Both branches then load a round and restore the double-coins state, so both happen again
        // after every recreation.
        presenter.loadRoundAsync();
        setTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shop dialog is given the activity and listener again on each resume because onStop
        // removes the listener and calls onDestroy on the dialog.
        shopDialog.setActivity(getActivity());
        shopDialog.setListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        shopDialog.removeListener(this);
        shopDialog.onDestroy();
    }

    /**
     * Picks up a bonus still in progress. For example, a last use 60000 ms ago gives a difference
     * of 60000, which is at most 240000, so the countdown runs for the remaining 180000 ms. A
     * difference above 240000 switches the bonus off in both the views and the presenter.
     */
    private void setTimer() {
        long lastDoubleCoinsUse = presenter.getLastDoubleCoinsUse();
        long difference = new Date().getTime() - lastDoubleCoinsUse;

        if (difference <= DOUBLE_COINS_DURATION) {
            startDoubleCoinsTimer(DOUBLE_COINS_DURATION - difference);
        } else {
            setDoubleCoinsViews(false);
            presenter.setDoubleCoins(false);
        }
    }

    /**
     * Turns the bonus on in the views and the presenter, then counts down `duration` ms with one
     * tick per second. When the countdown finishes, it turns the bonus off in the same two places.
     */
    private void startDoubleCoinsTimer(long duration) {
        setDoubleCoinsViews(true);
        presenter.setDoubleCoins(true);
        doubleCoinsTimer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millis) {
                // Formats the remaining milliseconds as minutes and seconds with two leading
                // spaces. For example, 125000 becomes "  02:05". The hours are dropped, which
                // suits a countdown of at most four minutes.
                SimpleDateFormat sdf = new SimpleDateFormat("  mm:ss", Locale.US);
                // remaining time is a duration, not a local clock time
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                bDoubleCoins.setText(sdf.format(new Date(millis)));
            }

            @Override
            public void onFinish() {
                setDoubleCoinsViews(false);
                presenter.setDoubleCoins(false);
            }
        }.start();
    }

    /**
     * While the bonus is on, the button shows the countdown text on a green background and cannot
     * be clicked. Turning the bonus off restores the button's label, background and clickability
     * and hides the "on" indicator.
     */
    private void setDoubleCoinsViews(boolean enable) {
        if (enable) {
            bDoubleCoins.setBackgroundResource(R.drawable.button_green);
            bDoubleCoins.setClickable(false);
            tvDoubleCoinsOn.setVisibility(View.VISIBLE);
        } else {
            bDoubleCoins.setText(R.string.game_button_double_coins);
            bDoubleCoins.setBackgroundResource(R.drawable.background_play_hint_button);
            bDoubleCoins.setClickable(true);
            tvDoubleCoinsOn.setVisibility(View.GONE);
        }
    }

    @Override
    public void resetAnswerButtons() {
        for (Button button : bGameAnswers) {
            button.setBackgroundResource(R.drawable.button_answer);
        }
    }

    @OnClick(R.id.tvGameHint)
    public void onHintsClick() {
        showHintsDialog();
    }

    /**
     * Shared handler for the coin count, the coin icon and their container. The activity is set
     * again so the dialog is shown on the current activity.
     */
    @OnClick({R.id.tvGameCash, R.id.imGameCash, R.id.vCashContainer})
    public void showShopDialog() {
        shopDialog.setActivity(getActivity());
        shopDialog.showShopDialog();
    }

    @OnClick(R.id.bAskFriend)
    public void onAskFriendClick() {
        // Leaves without showing anything when the fragment is not attached, since the dialog
        // needs the activity.
        if (getActivity() == null) return;

        // Facebook is always listed first, Messenger only when the presenter reports it installed,
        // and the generic option last. Because positions vary, onShareItemClicked chooses by title
        // resource, not by index.
        ShareAdapter adapter = new ShareAdapter(new ShareItem(R.drawable.ic_share_item_facebook_36dp,
                R.string.facebook_app));
        if (presenter.isMessengerInstalled()) {
            adapter.addItem(new ShareItem(R.drawable.ic_share_item_messenger_36dp,
                    R.string.messenger_app));
        }
        adapter.addItem(new ShareItem(R.drawable.ic_share_item_other_36dp,
                R.string.other_app));
        adapter.setCallback(this);
        Analytics.logEvent(Analytics.Game.AskFriends.OPEN);
        new MaterialDialog.Builder(getActivity())
                .theme(Theme.LIGHT)
                .title(R.string.share_dialog_title)
                .autoDismiss(true)
                .adapter(adapter, null)
                .negativeText(R.string.overall_cancel)
                .cancelListener(dialog ->
                        Analytics.logEvent(Analytics.Game.AskFriends.CANCEL)
                )
                .show();
    }

    @OnClick({R.id.bGameAnswer1, R.id.bGameAnswer2, R.id.bGameAnswer3, R.id.bGameAnswer4})
    public void onAnswerClick(View view) {
        // Each answer button's tag holds its index as text. The controls are locked before the
        // answer is processed, and onQuestionChanged unlocks them when the next question arrives.
        // The host learns whether the answer was correct, and the tapped button is then colored
        // and achievements updated.
        activityListener.loadAd();
        enableAnswerButtons(false);
        int indexAnswer = Integer.valueOf(view.getTag().toString());
        presenter.answer(indexAnswer);
        activityListener.onAnswered(presenter.isCorrectAnswerIndex(indexAnswer));
        markUserAnswer(view, indexAnswer);
    }

    @OnClick(R.id.bDoubleCoins)
    public void onDoubleCoinsClick() {
        // Registers the host as the ad manager's listener before the dialog is shown. A completed
        // ad is expected to reach onRewarded with the DOUBLE_COINS type.
        if (getActivity() == null) return;
        activityListener.setAdManagerListener();
        Analytics.logEvent(Analytics.Game.DoubleCoins.OPEN);
        // A local variable that shadows the field, so dismissDialog never closes this dialog; its
        // own buttons dismiss it.
        MaterialDialog dialog =  new MaterialDialog.Builder(getActivity())
                .theme(Theme.LIGHT)
                .title(R.string.double_coins_dialog_title)
                .customView(R.layout.view_double_coins, true)
                .autoDismiss(true)
                .cancelListener(dialog1 ->
                        Analytics.logEvent(Analytics.Game.DoubleCoins.CANCEL)
                )
                .build();

        View customView = dialog.getView();
        customView.findViewById(R.id.bDoubleCoinsWatchAd).setOnClickListener(v -> {
            adManager.show(getActivity(), AdManager.RewardType.DOUBLE_COINS);
            Analytics.logEvent(Analytics.Game.DoubleCoins.WATCH_AD);
            dialog.dismiss();
        });
        customView.findViewById(R.id.tvDoubleCoinsCancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Shows "+coins" text over the coin counter and plays the earned-coins animation; the text is
     * hidden again when the animation ends.
     */
    private void animateEarnedCoins(int earned) {
        tvGameCashAnimation.setText(getString(R.string.game_earned_coins_anim_text, earned));
        tvGameCashAnimation.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(getAppContext(), R.anim.game_coins_earned);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // do nothing
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Guards against the bound view field having been cleared before the animation
                // finishes.
                if (tvGameCashAnimation != null) {
                    tvGameCashAnimation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // do nothing
            }
        });
        tvGameCashAnimation.startAnimation(anim);
    }

    /**
     * Sets clickability, not enabled state, on the four answer buttons and on every view in
     * clickableViews.
     */
    private void enableAnswerButtons(boolean enable) {
        for (Button button : bGameAnswers) {
            button.setClickable(enable);
        }
        for (View view : clickableViews) {
            view.setClickable(enable);
        }
    }

    /**
     * A correct answer turns the button to the good background and advances the three
     * correct-answer achievements; a wrong one turns it to the bad background and advances the two
     * incorrect-answer achievements.
     */
    private void markUserAnswer(View view, int indexAnswer) {
        if (presenter.isCorrectAnswerIndex(indexAnswer)) {
            view.setBackgroundResource(R.drawable.button_answer_good);
            gamesUtils.incrementAchievement(getString(R.string.achievement_10_correct_answers));
            gamesUtils.incrementAchievement(getString(R.string.achievement_100_correct_answers));
            gamesUtils.incrementAchievement(getString(R.string.achievement_1000_correct_answers));
        } else {
            view.setBackgroundResource(R.drawable.button_answer_bad);
            gamesUtils.incrementAchievement(getString(R.string.achievement_10_incorrect_answers));
            gamesUtils.incrementAchievement(getString(R.string.achievement_100_incorrect_answers));
        }
    }

    @Override
    public void onAttach(Context context) {
        // Fields are injected before the superclass attach runs. The host context must implement
        // OnGameInteractionListener; otherwise attaching fails with a RuntimeException.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        if (context instanceof OnGameInteractionListener) {
            activityListener = (OnGameInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnLevelDoneListener");
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the countdown so its tick and finish callbacks stop writing to the views once
        // they are destroyed.
        if (doubleCoinsTimer != null) {
            doubleCoinsTimer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityListener = null;
        doubleCoinsTimer = null;
    }

    @Override
    public Context getAppContext() {
        return getContext();
    }

    @Override
    public void onCurrentRoundChanged(int round) {
        tvCurrentRound.setText(getString(R.string.game_current_round, round));
    }

    @Override
    public void onQuestionChanged(String newText) {
        // The new question text fades out and in. The change is animated only because
        // beginDelayedTransition is called before setText. When the transition ends, the controls
        // that onAnswerClick locked are unlocked.
        Transition transition = new ChangeText().setChangeBehavior(ChangeText.CHANGE_BEHAVIOR_OUT_IN)
                .addListener(new Transition.TransitionListener() {
                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {
                        // do nothing
                    }

                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        enableAnswerButtons(true);
                    }

                    @Override
                    public void onTransitionCancel(@NonNull Transition transition) {
                        // do nothing
                    }

                    @Override
                    public void onTransitionPause(@NonNull Transition transition) {
                        // do nothing
                    }

                    @Override
                    public void onTransitionResume(@NonNull Transition transition) {
                        // do nothing
                    }
                });

        TransitionManager.beginDelayedTransition(vRoot, transition);
        tvGameQuestion.setText(newText);
    }

    @Override
    public void onAnswersChanged(List<String> answers) {
        // Indexes `answers` by button position, so the list needs at least as many entries as
        // there are buttons (four), or get throws IndexOutOfBoundsException.
        for (int i = 0; i < bGameAnswers.size(); i++) {
            bGameAnswers.get(i).setText(answers.get(i));
        }
    }

    @Override
    public void showError(@StringRes int message) {
        EsToast.error(getAppContext(), message);
    }

    @Override
    public void hideAnswer(int index) {
        // Closes the hints dialog first, then makes the button at `index` invisible. The button
        // keeps its space in the layout, and isAnswersHidden will report true.
        dismissDialog();
        bGameAnswers.get(index).setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isAnswersHidden() {
        // Returns true as soon as any answer button is not VISIBLE, whether INVISIBLE or GONE. It
        // returns false only when all four are visible.
        for (Button button : bGameAnswers) {
            if (button.getVisibility() != View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void showAllAnswers() {
        for (Button button : bGameAnswers) {
            button.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHintShowAnswerUsed(int index) {
        // Closes the hints dialog, then plays the correct-answer animation on the button at
        // `index`.
        dismissDialog();
        Animation anim = AnimationUtils.loadAnimation(getAppContext(),
                R.anim.correct_answer_mark);
        bGameAnswers.get(index).startAnimation(anim);
    }

    @Override
    public void onAnsweredCorrect(int coins) {
        animateEarnedCoins(coins);
    }

    @Override
    public void onGameEnd() {
        activityListener.onGameEnd();
    }

    private void showHintsDialog() {
        if (getContext() == null) return;
        Analytics.logEvent(Analytics.Game.Hints.OPEN);
        VectorDrawableCompat icon = VectorDrawableCompat.create(getResources(),
                R.drawable.ic_hint_32dp, null);
        // Kept in the `dialog` field so that hint results arriving later can dismiss it. The list
        // items come from the presenter's adapter, which reports taps to onItemClick here.
        dialog = new MaterialDialog.Builder(getContext())
                .theme(Theme.LIGHT)
                .title(R.string.dialog_hints_title)
                .backgroundColorRes(R.color.dialog_hints_background)
                .adapter(presenter.getHintsDialogAdapter(this), null)
                .cancelListener(dialog1 ->
                        Analytics.logEvent(Analytics.Game.Hints.CANCEL)
                )
                .build();
        // The vector icon is attached only when it could be created from the resource.
        if (icon != null) {
            dialog.setIcon(icon);
        }
        dialog.show();
    }

    @Override
    public void onItemClick(int position) {
        // Positions outside 1 to 4, including 0, do nothing. The two hint cases leave the dialog
        // open; hideAnswer and onHintShowAnswerUsed each dismiss it when they run.
        switch (position) {
            case 1: // cancel
                Analytics.logEvent(Analytics.Game.Hints.CANCEL);
                dismissDialog();
                break;
            case 2: // shop
                Analytics.logEvent(Analytics.Game.Hints.SHOP);
                dismissDialog();
                showShopDialog();
                break;
            case 3: // fifty-fifty
                Analytics.logEvent(Analytics.Game.Hints.FIFTY_FIFTY);
                presenter.useHintFiftyFifty();
                gamesUtils.unlockAchievement(getString(R.string.achievement_use_hint));
                break;
            case 4: // show answer
                Analytics.logEvent(Analytics.Game.Hints.SHOW_ANSWER);
                presenter.useHintShowAnswer();
                gamesUtils.unlockAchievement(getString(R.string.achievement_use_hint));
                break;
            default:
                break;
        }
    }

    /**
     * Safe to call when no hints dialog was ever built or when it is already closed.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Repeats the cleanup done in onStop, so the shop dialog is released even if destruction
        // happens without a preceding stop.
        shopDialog.removeListener(this);
        shopDialog.onDestroy();
    }

    @Override
    public void onCoinsChanged(int coins) {
        tvGameCoins.setText(Integer.toString(coins));
    }

    @Override
    public void onShareItemClicked(ShareItem item) {
        // Each branch starts the share Intent built by the presenter. Any exception, such as no
        // app being able to handle the Intent, is logged, reported to Crashlytics and shown as an
        // error toast. The ask-friend achievement is unlocked after the switch whether or not the
        // share started.
        switch (item.getTitleRes()) {
            case R.string.facebook_app:
                try {
                    startActivity(presenter.shareQuestionFacebook());
                    Analytics.logEvent(Analytics.Game.AskFriends.FACEBOOK);
                } catch (Exception e) {
                    LogHelper.d(TAG, "onShareItemClicked", e);
                    CrashlyticsHelper.logException(TAG, "onShareItemClicked.facebook", e);
                    EsToast.error(getContext(), R.string.error_no_app);
                }
                break;
            case R.string.messenger_app:
                try {
                    startActivity(presenter.shareQuestionMessenger());
                    Analytics.logEvent(Analytics.Game.AskFriends.MESSENGER);
                } catch (Exception e) {
                    LogHelper.d(TAG, "onShareItemClicked", e);
                    CrashlyticsHelper.logException(TAG, "onShareItemClicked.messenger_app", e);
                    EsToast.error(getContext(), R.string.error_no_app);
                }
                break;
            case R.string.other_app:
                try {
                    startActivity(presenter.shareQuestionChooser());
                    Analytics.logEvent(Analytics.Game.AskFriends.OTHER);
                } catch (Exception e) {
                    LogHelper.d(TAG, "onShareItemClicked", e);
                    CrashlyticsHelper.logException(TAG, "onShareItemClicked.other_app", e);
                    EsToast.error(getContext(), R.string.error_no_app);
                }
                break;
        }
        gamesUtils.unlockAchievement(getString(R.string.achievement_ask_friend));
    }

    /**
     * Only the double-coins reward is handled. It records the current use in the presenter and
     * then runs a full 240000 ms countdown, unlike setTimer, which resumes with the remaining
     * time.
     */
    public void onRewarded(int rewardType) {
        if (rewardType == AdManager.RewardType.DOUBLE_COINS) {
            presenter.setLastDoubleCoinsUse();
            startDoubleCoinsTimer(DOUBLE_COINS_DURATION);
            gamesUtils.unlockAchievement(getString(R.string.achievement_double_coins));
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveInstanceState(outState);
        outState.putString(getClass().getName() + "_productionHash", productionHash);
        outState.putInt(getClass().getName() + "_level", level);
    }

    /**
     * Contract the host activity must fulfil; onAttach rejects any other context.
     */
    public interface OnGameInteractionListener {
        void onGameEnd();
        void onAnswered(boolean correctAnswer);
        void loadAd();
        void setAdManagerListener();
    }
}
