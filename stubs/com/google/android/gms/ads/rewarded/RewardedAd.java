// Stand-in for the AdMob SDK: the rewarded ad; the reward comes when it shows.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends FullScreenAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answer(adUnitId, RewardedAd::new, callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards 1 "reward" as soon as the ad shows; the AdMob SDK rewards once the user earns
        // it, with the ad unit's reward.
        present(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}
