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
 * A network entry that gives a demand-only instance for a format ("banner", "inter", "reward")
 * loads it in the waterfall; an entry without one bids for the format through LevelPlay.
 */
class IronSourceNetworkAdapter : MediationAdapter("IronSource") {
    override val networkClass: KClass<*> = IronSource::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        IronSource.init(contextService.getApplication(), appID, InitializationListener { onInitialized() })
    }

    override fun supportBidding(): Int = 1

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? {
        val key = when (type) {
            1 -> "banner"
            2 -> "inter"
            4 -> "reward"
            else -> return null
        }
        return if (network.getSettings().has(key)) null else IronSourceBiddingAd(type, network, network.getLabel())
    }

    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        DemandOnlyBannerListener.DemandOnlyBannerAd((info as MediationNetwork).getAd("banner", 1, size, false, false))

    override fun initInterstitial(info: NetInfo): MediationAgent =
        DemandOnlyInterstitialListener.DemandOnlyInterstitialAd((info as MediationNetwork).getAd("inter", 2, null, false, false))

    override fun initRewarded(info: NetInfo): MediationAgent =
        DemandOnlyRewardedListener.DemandOnlyRewardedAd((info as MediationNetwork).getAd("reward", 4, null, false, false))
}
