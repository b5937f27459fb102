/*
 * Holds the consent state. onConsentResult stores a definite answer in three places: the status,
 * the global settings as consentAccepted, and shared preferences under consent_status.
 */
package com.velvovik.internal.services;

import com.velvovik.internal.consent.ConsentFlow;

/**
 * The user's consent to personalized ads: the regulation that applies ("gdpr" or "ccpa") and the
 * answer, status 1 for consent and 2 for an opt-out. Mode 1 means the consent is not asked.
 */
public final class ConsentSettings {
    public int mode;
    public int status;
    public String regulation = "gdpr";

    public boolean hasConsent() {
        return status == 1;
    }

    public boolean hasOptOut() {
        return status == 2;
    }

    /**
     * A consent flow ended with the code: 1 the user agreed, 2 the user declined (took the paid
     * way); other codes carry no answer. The answer is kept in the ads preferences and handed to
     * the mediation's settings.
     */
    public void onConsentResult(ConsentFlow flow, int code) {
        // Codes other than 1 and 2 leave the status, settings and preferences unchanged.
        if (code != 1 && code != 2) return;
        status = code;
        SdkGlobals.settings.consentAccepted = code == 1;
        // apply writes the preference asynchronously, so disk persistence may finish after this
        // method returns.
        SdkGlobals.getSharedPrefs().edit().putInt("consent_status", code).apply();
    }
}
