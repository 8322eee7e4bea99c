// Stand-in for Google Play services ads (not served by any registry): the reward a watched video
// grants.
package com.google.android.gms.ads.reward;

public class RewardItem {

    RewardItem() {
    }
}
