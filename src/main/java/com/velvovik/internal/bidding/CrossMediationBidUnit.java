/*
 * A bidding unit that maps its identifier to a display name, only logs when asked to bid, and
 * throws NotImplementedError when asked for an agent.
 */
package com.velvovik.internal.bidding;

import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.bidding.BiddingAdapterBase;

import kotlin.NotImplementedError;

public final class CrossMediationBidUnit extends BiddingAdapterBase {

    public final String displayName;

    public CrossMediationBidUnit(int state, MediationNetwork info, String adapterPriority) {
        super(state, info, adapterPriority);
        String adDisplayName = identifier;
        // Cases fall through, but each re-checks the exact string, so only "admob", "is" or "max"
        // are renamed. Any other identifier is its own display name.
        switch(identifier.hashCode()) {
            case 92668925:
                if (identifier.equals("admob")) {
                    adDisplayName = "AdMob";
                }
            case 3370:
                if (identifier.equals("is")) {
                    adDisplayName = "IronSource";
                }
            case 107876:
                if (identifier.equals("max")) {
                    adDisplayName = "AppLovin";
                }
        }
        displayName = adDisplayName;
    }

    @Override
    public final void sendBid(BidRequest request) {
        logStatus("Cross mediation: " + identifier);
    }

    @Override
    public final MediationAgent createAgent() {
        throw new NotImplementedError();
    }

    @Override
    public final boolean isLoaded() {
        // Always false, so BidResponse never sends this unit a loss notice.
        return false;
    }
}
