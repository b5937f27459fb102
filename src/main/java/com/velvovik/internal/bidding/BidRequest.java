/*
 * Holds one bid's data: a random request id, the ad size, the global SDK settings with targeting
 * built from them, and the price being bid. As a timeout task it is scheduled against one adapter
 * per startBid call. startBid records the ceiling price, clears that adapter's loss flag,
 * schedules the timeout and stamps the request id before asking the adapter to send its bid.
 */
package com.velvovik.internal.bidding;

import android.content.Context;
import android.util.DisplayMetrics;

import ads.core.AdSize2;

import com.velvovik.internal.impl.TimeoutTask;
import com.velvovik.internal.services.RequestSettings;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.bidding.BiddingAdapterBase;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONStringer;

public final class BidRequest extends TimeoutTask {

    public final Context context;
    public final String requestId;
    public final AdSize2 adSize;
    public final AdsSettings settings;
    public final RequestSettings targeting;
    public double price;

    public BidRequest(Context context, AdSize2 adSize) {
        this.context = context;
        this.adSize = adSize;
        // Each instance gets a fresh random UUID, so every BidTask, which builds exactly one
        // request, bids under its own id.
        String uuid = UUID.randomUUID().toString();
        this.requestId = uuid;
        settings = SdkGlobals.settings;
        targeting = new RequestSettings(context, settings);
    }

    /** Writes the ad's size in dp, or the screen's size for an ad without one (full screen). */
    public final JSONStringer writeAdSize(JSONStringer json) throws JSONException {
        if (adSize == null) return writeScreenSize(json);
        json.key("w").value(adSize.width);
        json.key("h").value(adSize.height);
        return json;
    }

    public final JSONStringer writeScreenSize(JSONStringer json) throws JSONException {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // These are the display metrics' widthPixels and heightPixels, read anew from the
        // context's resources on every call.
        json.key("w").value(Integer.valueOf(metrics.widthPixels));
        json.key("h").value(Integer.valueOf(metrics.heightPixels));
        return json;
    }

    public final double getPrice() {
        // A positive price also flags the adapter held by the inherited weak target as having a
        // loss pending. A zero or negative price, a null reference or an already collected adapter
        // changes no flag.
        if (price > 0.0) {
            Reference<?> ref = (WeakReference<?>) target;
            AdLoadState target = ref != null ? (AdLoadState) ref.get() : null;
            if (target != null) {
                ((BiddingAdapterBase) target).lossPending = true;
            }
        }
        return price;
    }

    public final void startBid(BiddingAdapterBase unit, double maxPrice)
            throws JSONException {
        price = maxPrice;
        // Cleared before scheduling and sending, so a flag set by an earlier getPrice call does
        // not carry into this bid.
        unit.lossPending = false;
        scheduleFor(unit);
        unit.requestId = requestId;
        unit.sendBid(this);
    }

}
