// Stand-in for the Bigo Ads SDK (not served): hears a rewarded video's events and its reward.
package sg.bigo.ads.api;

public interface RewardAdInteractionListener extends AdInteractionListener {
    void onAdRewarded();
}
