/*
 * Registers Mintegral for bidding. initMain starts the SDK with the context and reports
 * initialization at once. initBidding then builds one MintegralBidAdapter per requested type,
 * pairing the entry's single placement with that format's unit in an MBridgeIds.
 */
package com.velvovik.adapters.mintegral

import ads.core.AdSize2
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.bidding.BiddingAdapterBase
import kotlin.reflect.KClass

/**
 * The Mintegral network: starts the SDK with the app's context and id (the network entry's "appId"); it takes part
 * in the bidding only, with a bid per unit its network entry gives ("banner", "inter", "reward",
 * and "native" for a native ad in the banner slot; the placement under "placement").
 */
class MintegralAdapter : MediationAdapter("Mintegral") {
    override val networkClass: KClass<*> = MBridgeSDKFactory::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        MBridgeSDKFactory.init(contextService.getContext(), appID)
        onInitialized()
    }

    override fun supportBidding(): Int = 2

    override fun isWaterfallAllowedWithBidding(): Boolean = false

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? {
        // One placement from the settings is shared by the ids of every format.
        val placement = network.getSettings().optString("placement")
        return when (type) {
            // A banner bid needs a size: with a null size the let block is skipped and null is
            // returned. Otherwise the size feeds both the unit lookup and the BannerSize, so 320
            // by 50 gives BannerSize(320, 50).
            1 -> size?.let {
                val ids = MBridgeIds(placement, network.getAd("banner", 1, it, false, false))
                MintegralBidAdapter(1, network, ids, BannerSize(it.width, it.height))
            }
            2 -> MintegralBidAdapter(2, network, MBridgeIds(placement, network.getAd("inter", 2, null, false, false)), null)
            4 -> MintegralBidAdapter(4, network, MBridgeIds(placement, network.getAd("reward", 4, null, false, false)), null)
            9 -> if (network.getSettings().has("native")) {
                // Type 9 reads the "native" unit, but the adapter is built as type 1 with no
                // BannerSize. Entries without a "native" key get null.
                MintegralBidAdapter(1, network, MBridgeIds(placement, network.getAd("native", 9, null, false, false)), null)
            } else null
            else -> null
        }
    }
}
