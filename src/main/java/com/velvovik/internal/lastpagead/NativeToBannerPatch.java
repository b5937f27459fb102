/*
 * A LastPageAgent built straight from the given native assets, with no behaviour of its own; null
 * assets fall back to an empty set in the parent.
 */
package com.velvovik.internal.lastpagead;

import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;

import ads.core.NativeAdAssets;

/** The last page ad made from the manager's native content, shown when nothing else is there. */
public final class NativeToBannerPatch extends LastPageAgent {
    public NativeToBannerPatch(NativeAdAssets assets, MediationAd owner, MediationNetwork network) {
        super(assets, owner, network);
    }
}
