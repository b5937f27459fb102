/*
 * A last page agent whose assets come from the adapter, that is, the manager's current test ad
 * content; it is loaded at once for the given owner and network.
 */
package com.velvovik.internal.integration;

import com.velvovik.internal.lastpagead.LastPageAgent;
import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;

/** The test ad shown in test mode when the waterfall has none. */
public final class DSPAgent extends LastPageAgent {
    public DSPAgent(LastPageAdapter adapter, MediationAd owner, MediationNetwork network) {
        super(adapter.getContent(), owner, network);
    }
}
