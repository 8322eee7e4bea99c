/*
 * Wraps one rewarded video ad from Google Mobile Ads for the app's screens. The constructor
 * registers itself as the ad's listener and starts a load at once; show either plays a loaded ad
 * or opens a progress dialog and waits for onRewardedVideoAdLoaded. Each close or failed load
 * starts another load, so an ad is kept ready. The reward type passed to show is remembered and
 * handed to the current RewardedAdListener when a reward arrives; the host must forward onResume,
 * onPause and onDestroy.
 */
package com.brasavex.tvshowsquiz.presentation.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.brasavex.tvshowsquiz.R;
import com.brasavex.tvshowsquiz.commons.customToast.EsToast;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class AdManager implements RewardedVideoAdListener {

    /**
     * Values passed to show and echoed back through onRewarded so the listener knows which reward
     * to grant.
     */
    public static class RewardType {
        public static final int DOUBLE_COINS = 1;
        public static final int EXTRA_SHOP_COINS = 2;
    }

    private AdRequest adRequest;
    private final RewardedVideoAd rewardedAd;
    private final String rewardedAdId;
    /**
     * Set by show while the ad is still loading. It is cleared when the progress dialog is
     * dismissed or the pending ad starts, so a late load never opens an ad the user gave up
     * waiting for.
     */
    private boolean canShowAd;
    @Nullable
    private MaterialDialog mdProgressLoadRewardedAd;
    private int rewardType;
    private RewardedAdListener listener;

    public interface RewardedAdListener {
        void onRewarded(int rewardType);
    }

    public AdManager(Context context, AdRequest adRequest) {
        this.adRequest = adRequest;
        rewardedAd = MobileAds.getRewardedVideoAdInstance(context);
        rewardedAdId = context.getApplicationContext().getString(R.string.ad_game_rewarded);
        rewardedAd.setRewardedVideoAdListener(this);
        loadAd();
    }

    public void setListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void removeListener(RewardedAdListener listener) {
        // Clears the listener only when it is the one given, so a screen removing itself cannot
        // drop a listener another screen set after it.
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    private void loadAd() {
        // Skips the request when an ad is already loaded, so repeated calls keep the ready ad.
        if (!rewardedAd.isLoaded()) {
            rewardedAd.loadAd(rewardedAdId, adRequest);
        }
    }

    private void buildProgressDialog(Activity activity) {
        mdProgressLoadRewardedAd = new MaterialDialog.Builder(activity)
                .theme(Theme.LIGHT)
                .content(R.string.loading_ad_content)
                .progress(true, 0)
                .dismissListener(dialog -> canShowAd = false)
                .build();
    }

    public void show(Activity activity, int rewardType) {
        // Stored before either branch so onRewarded reports the type of this latest request, e.g.
        // DOUBLE_COINS (1).
        this.rewardType = rewardType;
        if (rewardedAd.isLoaded()) {
            rewardedAd.show();
        } else {
            // Only a waiting request lets a later load show the ad.
            canShowAd = true;
            buildProgressDialog(activity);
            if (mdProgressLoadRewardedAd != null && !mdProgressLoadRewardedAd.isShowing()) {
                mdProgressLoadRewardedAd.show();
            }
            loadAd();
        }
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        // A load that finishes with no waiting request only leaves the ad ready for the next show.
        if (mdProgressLoadRewardedAd != null && canShowAd) {
            canShowAd = false;
            mdProgressLoadRewardedAd.dismiss();
            rewardedAd.show();
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // No listener is set before the first show or after removeListener.
        if (listener != null) listener.onRewarded(rewardType);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        // The error toast appears only while the progress dialog is on screen; failures of
        // background loads stay silent, yet another load is still started.
        if (mdProgressLoadRewardedAd != null && mdProgressLoadRewardedAd.isShowing()) {
            EsToast.error(mdProgressLoadRewardedAd.getContext(), R.string.error_loading_ad);
        }
        loadAd();
    }

    public void onResume(Context context) {
        if (rewardedAd != null) {
            rewardedAd.resume(context);
        }
    }

    public void onPause(Context context) {
        if (rewardedAd != null) {
            rewardedAd.pause(context);
        }
    }

    public void onDestroy(Context context) {
        if (rewardedAd != null) {
            rewardedAd.destroy(context);
        }
        mdProgressLoadRewardedAd = null;
    }

    @Override
    public void onRewardedVideoCompleted() {
    }
}
