/*
 * Three maps keyed by network name, where a missing key yields null. getConsent inverts the
 * non-personalized answer, so true there means no consent. getAgeRestricted reads the same map as
 * getRestricted.
 */
package com.velvovik.internal.services;

import com.velvovik.mediation.PrivacySettings;

import java.util.HashMap;
import java.util.Map;

/** Per-network privacy answers; null means the user gave none. */
public final class PrivacyInfo implements PrivacySettings {
    public final Map<String, Boolean> personalized = new HashMap<>();
    public final Map<String, Boolean> restricted = new HashMap<>();
    public final Map<String, Boolean> doNotSell = new HashMap<>();

    public Boolean getNonPersonalized(String network) {
        return personalized.get(network);
    }

    public Boolean getRestricted(String network) {
        return restricted.get(network);
    }

    @Override
    public Boolean getConsent(String network) {
        Boolean nonPersonalized = personalized.get(network);
        // For example, non-personalized true gives consent false, and an absent answer stays null
        // rather than taking a default.
        return nonPersonalized == null ? null : !nonPersonalized;
    }

    @Override
    public Boolean getDoNotSell(String network) {
        return doNotSell.get(network);
    }

    @Override
    public Boolean getAgeRestricted(String network) {
        return restricted.get(network);
    }
}
