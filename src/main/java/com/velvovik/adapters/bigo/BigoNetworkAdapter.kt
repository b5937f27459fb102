package com.velvovik.adapters.bigo

import ads.core.AdSize2
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import sg.bigo.ads.api.BigoAdSdk
import kotlin.reflect.KClass

/**
 * The Bigo network: initializes the Bigo Ads SDK with the app id (the network entry's "appId") and
 * makes its agents, each for the slot its network entry gives for the format ("banner", "inter",
 * "reward").
 */
class BigoNetworkAdapter : MediationAdapter("Bigo") {
    override val networkClass: KClass<*> = BigoAdSdk::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        BigoAdSdk.initialize(contextService.getApplication(), appID) { onInitialized() }
    }

    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        BannerAdapter((info as MediationNetwork).getAd("banner", 1, size, false, false))

    override fun initInterstitial(info: NetInfo): MediationAgent =
        InterstitialAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false))

    override fun initRewarded(info: NetInfo): MediationAgent =
        RewardedAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false))
}
