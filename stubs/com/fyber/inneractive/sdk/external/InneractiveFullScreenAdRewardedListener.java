// Stand-in for the DT Exchange (Fyber Marketplace) SDK: hears the reward of a full-screen ad.
package com.fyber.inneractive.sdk.external;

public interface InneractiveFullScreenAdRewardedListener {
    void onAdRewarded(InneractiveAdSpot spot);
}
