/*
 * Connects ironSource to the mediation in two ways. initMain starts the SDK and calls
 * onInitialized only from the SDK's initialization callback. After that, the mediation asks
 * initBidding for a LevelPlay bid unit, or asks the waterfall init methods for demand-only agents
 * built from one listener class per format.
 */
package com.velvovik.adapters.ironsource

import ads.core.AdSize2
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.sdk.InitializationListener
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import com.velvovik.mediation.bidding.BiddingAdapterBase
import kotlin.reflect.KClass

/**
 * The ironSource network: initializes the SDK with the app key (the network entry's "appId").
 * A network entry loads the demand-only instance it gives for a format ("banner", "inter",
 * "reward") in the waterfall; an entry marked "bidding" bids for the formats through LevelPlay.
 */
class IronSourceNetworkAdapter : MediationAdapter("IronSource") {
    override val networkClass: KClass<*> = IronSource::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        IronSource.init(contextService.getApplication(), appID, InitializationListener { onInitialized() })
    }

    override fun supportBidding(): Int = 1

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? {
        // An entry whose settings lack a true "bidding" flag gets null; optBoolean yields false
        // when the key is missing.
        if (!network.getSettings().optBoolean("bidding")) return null
        // Only types 1, 2 and 4 get a bid unit; these are the types the waterfall methods pair
        // with "banner", "inter" and "reward". The unit is labelled with the entry's label, and
        // any other type gets null.
        return if (type == 1 || type == 2 || type == 4) IronSourceBiddingAd(type, network, network.getLabel()) else null
    }

    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        DemandOnlyBannerListener.DemandOnlyBannerAd((info as MediationNetwork).getAd("banner", 1, size, false, false))

    override fun initInterstitial(info: NetInfo): MediationAgent =
        DemandOnlyInterstitialListener.DemandOnlyInterstitialAd((info as MediationNetwork).getAd("inter", 2, null, false, false))

    override fun initRewarded(info: NetInfo): MediationAgent =
        DemandOnlyRewardedListener.DemandOnlyRewardedAd((info as MediationNetwork).getAd("reward", 4, null, false, false))
}
