// Stand-in for the Unity Ads SDK (not served): the bidding manager; a marks its deferred step done.
package com.unity3d.services.ads.gmascar.managers;

public class BiddingBaseManager {
    public boolean ran;

    public static void a(BiddingBaseManager target) {
        target.ran = true;
    }
}
