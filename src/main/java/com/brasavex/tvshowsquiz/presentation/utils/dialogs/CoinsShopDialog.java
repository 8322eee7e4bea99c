/*
 * Shows a coin shop dialog whose entries each grant coins for one action: watching a rewarded ad,
 * liking the Facebook fan page, following Instagram or Twitter, or sharing the app. The entry list
 * is rebuilt from GlobalPreferences flags each time the dialog is shown, so a one-time social
 * entry disappears once its flag is set. A click goes to onItemClick, which logs an analytics
 * event and starts the external action. For social and share entries it then dismisses the dialog
 * and runs a private handler that sets the flag, adds coins and reports the new total to the
 * listener. Ad and rating rewards arrive later through the onRewarded and onAppRated callbacks.
 * setActivity must be called before any show method does anything, and onDestroy drops the
 * activity, the dialog and the rate listener registration.
 */
package com.brasavex.tvshowsquiz.presentation.utils.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.graphics.drawable.VectorDrawableCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItem;
import com.brasavex.tvshowsquiz.commons.dialogs.ColorDialogListItemAdapter;
import com.brasavex.tvshowsquiz.domain.Coins;
import com.brasavex.tvshowsquiz.domain.LogHelper;
import com.brasavex.tvshowsquiz.domain.preferences.GlobalPreferences;
import com.brasavex.tvshowsquiz.presentation.utils.AdManager;
import com.brasavex.tvshowsquiz.presentation.utils.Analytics;
import com.brasavex.tvshowsquiz.presentation.utils.CrashlyticsHelper;
import com.brasavex.tvshowsquiz.presentation.utils.GamesUtils;
import com.brasavex.tvshowsquiz.presentation.utils.SocialLinksHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.ocpsoft.prettytime.PrettyTime;

public class CoinsShopDialog implements ColorDialogListItemAdapter.OnItemClickListener, RateDialog.RateListener, AdManager.RewardedAdListener {

    private static final String TAG = CoinsShopDialog.class.getName();

    private final GlobalPreferences globalPreferences;
    private final SocialLinksHelper socialLinksHelper;
    private final RateDialog.Preferences ratePreferences;
    private final RateDialog rateDialog;
    private final GamesUtils gamesUtils;
    private final AdManager adManager;

    /**
     * Host activity for dialogs, intents and toasts. Both show methods return early while it is
     * null, and onDestroy sets it back to null.
     */
    private Activity activity;
    /**
     * Dialog last built by showShopDialog, kept so click handlers can close it through
     * dismissDialog. It is null before the first show and after onDestroy.
     */
    private MaterialDialog dialog;

    /**
     * Item ids handed to ColorDialogListItem and received back in onItemClick. Any id without its
     * own case there, such as CANCEL, only dismisses the dialog.
     */
    static class Shop {
        static final int AD = 100;
        static final int RATE = 101;
        static final int LIKE_FAN_PAGE = 102;
        static final int SHARE_APP = 103;
        static final int FOLLOW_INSTAGRAM = 104;
        static final int FOLLOW_TWITTER = 105;
        static final int CANCEL = 199;
    }

    /**
     * Receives the user's coin total, read back from GlobalPreferences, after each grant. Every
     * call site checks it for null first.
     */
    @Nullable
    private ShopDialogListener listener;
    public interface ShopDialogListener {
        void onCoinsChanged (int coins);
    }

    @Inject
    public CoinsShopDialog(GlobalPreferences globalPreferences, SocialLinksHelper socialLinksHelper, RateDialog.Preferences ratePreferences,
                           RateDialog rateDialog, GamesUtils gamesUtils, AdManager adManager) {

        this.globalPreferences = globalPreferences;
        this.socialLinksHelper = socialLinksHelper;
        this.ratePreferences = ratePreferences;
        this.rateDialog = rateDialog;
        this.gamesUtils = gamesUtils;
        this.adManager = adManager;
    }

    public void setActivity (Activity activity) {
        this.activity = activity;
    }

