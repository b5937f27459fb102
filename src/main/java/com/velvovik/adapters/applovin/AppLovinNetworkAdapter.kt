/*
 * Adds format-specific agents on top of AppLovinBaseAdapter, which supplies the sdk field and
 * initialization. Interstitial and rewarded share one fullscreen agent class and differ only in
 * the final argument, 0 or 1.
 */
package com.velvovik.adapters.applovin

import ads.core.AdSize2
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo

/**
 * The AppLovin network: initializes the SDK with the SDK key (the network entry's "appId") and
 * makes its agents, each for the zone its network entry gives for the format ("banner", "inter",
 * "reward"); rewarded zones play as incentivized interstitials.
 */
class AppLovinNetworkAdapter : AppLovinBaseAdapter("AppLovin") {

    /**
     * Every agent receives the base class's shared sdk instance along with its unit.
     */
    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        AppLovinBannerAdapter((info as MediationNetwork).getAd("banner", 1, size, false, false), sdk)

    override fun initInterstitial(info: NetInfo): MediationAgent =
        AppLovinFullscreenAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false), sdk, 0)

    override fun initRewarded(info: NetInfo): MediationAgent =
        AppLovinFullscreenAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false), sdk, 1)
}
