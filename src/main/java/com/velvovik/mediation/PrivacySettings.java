/*
 * Asks three per-network questions, each answered TRUE, FALSE or null.
 */
package com.velvovik.mediation;

/** The user's privacy answers as a network adapter reads them; null means the user gave none. */
public interface PrivacySettings {
    Boolean getConsent(String network);

    Boolean getDoNotSell(String network);

    Boolean getAgeRestricted(String network);
}
