/*
 * Passes a per-network restriction from the privacy settings to the ad SDK by marking the current
 * audience as a child.
 */
package com.velvovik.adapters.dtexchange;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.PrivacyInfo;
import com.velvovik.mediation.PrivacySettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class DTExchangePrivacyListener implements PrivacyListener {

    /**
     * Throws if settings is null. The cast requires the PrivacyInfo implementation.
     */
    public void applyPrivacy(PrivacySettings settings) {
        Intrinsics.checkNotNullParameter(settings, "privacy");
        // Comparing to true means only a Boolean true triggers the call; false or null leave the
        // SDK untouched.
        if (Intrinsics.areEqual(((PrivacyInfo) settings).getRestricted("DTExchange"), true)) {
            InneractiveAdManager.currentAudienceIsAChild();
        }
    }
}
