/*
 * Runs a Mintegral header bid for one ad unit and later reports its outcome. sendBid builds a
 * BidManager from ids, an optional banner size and an optional price floor, with this adapter as
 * the listener. onSuccessed and onFailed post the result to AdThreads.handler, where a non-null
 * response is stored, its bid token is copied onto ids and onBidLoaded gets the price. sendNotice
 * must come after sendBid, because it uses the stored response and context to send a single win or
 * loss notice, guarded by noticePending. createAgent builds the ad object for the same ids.
 */
package com.velvovik.adapters.mintegral;

import android.content.Context;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;
import com.velvovik.mediation.bidding.BidRequestCallback;
import com.velvovik.mediation.bidding.BiddingAdapterBase;
import com.velvovik.sdk.base.AdThreads;
import com.mbridge.msdk.mbbid.out.BannerBidRequestParams;
import com.mbridge.msdk.mbbid.out.BidListennning;
import com.mbridge.msdk.mbbid.out.BidLossCode;
import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.mbbid.out.BidResponsed;
import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBridgeIds;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import kotlin.NotImplementedError;

import org.json.JSONException;
import org.json.JSONObject;

public final class MintegralBidAdapter extends BiddingAdapterBase implements BidListennning {

    /**
     * Shared with every agent that createAgent builds; sendBid clears its bid token and
     * onSuccessed sets it, so an agent built after a successful bid sees that bid's token.
     */
    public final MBridgeIds ids;
    /**
     * When null, adType 1 yields a native loader and the bid is requested without banner
     * dimensions; when set, both use the banner path.
     */
    public final BannerSize size;

    /**
     * Set by sendBid and cleared by the first win notice, or by a loss notice while a request is
     * active; a second win call only gets a warning.
     */
    public boolean noticePending;
    /**
     * Application context taken from the bid request and reused by the later win or loss notice.
     */
    public Context context;
    public BidResponsed bidResponse;

    @Override
    public MediationAgent createAgent() {
        // Type 1 gives a banner or native loader depending on size; types 2 and 4 both give
        // MintegralFullscreenAd, with second argument 0 or 1; any other type throws
        // NotImplementedError.
        switch (adType) {
            case 1: {
                return size != null ?
                        new MintegralBannerAd(ids, size)
                        : new MintegralNativeAdLoader(ids);
            }
            case 2: {
                return new MintegralFullscreenAd(ids, 0);
            }
            case 4: {
                return new MintegralFullscreenAd(ids, 1);
            }
            default: {
                throw new NotImplementedError();
            }
        }
    }

    @Override
    public void disposeBid() {
        super.disposeBid();
        bidResponse = null;
    }

    @Override
    public void sendBid(BidRequest bidRequest) {
        // Clears the previous bid's token from the shared ids so that it does not stay there while
        // the new bid is pending.
        ids.setBidToken("");
        noticePending = true;
        context = bidRequest.context.getApplicationContext();

        String price;
        // Floor example: 1.2345 becomes "1.23" and 2.0 becomes "2"; English symbols keep a dot
        // separator on any device locale; a zero or negative price sends null instead.
        if (bidRequest.getPrice() > 0) {
            price = new DecimalFormat("#.##",
                    DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                    .format(bidRequest.getPrice());
        } else {
            price = null;
        }

        BidManager bidManager;
        BannerSize size = this.size;
        if (size != null) {
            bidManager = new BidManager(new BannerBidRequestParams(ids.getPlacementId(),
                    ids.getUnitId(), price, size.getWidth(), size.getHeight()));
        } else {
            bidManager = new BidManager(ids.getPlacementId(),
                    ids.getUnitId(), price);
        }
        bidManager.setBidListener(this);
        bidManager.bid();
    }

    @Override
    public void sendNotice(BidRequestCallback callback) throws JSONException {
        if (callback.isWin()) {
            // A repeated win call lands here, so sendWinNotice runs at most once per sendBid.
            if (!noticePending) {
                callback.complete(new JSONObject().put("warning", "Notice already send"));
                return;
            }
            noticePending = false;
            // noticePending is already cleared here, so a missing response still uses up the
            // notice and returns an error object.
            if (bidResponse != null) {
                bidResponse.sendWinNotice(context);
                callback.complete(null);
            } else {
                callback.complete(new JSONObject().put("error", "Bid is null"));
            }
        } else {
            // Without an active request the loss is only acknowledged and no loss notice is sent.
            if (hasActiveRequest()) {
                noticePending = false;
                // Reason 2 means the bid was lost by timeout
                BidLossCode lossCode = callback.lossReason == 2
                        ? BidLossCode.bidTimeOut() : BidLossCode.bidPriceNotHighest();
                BidResponsed bidResponsed = bidResponse;
                if (bidResponsed != null) {
                    bidResponsed.sendLossNotice(context, lossCode);
                }
                // Resets the request only after the loss notice has gone out, so the stored
                // response is still in use while it is sent.
                resetRequest();
            }
            callback.complete(null);
        }
    }

    public MintegralBidAdapter(int adType, NetInfo info, MBridgeIds ids, BannerSize size) {
        super(adType, info, ids.getUnitId());
        this.ids = ids;
        this.size = size;
    }

    @Override
    public boolean isLoaded() {
        // Requires a stored response as well; disposeBid clears it, which turns this false.
        return super.isLoaded() && bidResponse != null;
    }

    @Override
    public void onSuccessed(BidResponsed bidResponse) {
        // SDK callbacks are moved onto AdThreads.handler, so bidResponse, the token and
        // onBidLoaded all change on that handler's thread.
        AdThreads.handler.post(() -> {
            if (bidResponse == null) {
                error("Loaded empty bid");
                return;
            }
            // A response that arrives while getRequest() returns null is dropped, with no token
            // stored and no price reported.
            if (getRequest() != null) {
                this.bidResponse = bidResponse;
                ids.setBidToken(bidResponse.getBidToken());
                onBidLoaded(bidResponse.getPrice());
            }
        });
    }

    @Override
    public void onFailed(String message) {
        // Failures take the same handler hop, so success and error reports reach the base class in
        // posting order.
        AdThreads.handler.post(() -> {
            error(message);
        });
    }
}
