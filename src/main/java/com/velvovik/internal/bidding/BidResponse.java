/*
 * Pairs a bid outcome (code, price, network) with the winning adapter and reports the winner to
 * its BidManager. A network result is reduced to JSON before handleResponse runs. Loss notices go
 * to every loaded unit other than the winner, and a failing notice is logged with the owner's name
 * and the unit's network label.
 */
package com.velvovik.internal.bidding;

import android.util.Log;

import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.services.NetworkResponse;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.bidding.BidRequestCallback;
import com.velvovik.mediation.bidding.BiddingAdapterBase;

import java.util.Objects;

import org.json.JSONObject;

public final class BidResponse extends BidRequestCallback {

    public final BidManager owner;
    public final BiddingAdapterBase winner;

    public BidResponse(BidManager manager, BiddingAdapterBase winner,
                       int code, double price, String network) {
        super(code, price, network);
        owner = manager;
        this.winner = winner;
    }

    @Override
    public final void handleResponse(JSONObject json) {
        // The JSON is never read, so a null argument is accepted. Only success plus a non-null
        // winner lead to handleWinner.
        if (isSuccessful() && winner != null) {
            owner.handleWinner(winner);
        }
    }

    @Override
    public final void handleResult(NetworkResponse result) {
        try {
            JSONObject json = result.getJson();
            if (json == null) {
                // With no JSON body, an object holding the error text and status code is passed
                // instead.
                json = new JSONObject()
                        .put("error", String.valueOf(result.error))
                        .put("code", result.code);
            }
            handleResponse(json);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void sendNotice(BiddingAdapterBase unit) {
        try {
            unit.sendNotice(this);
        } catch (Throwable throwable) {
            String message = "Send notice failed: " + throwable;
            Log.println(Log.WARN, "CAS.AI",
                    owner.getName() + " [" + ((MediationNetwork) unit.netInfo).getLabel() + "] " + message);
            // Since handleResponse ignores its argument, a failed notice still hands a successful
            // winner to the manager.
            handleResponse(null);
        }
    }

    public final void sendLossNotices(BiddingAdapterBase[] units) {
        StringBuilder builder = new StringBuilder("Send Loss notice, clearing price ");
        String formatPrice = SdkGlobals.priceFormat.format(price);
        builder.append(formatPrice).append(':');
        for (BiddingAdapterBase unit : units) {
            // Objects.equals tolerates a null winner, in which case every loaded unit receives a
            // notice.
            if (!Objects.equals(unit, winner) && unit.isLoaded()) {
                builder.append(" ").append(unit.getNetwork());
                sendNotice(unit);
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any throwable, checked ones included, leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
