package com.velvovik.internal.services;

import java.util.HashMap;
import java.util.Map;

/** Per-network privacy answers; null means the user gave none. */
public final class PrivacyInfo {
    public final Map<String, Boolean> personalized = new HashMap<>();
    public final Map<String, Boolean> restricted = new HashMap<>();

    public Boolean getNonPersonalized(String network) {
        return personalized.get(network);
    }

    public Boolean getRestricted(String network) {
        return restricted.get(network);
    }
}
