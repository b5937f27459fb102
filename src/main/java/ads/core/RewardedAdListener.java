package ads.core;

public interface RewardedAdListener extends AdListener2 {
    /**
     * Adds a reward notification to the base show and close callbacks.
     */
    void onRewardEarned(AdInfo info);
}