    public void setListener (@Nullable ShopDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the listener only when it is the same instance, so a caller holding an older listener
     * cannot unregister a newer one.
     */
    public void removeListener (@Nullable ShopDialogListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    /**
     * Prompts with the caller's message; the positive button opens the shop list.
     */
    public void showNoCoinsDialog (String message) {
        if (activity == null) return;
        new MaterialDialog.Builder(activity).theme(Theme.LIGHT)
                .title(R.string.coins_shop_dialog_title)
                .content(message)
                .positiveText(R.string.coins_shop_dialog_positive)
                .negativeText(R.string.overall_cancel)
                .onPositive((materialDialog, which) -> showShopDialog()).show();
    }

    /**
     * Builds a new dialog on each call, so the entries reflect the current preference flags.
     */
    public void showShopDialog () {
        if (activity == null) return;

        VectorDrawableCompat drawable = VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_hints_shop_32dp, null);
        dialog = new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .title(R.string.dialog_hints_shop_title)
                .backgroundColorRes(R.color.dialog_hints_background)
                .adapter(new ColorDialogListItemAdapter(getShopItems(), this), null).build();

        // The icon is set only when the vector drawable could be created.
        if (drawable != null) dialog.setIcon(drawable);
        dialog.show();
    }

    /**
     * Entries are ordered ad, fan page, Instagram, Twitter, share, cancel. The last argument is
     * the same Coins.Shop amount that the matching handler later grants, and -1 for cancel.
     */
    private List<ColorDialogListItem> getShopItems () {
        List<ColorDialogListItem> list = new ArrayList<>();

        list.add(new ColorDialogListItem(Shop.AD, R.string.shop_ad, R.drawable.ic_shop_ad_24dp, R.drawable.dialog_list_item_hint, Coins.Shop.SHOW_AD));

        // One-time entries appear only while their flag is unset. For example, after the fan page
        // is liked, the next build has five entries instead of six.
        if (!globalPreferences.isFanPageLiked()) {
            list.add(new ColorDialogListItem(Shop.LIKE_FAN_PAGE, R.string.shop_like_fanpage, R.drawable.ic_shop_facebook_24dp, R.drawable.dialog_list_item_hint, Coins.Shop.LIKE_FAN_PAGE));
        }

        if (!globalPreferences.isInstagramFollowed()) {
            list.add(new ColorDialogListItem(Shop.FOLLOW_INSTAGRAM, R.string.shop_follow_instagram, R.drawable.ic_shop_instagram_24dp, R.drawable.dialog_list_item_hint, Coins.Shop.FOLLOW_INSTAGRAM));
        }

        if (!globalPreferences.isTwitterFollowed()) {
            list.add(new ColorDialogListItem(Shop.FOLLOW_TWITTER, R.string.shop_follow_twitter, R.drawable.ic_shop_twitter_24dp, R.drawable.dialog_list_item_hint, Coins.Shop.FOLLOW_TWITTER));
        }

        // Share is always listed; its waiting period is checked only on click, in shopShareApp.
        list.add(new ColorDialogListItem(Shop.SHARE_APP, R.string.shop_share_app, R.drawable.ic_shop_share_24dp, R.drawable.dialog_list_item_hint, Coins.Shop.SHARE_APP));

        list.add(new ColorDialogListItem(Shop.CANCEL, R.string.overall_cancel, R.drawable.ic_cancel_24dp, R.drawable.dialog_list_item_cancel, -1));

        return list;
    }

    @Override
    public void onItemClick(int itemID) {
        switch (itemID) {
            case Shop.AD:
                Analytics.logEvent(Analytics.CoinsShop.AD);
                // Registers this class before showing the ad so the result reaches onRewarded. No
                // coins are added here; they are added only in that callback.
                adManager.setListener (this);
                adManager.show(activity, AdManager.RewardType.EXTRA_SHOP_COINS);
                break;

            case Shop.RATE:
                Analytics.logEvent(Analytics.CoinsShop.RATE);
                // Passing true shows the rate dialog even if the app is already rated. RateDialog
                // adds any coins itself and calls onAppRated back here.
                rateDialog.setRateListener (this).show(activity, true);
                break;

            case Shop.LIKE_FAN_PAGE:
                Analytics.logEvent(Analytics.CoinsShop.LIKE_FAN_PAGE);
                try {
                    // The activity is started before dismissing and rewarding. If startActivity
                    // throws, for example when no app handles the intent, the catch block skips
                    // the reward and shows an error toast instead.
                    activity.startActivity(socialLinksHelper.getFacebookIntent (activity.getApplicationContext()));
                    dismissDialog();
                    onFanPageLiked();
                } catch (Exception e) {
                    LogHelper.e(TAG, "on like fan page click", e);
                    CrashlyticsHelper.logException(TAG,"onItemClick.LIKE_FAN_PAGE", e);
                    EsToast.error(activity, R.string.error_facebook_app);
                }
                break;

            case Shop.SHARE_APP:
                Analytics.logEvent(Analytics.CoinsShop.SHARE);
                try {
                    // A null intent means the share waiting period has not passed; shopShareApp
                    // has already shown a toast, and no coins are granted.
                    Intent intent = shopShareApp ();
                    if (intent != null) {
                        activity.startActivity(intent);
                        dismissDialog();
                        onAppShared();
                    }
                } catch (Exception e) {
                    LogHelper.e(TAG, "on share app click", e);
                    CrashlyticsHelper.logException(TAG,"onItemClick.SHARE_APP", e);
                    EsToast.error(activity, R.string.error_facebook_app);
                }
                break;

            case Shop.FOLLOW_INSTAGRAM:
                Analytics.logEvent(Analytics.CoinsShop.INSTAGRAM);
                try {
                    activity.startActivity(socialLinksHelper.getInstagramIntent (activity.getApplicationContext()));
                    dismissDialog();
                    onInstagramFollowed();
                } catch (Exception e) {
                    LogHelper.e(TAG, "on follow instagram click", e);
                    CrashlyticsHelper.logException(TAG,"onItemClick.FOLLOW_INSTAGRAM", e);
                    EsToast.error(activity, R.string.error_instagram_app);
                }
                break;

            case Shop.FOLLOW_TWITTER:
                Analytics.logEvent(Analytics.CoinsShop.TWITTER);
                try {
                    activity.startActivity(socialLinksHelper.getTwitterIntent(activity.getApplicationContext()));
                    dismissDialog();
                    onTwitterFollowed();
                } catch (Exception e) {
                    LogHelper.e(TAG, "on follow twitter click", e);
                    CrashlyticsHelper.logException(TAG,"onItemClick.FOLLOW_TWITTER", e);
                    EsToast.error(activity, R.string.error_twitter_app);
                }
                break;

            default:
                dismissDialog();
                break;
        }
    }

    /**
     * Returns the share intent only when the current time is after the stored next share date.
     * Otherwise it shows how long remains as a relative phrase and returns null.
     */
    @Nullable
    private Intent shopShareApp () {

        // The next share date is stored in preferences and moved forward by onAppShared after each
        // successful share.
        Date nextShareDate = globalPreferences.getShopAppNextShareDate();
        Date today = new Date();

        // after() is strict, so a share attempted at exactly the stored moment is still refused.
        if (today.after(nextShareDate)) {
            return socialLinksHelper.getFacebookShareIntent(activity.getApplicationContext(),
                    socialLinksHelper.getGooglePlayLink(activity.getApplicationContext().getPackageName()));
        } else {
            // PrettyTime is anchored at the current time, so nextShareDate is formatted as a
            // relative phrase for the error toast.
            PrettyTime prettyTime = new PrettyTime(today);

            EsToast.error(activity, activity.getString(R.string.error_shop_share_app_already_used, prettyTime.format(nextShareDate)));
            return null;
        }
    }

    /**
     * Guarded because the dialog may never have been built, may already be closed, or may have
     * been cleared by onDestroy.
     */
    private void dismissDialog () {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onRewarded(int adType) {
        // AdManager serves other ad types too; only EXTRA_SHOP_COINS is a coin shop reward.
        if (adType == AdManager.RewardType.EXTRA_SHOP_COINS) {
            // Adds the ad reward, then reports the stored total rather than a locally computed
            // one.
            globalPreferences.addUserCoins(Coins.Shop.SHOW_AD);
            if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
        }
    }

    @Override
    public void onAppRated() {
        // RateDialog has already added the rate coins, so this only closes the shop and reports
        // the updated total.
        dismissDialog();
        if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
    }

    /**
     * The flag is set before coins are added, which removes the entry from the next shop build.
     */
    private void onFanPageLiked () {
        globalPreferences.setFanPageLiked();
        globalPreferences.addUserCoins(Coins.Shop.LIKE_FAN_PAGE);
        if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
        // The achievement name needs a string resource, so unlocking is skipped once the activity
        // has been cleared.
        if (activity != null) gamesUtils.unlockAchievement(activity.getString(R.string.achievement_like_facebook_fanpage));
    }

    private void onInstagramFollowed () {
        globalPreferences.setInstagramFollowed();
        globalPreferences.addUserCoins(Coins.Shop.FOLLOW_INSTAGRAM);
        if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
        if (activity != null) gamesUtils.unlockAchievement(activity.getString(R.string.achievement_follow_instagram));
    }

    private void onTwitterFollowed () {
        globalPreferences.setTwitterFollowed();
        globalPreferences.addUserCoins(Coins.Shop.FOLLOW_TWITTER);
        if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
    }

    private void onAppShared () {
        // Stores the next allowed share date, which shopShareApp compares against on later clicks.
        globalPreferences.setShopAppNextShareDate();
        globalPreferences.addUserCoins(Coins.Shop.SHARE_APP);
        if (listener != null) listener.onCoinsChanged(globalPreferences.getUserCoins());
        if (activity != null) gamesUtils.unlockAchievement(activity.getString(R.string.achievement_share_game));
    }

    /**
     * Unregisters from RateDialog only if this class is still its listener, then drops the
     * activity and dialog references.
     */
    public void onDestroy () {
        rateDialog.removeRateListener(this);
        activity = null;
        dialog = null;
    }
}
