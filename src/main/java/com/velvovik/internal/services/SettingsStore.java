/*
 * Fills only the SdkGlobals.settings values the app left unset, taking them from saved
 * preferences.
 */
package com.velvovik.internal.services;

import android.content.SharedPreferences;

import com.velvovik.internal.impl.AdsSettings;

/** Restores the settings the preferences keep (loading mode, intervals) where the app set none. */
public final class SettingsStore {

    public void restore(SharedPreferences preferences, SharedPreferences.Editor editor) {
        AdsSettings settings = SdkGlobals.settings;
        // A negative value means unset. A missing key gives -1, which keeps the value unset.
        if (settings.maxRetries < 0) {
            settings.maxRetries = preferences.getInt("pref_load_mode", -1);
        }
        if (settings.interstitialInterval < 0) {
            settings.interstitialInterval = preferences.getInt("pref_inter_interval", -1);
        }
        if (settings.timeout < 0) {
            settings.timeout = preferences.getInt("pref_banner_refresh", -1);
        }
        // A null consentAccepted is filled only when the key is stored, so the default of true is
        // never used.
        if (settings.consentAccepted == null && preferences.contains("pref_allow_inter_for_rew")) {
            settings.consentAccepted = preferences.getBoolean("pref_allow_inter_for_rew", true);
        }
    }
}
