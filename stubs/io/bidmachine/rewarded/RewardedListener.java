// Stand-in for the BidMachine SDK (not served): what a rewarded ad tells.
package io.bidmachine.rewarded;

import io.bidmachine.utils.BMError;

public interface RewardedListener {
    void onAdLoaded(RewardedAd ad);

    void onAdLoadFailed(RewardedAd ad, BMError error);

    void onAdImpression(RewardedAd ad);

    void onAdRewarded(RewardedAd ad);

    void onAdClicked(RewardedAd ad);

    void onAdExpired(RewardedAd ad);

    void onAdShowFailed(RewardedAd ad, BMError error);

    void onAdClosed(RewardedAd ad, boolean finished);
}
