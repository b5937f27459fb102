/*
 * The load state of one waterfall entry: it is named by the network's label and priced by a fixed
 * cpm given at construction. The constructor casts the network, so it must be a MediationNetwork.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.NetInfo;

/** A network's place in the waterfall until its adapter makes the agent (state 1). */
public final class WaterfallUnit extends AdLoadState {
    private final double cpm;

    public WaterfallUnit(NetInfo network, double cpm) {
        super(((MediationNetwork) network).getLabel(), network);
        this.cpm = cpm;
        this.state = 1;
    }

    @Override
    public double getPrice() {
        return cpm;
    }
}
