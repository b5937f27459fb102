/*
 * Connects Unity Ads to the waterfall. initMain initializes the SDK with test mode off and calls
 * onInitialized only when the SDK reports completion. After that, the mediation asks the init
 * methods for one agent per format.
 */
package com.velvovik.adapters.unity

import ads.core.AdSize2
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import kotlin.reflect.KClass

/**
 * The Unity Ads network: initializes Unity Ads with the game id (the network entry's "appId") and
 * makes its agents, each for the placement its network entry gives for the format ("banner",
 * "inter", "reward"). Rewarded placements play through the interstitial agent.
 */
class UnityNetworkAdapter : MediationAdapter("Unity") {
    override val networkClass: KClass<*> = UnityAds::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        UnityAds.initialize(contextService.getApplication(), appID, false, object : IUnityAdsInitializationListener {
            override fun onInitializationComplete() = onInitialized()
        })
    }

    /**
     * The size given to the banner agent's unit lookup is the one the mediation passes in.
     */
    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        UnityBannerAdapter((info as MediationNetwork).getAd("banner", 1, size, false, false))

    override fun initInterstitial(info: NetInfo): MediationAgent =
        UnityInterstitialAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false))

    /**
     * Rewarded placements reuse UnityInterstitialAdapter; only the "reward" key and type 4 tell
     * them apart.
     */
    override fun initRewarded(info: NetInfo): MediationAgent =
        UnityInterstitialAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false))
}
