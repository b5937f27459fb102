/*
 * Runs a BidMachine rewarded auction. createRequestBuilder returns a builder with this object as
 * the listener and no size, and the listener callbacks pass the outcome to postAuctionResult:
 * expiry with neither a result nor an error, failure with the BMError, and success with the
 * AuctionResult. disposeBid unhooks the listener before the base cleanup, and createAgent wraps
 * the request in a BidMachineRewarded.
 */
package com.velvovik.adapters.bidmachine

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import io.bidmachine.AdRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.models.RequestBuilder
import io.bidmachine.rewarded.RewardedRequest
import io.bidmachine.utils.BMError

class BidMachineRewardedRequest(netInfo: NetInfo, identifier: String)
    : BidMachineBidding(4, netInfo, identifier), AdRequest.AdRequestListener<RewardedRequest> {

    override fun createRequestBuilder(bidRequest: BidRequest): RequestBuilder {
        return RewardedRequest.Builder().setListener(this)
    }

    override fun onRequestExpired(request: RewardedRequest) {
        postAuctionResult(null, null)
    }

    override fun onRequestFailed(request: RewardedRequest, error: BMError) {
        postAuctionResult(null, error)
    }

    override fun onRequestSuccess(request: RewardedRequest, result: AuctionResult) {
        postAuctionResult(result, null)
    }

    /**
     * The listener is removed before the base disposeBid, so the old request stops reporting here.
     */
    override fun disposeBid() {
        (adRequest as? RewardedRequest)?.removeListener(this)
        super.disposeBid()
    }

    /**
     * The unchecked cast throws ClassCastException if adRequest does not hold a RewardedRequest at
     * this point.
     */
    override fun createAgent(): MediationAgent = BidMachineRewarded(identifier, adRequest as RewardedRequest)

}
