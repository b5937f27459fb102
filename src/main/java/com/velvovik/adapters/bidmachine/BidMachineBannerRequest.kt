/*
 * Runs a BidMachine banner auction for one bid request. createRequestBuilder turns the request's
 * best-fit size into a BannerSize and registers this object as the listener. Each listener
 * callback reports the outcome through postAuctionResult: expiry posts neither a result nor an
 * error, failure posts the BMError, and success posts the AuctionResult. createAgent wraps the
 * same request in a BidMachineBanner, and disposeBid detaches the listener first.
 */
package com.velvovik.adapters.bidmachine

import ads.core.AdSize2
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import io.bidmachine.AdRequest
import io.bidmachine.banner.BannerRequest
import io.bidmachine.banner.BannerSize
import io.bidmachine.models.AuctionResult
import io.bidmachine.models.RequestBuilder
import io.bidmachine.utils.BMError

internal class BidMachineBannerRequest(netInfo: NetInfo, identifier: String)
    : BidMachineBidding(1, netInfo, identifier), AdRequest.AdRequestListener<BannerRequest> {

    override fun createRequestBuilder(bidRequest: BidRequest): RequestBuilder {
        // A null adSize, or any best fit other than RECTANGLE or LEADERBOARD, falls back to
        // 320x50. For example, a best fit of LEADERBOARD yields 728x90.
        val adSize = when (bidRequest.adSize?.findBestFit()) {
            AdSize2.RECTANGLE -> BannerSize.Size_300x250
            AdSize2.LEADERBOARD -> BannerSize.Size_728x90
            else -> BannerSize.Size_320x50
        }
        return BannerRequest.Builder()
            .setSize(adSize)
            .setListener(this)
    }

    override fun onRequestExpired(request: BannerRequest) {
        postAuctionResult(null, null)
    }

    override fun onRequestFailed(request: BannerRequest, error: BMError) {
        postAuctionResult(null, error)
    }

    override fun onRequestSuccess(request: BannerRequest, result: AuctionResult) {
        postAuctionResult(result, null)
    }

    /**
     * The listener is removed before the base disposeBid, so the old request stops reporting to this
     * object.
     */
    override fun disposeBid() {
        (adRequest as? BannerRequest)?.removeListener(this)
        super.disposeBid()
    }

    /**
     * The unchecked cast throws ClassCastException if adRequest does not hold a BannerRequest when
     * the agent is created.
     */
    override fun createAgent(): MediationAgent = BidMachineBanner(identifier, adRequest as BannerRequest)

}
