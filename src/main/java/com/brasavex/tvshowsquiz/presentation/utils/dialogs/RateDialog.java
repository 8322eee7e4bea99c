/*
 * Shows a star-rating dialog that sends the user to the app's Google Play page and grants the rate
 * coins only the first time the app is marked as rated. Rating state is kept in the nested
 * Preferences class: show() skips the dialog once the app is rated unless forced, and the "never"
 * button also marks the app as rated. A registered RateListener is told after a successful rating
 * so a caller such as the coin shop can refresh. A similar feedback input path also grants coins
 * once and notifies the listener.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RatingBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.domain.preferences.PreferencesBase;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import io.reactivex.annotations.Nullable;

public class RateDialog {

    /**
     * Used for colors, the shake animation and building the Play Store intent.
     */
    private final Context context;
    private final GlobalPreferences globalPreferences;
    private final Preferences preferences;
    private final GamesUtils gamesUtils;
    @Nullable
    private RateListener rateListener;

    public interface RateListener {
        void onAppRated ();
    }

    public RateDialog(Context context, GlobalPreferences globalPreferences, Preferences preferences, GamesUtils gamesUtils) {
        this.context = context;
        this.globalPreferences = globalPreferences;
        this.preferences = preferences;
        this.gamesUtils = gamesUtils;
    }

    /**
     * forceShow bypasses the rated check. Every way the dialog can close, including the buttons,
     * triggers the dismiss listener, which resets the starts count.
     */
    public void show(final Activity activity, boolean forceShow) {
        if (!preferences.isAppRated() || forceShow) {

            final String rateTitle = activity.getString(R.string.dialog_rate_title);
            // autoDismiss(false) keeps the dialog open after a button press, so a zero-star submit
            // can shake the hint. For that reason every button handler dismisses the dialog
            // explicitly.
            new MaterialDialog.Builder(activity)
                    .theme(Theme.LIGHT)
                    .title(rateTitle)
                    .customView(R.layout.dialog_rate_app, false)
                    .positiveText(R.string.dialog_rate_ok)
                    .autoDismiss(false)
                    .negativeText(R.string.overall_cancel)
                    .neutralText(R.string.overall_never)
                    .onPositive((dialog, which) -> {
                        final RatingBar ratingBar = dialog.getView().findViewById(R.id.ratingBar);

                        // The achievement is unlocked on every positive press, including one with
                        // no stars chosen.
                        gamesUtils.unlockAchievement(activity.getString(R.string.achievement_rate_game));

                        // The cast truncates the rating, so a rating of 0.5 counts as 0 and is
                        // treated as no choice.
                        switch ((int)ratingBar.getRating()) {
                            // With no stars, the hint turns to the error color and shakes, and the
                            // dialog stays open.
                            case 0:
                                final TextView tvChooseRate = dialog.getView().findViewById(R.id.tvChooseRate);

                                tvChooseRate.setTextColor(ContextCompat.getColor(context, R.color.dialog_rate_hint_wrong));

                                final Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake);
                                tvChooseRate.startAnimation (shake);
                                break;

                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                                Analytics.logEvent(Analytics.RateDialog.OK_4_5);
                                Intent intent = new SocialLinksHelper().getGooglePlayIntent(context, context.getPackageName());

                                // The dialog is dismissed before the store is opened. Coins and
                                // the store launch are skipped if the activity is finishing.
                                dialog.dismiss();
                                if (!activity.isFinishing()) {
                                    // This check runs before setAppRated further down, so forced
                                    // repeat ratings never add coins a second time.
                                    if (!preferences.isAppRated()) {
                                        globalPreferences.addUserCoins(Coins.Shop.RATE);
                                    }
                                    activity.startActivity(intent);
                                }

                                // The listener is called even when the activity was finishing, so
                                // the caller still refreshes its coin display.
                                if (rateListener != null) {
                                    rateListener.onAppRated();
                                }

                                preferences.setAppRated();
                                break;
                        }
                    }).onNegative((dialog, which) -> {
                        Analytics.logEvent(Analytics.RateDialog.CANCEL);
                        dialog.dismiss();
                    }).onNeutral((dialog, which) -> {
                        // "Never" marks the app as rated without granting coins, so unforced
                        // show() calls do nothing afterwards.
                        preferences.setAppRated();
                        Analytics.logEvent(Analytics.RateDialog.NEVER);
                        dialog.dismiss();
                    }).dismissListener(dialog -> preferences.resetStartsCount()).show();
        }
    }

    /**
     * Accepts feedback text of 0 to 350 characters. On submit it adds coins once, marks the app as
     * rated, notifies the listener and shows a thank-you toast.
     */
    private void showFeedbackDialog (final Activity activity) {
        new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_rate_feedback_title)
                .inputRangeRes(0, 350, R.color.dialog_rate_feedback_error)
                .input(R.string.dialog_rate_feedback_hint, 0, (dialog, input) -> {
                    if (!preferences.isAppRated()) {
                        globalPreferences.addUserCoins(Coins.Shop.RATE);
                    }
                    preferences.setAppRated();

                    if (rateListener != null) {
                        rateListener.onAppRated();
                    }

                    EsToast.success(activity, R.string.dialog_rate_thanks);
                }).show();
    }

    /**
     * Returns this so the caller can chain show(), as the coin shop does.
     */
    public RateDialog setRateListener (RateListener listener) {
        this.rateListener = listener;
        return this;
    }

    /**
     * Clears the listener only when it is the same instance, matching how CoinsShopDialog
     * unregisters in onDestroy.
     */
    public void removeRateListener (RateListener listener) {
        if (this.rateListener == listener) {
            this.rateListener = null;
        }
    }

    /**
     * Keeps the rated flag and the starts count under their own keys in PreferencesBase storage;
     * the rated flag reads false until it is set.
     */
    public static class Preferences extends PreferencesBase {

        private static final String APP_RATED = "DIALOG_RATE_APP_RATED";
        private static final String STARTS_COUNT = "DIALOG_RATE_STARTS_COUNT";

        public Preferences (Context context) {
            super(context);
        }

        /**
         * Writes zero to the starts count; this class never reads the count.
         */
        void resetStartsCount () {
            getPreferencesEditor().putInt(STARTS_COUNT, 0).apply();
        }

        boolean isAppRated () {
            return getPreferences().getBoolean (APP_RATED, false);
        }

        void setAppRated () {
            getPreferencesEditor().putBoolean(APP_RATED, true).apply();
        }
    }
}
