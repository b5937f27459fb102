/*
 * Answers a bid request's privacy questions for each network. Consent comes first from the
 * network's non-personalized flag in privacyInfo, and otherwise from the global ConsentSettings.
 * The child flag is read straight from privacyInfo. The consent's regulation field decides both
 * whether GDPR applies and whether a US privacy string is built.
 */
package com.velvovik.internal.services;

/**
 * The user's privacy answers as a bid request carries them: the consent of the regulation that
 * applies, the US privacy string and the child-directed flag. Tracking mode 1 keeps the advertising
 * id out of requests.
 */
public final class PrivacySettings {
    public int trackingMode;
    public String consentSource;

    /**
     * When the network's non-personalized flag is true, consent is FALSE. With no network flag,
     * the global consent gives TRUE, an opt-out gives FALSE, and neither gives null.
     */
    public Boolean getConsent(String network) {
        Boolean nonPersonalized = SdkGlobals.privacyInfo.getNonPersonalized(network);
        if (nonPersonalized != null) return !nonPersonalized;
        ConsentSettings consent = SdkGlobals.consent;
        return consent.hasConsent() ? Boolean.TRUE : (consent.hasOptOut() ? Boolean.FALSE : null);
    }

    public Boolean getCoppa(String network) {
        return SdkGlobals.privacyInfo.getRestricted(network);
    }

    public boolean isGdprApplies() {
        return "gdpr".equals(SdkGlobals.consent.regulation);
    }

    /** The IAB US privacy string: version 1, notice given, opted out of sale or not. */
    public String getUsPrivacy(String network) {
        if (!"ccpa".equals(SdkGlobals.consent.regulation)) return null;
        return SdkGlobals.consent.hasOptOut() ? "1YY-" : "1YN-";
    }
}
