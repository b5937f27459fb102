/*
 * Runs a BidMachine interstitial auction. createRequestBuilder returns a builder with this object
 * as the listener and no size, and the three listener callbacks forward the outcome to
 * postAuctionResult: expiry with neither a result nor an error, failure with the BMError, and
 * success with the AuctionResult. disposeBid detaches the listener before the base cleanup, and
 * createAgent hands the request to a BidMachineInterstitial.
 */
package com.velvovik.adapters.bidmachine

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import io.bidmachine.AdRequest
import io.bidmachine.interstitial.InterstitialRequest
import io.bidmachine.models.AuctionResult
import io.bidmachine.models.RequestBuilder
import io.bidmachine.utils.BMError

class BidMachineInterstitialRequest(netInfo: NetInfo, identifier: String)
    : BidMachineBidding(2, netInfo, identifier), AdRequest.AdRequestListener<InterstitialRequest> {

    override fun createRequestBuilder(bidRequest: BidRequest): RequestBuilder {
        return InterstitialRequest.Builder().setListener(this)
    }

    override fun onRequestExpired(request: InterstitialRequest) {
        postAuctionResult(null, null)
    }

    override fun onRequestFailed(request: InterstitialRequest, error: BMError) {
        postAuctionResult(null, error)
    }

    override fun onRequestSuccess(request: InterstitialRequest, result: AuctionResult) {
        postAuctionResult(result, null)
    }

    /**
     * The listener is removed before the base disposeBid, so the old request stops reporting here.
     */
    override fun disposeBid() {
        (adRequest as? InterstitialRequest)?.removeListener(this)
        super.disposeBid()
    }

    /**
     * The unchecked cast throws ClassCastException if adRequest does not hold an
     * InterstitialRequest at this point.
     */
    override fun createAgent(): MediationAgent = BidMachineInterstitial(identifier, adRequest as InterstitialRequest)

}
