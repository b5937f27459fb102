// Stand-in for the Vungle SDK (not served): the events of a rewarded ad (R8 package xa).
package xa;

public interface RewardedAdListener extends VungleAdListener {
    void onAdRewarded(BaseAd ad);
}
