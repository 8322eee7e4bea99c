/*
 * Shows the dialog for a locked level and lets the player unlock that level with coins. The caller
 * must set the activity, production hash and level before calling showLevelBlockedDialog. That
 * method counts answered questions on the io scheduler and builds the dialog on the main thread.
 * Confirming with enough coins marks the level bought in the database, then deducts the cost and
 * notifies the listener. With too few coins, the coin shop dialog opens instead.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.app.Activity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.db.room.LevelDetailsDao;
import com.brasavex.tvshowsquiz.domain.db.room.QuestionDao;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.arcade.ArcadeUtils;
import com.brasavex.tvshowsquiz.presentation.utils.dialogs.CoinsShopDialog;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LevelUtils {

    private static final String TAG = LevelUtils.class.getName();

    private final LevelDialogsListener listener;
    private final QuestionDao questionDao;
    private final LevelDetailsDao levelDetailsDao;
    private final GlobalPreferences globalPreferences;
    private final CoinsShopDialog coinsShopDialog;

    /**
     * Set through setActivity and cleared by onDestroy; the dialog code uses it without a null
     * check, so it must be set before a dialog is shown.
     */
    private Activity activity;
    /**
     * Identifies the production whose answered questions are counted and whose level is marked
     * bought.
     */
    private String productionHash;
    private int level;

    /**
     * Extends the shop listener, so the same object also serves as CoinsShopDialog's
     * ShopDialogListener.
     */
    public interface LevelDialogsListener extends CoinsShopDialog.ShopDialogListener {
        void onLevelBought();
        void onLevelBoughtFailed();
    }


    @Inject
    public LevelUtils(LevelDialogsListener listener,
                      QuestionDao questionDao,
                      LevelDetailsDao levelDetailsDao,
                      GlobalPreferences globalPreferences,
                      CoinsShopDialog coinsShopDialog) {
        this.listener = listener;
        this.questionDao = questionDao;
        this.levelDetailsDao = levelDetailsDao;
        this.globalPreferences = globalPreferences;
        this.coinsShopDialog = coinsShopDialog;
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }


    public void setProductionHash(String productionHash) {
        this.productionHash = productionHash;
    }


    /**
     * Disposing the returned Disposable before the count arrives keeps the dialog from appearing.
     */
    public Disposable showLevelBlockedDialog() {
        return Flowable.fromCallable(() -> questionDao.getAnsweredCount(productionHash))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answeredCount -> {
                    // Example: if the level requires 30 answers and 22 are answered, the dialog
                    // reports 8 still needed.
                    int requiredAnswered = ArcadeUtils.getAnsweredQuestionsRequirement(level);
                    String content = activity.getApplicationContext()
                            .getString(R.string.level_blocked_dialog_content,
                                    Coins.COST_NEXT_LEVEL, requiredAnswered - answeredCount);

                    new MaterialDialog.Builder(activity)
                            .theme(Theme.LIGHT)
                            .title(R.string.level_blocked_dialog_title)
                            .content(content)
                            .positiveText(R.string.level_blocked_dialog_positive)
                            .negativeText(R.string.overall_cancel)
                            .onPositive((dialog, which) -> {
                                // Coins are checked when the positive button is pressed, not when
                                // the dialog was built.
                                if (canBuyItem()) {
                                    ArcadeUtils.showConfirmationDialog(activity,
                                            activity.getString(R.string.level_blocked_dialog_buy_item_confirmation),
                                            (dialog1, which1) -> buyNextLevel());

                                } else {
                                    // The not-enough-coins message includes the cost and the
                                    // player's current balance.
                                    coinsShopDialog.setActivity(activity);
                                    coinsShopDialog.showNoCoinsDialog(activity.getString(
                                            R.string.level_blocked_dialog_not_enough_coins,
                                            Coins.COST_NEXT_LEVEL,
                                            globalPreferences.getUserCoins()));
                                }
                            })
                            .show();

                }, throwable -> {
                    CrashlyticsHelper.logException(TAG, "showLevelBlockingDialog", throwable);
                    LogHelper.d(TAG, "showLevelBlockingDialog", throwable);
                });
    }


    public void setLevel(int level) {
        this.level = level;
    }


    private Disposable buyNextLevel() {
        // Coins are removed only after the database write succeeds, so a failed write costs
        // nothing and reports onLevelBoughtFailed.
        return Completable.fromAction(() -> levelDetailsDao.setBought(productionHash, level))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    globalPreferences.removeUserCoins(Coins.COST_NEXT_LEVEL);
                    listener.onLevelBought();

                }, throwable -> {
                    listener.onLevelBoughtFailed();

                    CrashlyticsHelper.logException(TAG, "buyNextLevel", throwable);
                    LogHelper.d(TAG, "buyNextLevel", throwable);
                });
    }


    /**
     * A balance exactly equal to the cost is enough.
     */
    private boolean canBuyItem() {
        return globalPreferences.getUserCoins() >= Coins.COST_NEXT_LEVEL;
    }


    /**
     * Releases the shop dialog and the activity reference; setActivity must be called again before
     * another dialog is shown.
     */
    public void onDestroy() {
        coinsShopDialog.onDestroy();
        activity = null;
    }

    public int getLevel() {
        return level;
    }
}
