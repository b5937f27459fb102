/*
 * Adapts one ad network into the mediation layer. initMain starts the network SDK with the
 * application and the entry's app id, and reports readiness from the SDK's callback. Agents come
 * from initBidding when the entry's settings enable bidding, and from the per-format init methods
 * otherwise.
 */
package com.velvovik.adapters.bigo

import ads.core.AdSize2
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import com.velvovik.mediation.bidding.BiddingAdapterBase
import sg.bigo.ads.api.BigoAdSdk
import kotlin.reflect.KClass

/**
 * The Bigo network: initializes the Bigo Ads SDK with the app id (the network entry's "appId") and
 * makes its agents, each for the slot its network entry gives for the format ("banner", "native",
 * "inter", "reward"). An entry whose settings say "bidding" bids with that slot instead.
 */
class BigoNetworkAdapter : MediationAdapter("Bigo") {
    override val networkClass: KClass<*> = BigoAdSdk::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        BigoAdSdk.initialize(contextService.getApplication(), appID) { onInitialized() }
    }

    override fun supportBidding(): Int = 1

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? {
        // optBoolean yields false for a missing key, so bidding stays off unless the entry sets
        // it.
        if (!network.getSettings().optBoolean("bidding")) return null
        // Type codes map to the same keys the init methods use. Any other code, such as the 8 used
        // for native, returns no bidder.
        val key = when (type) {
            1 -> "banner"
            2 -> "inter"
            4 -> "reward"
            else -> return null
        }
        // The type code goes to both BidAdapter and getAd.
        return BidAdapter(type, network, network.getAd(key, type, size, false, false))
    }

    /** An entry with a "native" slot fills the banner slot with a native ad. */
    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        if ((info as MediationNetwork).getSettings().has("native")) {
            // The native slot wins whenever it is present, even if the entry also has a banner
            // slot.
            NativeAdapter(info.getAd("native", 8, size, false, false))
        } else {
            BannerAdapter(info.getAd("banner", 1, size, false, false))
        }

    override fun initInterstitial(info: NetInfo): MediationAgent =
        InterstitialAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false))

    override fun initRewarded(info: NetInfo): MediationAgent =
        RewardedAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false))
}
