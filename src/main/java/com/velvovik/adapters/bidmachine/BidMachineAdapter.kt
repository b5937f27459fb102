/*
 * A bidding-only network. initMain reports success at once without starting any SDK,
 * supportBidding returns 2, and waterfall loading is turned off alongside bidding. Its agents come
 * only from initBidding.
 */
package com.velvovik.adapters.bidmachine

import ads.core.AdSize2
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.bidding.BiddingAdapterBase

/**
 * The BidMachine network: it takes part in the bidding only, with a request per placement its
 * network entry gives ("banner", "inter", "reward").
 */
class BidMachineAdapter : MediationAdapter("BidMachine") {

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        onInitialized()
    }

    override fun supportBidding(): Int = 2

    override fun isWaterfallAllowedWithBidding(): Boolean = false

    override fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? =
        when (type) {
            1 -> BidMachineBannerRequest(network, network.getAd("banner", 1, size, false, false))
            2 -> BidMachineInterstitialRequest(network, network.getAd("inter", 2, null, false, false))
            4 -> BidMachineRewardedRequest(network, network.getAd("reward", 4, null, false, false))
            else -> null
        }
}
