package com.velvovik.adapters.dtexchange;

import be.Intrinsics;

import com.velvovik.internal.services.PrivacyService;
import com.velvovik.mediation.PrivacySettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class DTExchangePrivacyListener implements PrivacyListener {

    /**
     * Throws if settings is null. The cast requires the PrivacyService implementation.
     */
    public void applyPrivacy(PrivacySettings settings) {
        Intrinsics.checkNotNullParameter(settings, "privacy");
        // Only an explicit true flags a child audience; false or null leaves the SDK unchanged.
        if (Intrinsics.areEqual(((PrivacyService) settings).getChildDirected("DTExchange"), true)) {
            InneractiveAdManager.currentAudienceIsAChild();
        }
    }
}
