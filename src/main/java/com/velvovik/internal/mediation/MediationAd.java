/*
 * Each pair of defaults calls the other, so an implementer overrides one of getType/getAdType and
 * one of getLabel/getName, and the other follows. skipUnit and onAgentReleased are optional hooks
 * that do nothing by default.
 */
package com.velvovik.internal.mediation;

import android.content.Context;

import ads.core.AdSize2;
import ads.core.AdType;

import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;

/**
 * What owns a unit's agents: the waterfall or the bidding of a MediationUnit. The waterfall names
 * type and label getAdType/getLabel, the bidding getType/getName; each pair is one value.
 */
public interface MediationAd {
    Context getContext();

    AdSize2 getAdSize();

    default AdType getType() {
        return getAdType();
    }

    default AdType getAdType() {
        return getType();
    }

    default String getLabel() {
        return getName();
    }

    default String getName() {
        return getLabel();
    }

    default void skipUnit(AdLoadState unit) {
    }

    default void onAgentReleased(MediationAgent agent) {
    }
}
