/*
 * Registers Vungle for bidding. initMain starts the SDK and reports initialization at once.
 * initBidding maps the requested type to a settings key and builds a VungleBidding from that unit,
 * the app id, the entry's publisher id and the bid endpoint.
 */
package com.velvovik.adapters.vungle

import ads.core.AdSize2
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.bidding.BiddingAdapterBase
import com.vungle.ads.VungleAds
import kotlin.reflect.KClass

/**
 * The Vungle network: starts the SDK with the app id (the network entry's "appId") and takes part
 * in the bidding only, with a bid per placement its network entry gives ("banner", "inter",
 * "reward", and "native" for a native ad in the banner slot), sent for the entry's "publisherId" to its bid "endpoint" (the system property
 * `vungle.bid.url` when set).
 */
class VungleAdapter : MediationAdapter("Vungle") {
    override val networkClass: KClass<*> = VungleAds::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        VungleAds.init(contextService.getApplication(), appID)
        onInitialized()
    }

    override fun supportBidding(): Int = 2

    override fun isWaterfallAllowedWithBidding(): Boolean = false

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? {
        // Types other than 1, 2, 4 and 9 return null straight from the when. Type 9 also returns
        // null unless the settings have a "native" key.
        val key = when (type) {
            1 -> "banner"
            2 -> "inter"
            4 -> "reward"
            9 -> if (network.getSettings().has("native")) "native" else return null
            else -> return null
        }
        val settings = network.getSettings()
        // The type is passed through unchanged, so a native bid stays type 9. The size reaches the
        // unit lookup for every format.
        return VungleBidding(
            type, network, network.getAd(key, type, size, false, false), appID,
            settings.optString("publisherId"), System.getProperty("vungle.bid.url", settings.optString("endpoint"))
        )
    }
}
