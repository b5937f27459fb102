/*
 * Adds to AdListener a callback for when a reward is earned, carrying AdInfo.
 */
package ads.core;

public interface RewardedAdListener extends AdListener {
    void onRewardEarned(AdInfo info);
}
