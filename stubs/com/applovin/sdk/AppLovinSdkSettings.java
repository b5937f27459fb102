// Stand-in for the AppLovin SDK: the settings an SDK is made with.
package com.applovin.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinSdkSettings {
    /** The terms and privacy flow shown at the first start. */
    public static final class TermsFlowSettings {
        private boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }

    private final TermsFlowSettings termsFlowSettings = new TermsFlowSettings();
    private boolean muted;
    private boolean verboseLogging;
    private boolean creativeDebuggerEnabled = true;
    private List<String> initializationAdUnitIds = new ArrayList<>();

    /**
     * The context is ignored, so no manifest settings are read, and every field keeps its initial
     * value.
     */
    public AppLovinSdkSettings(Context context) {
    }

    public TermsFlowSettings getTermsFlowSettings() {
        return termsFlowSettings;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
        creativeDebuggerEnabled = enabled;
    }

    public List<String> getInitializationAdUnitIds() {
        return initializationAdUnitIds;
    }

    public void setInitializationAdUnitIds(List<String> ids) {
        initializationAdUnitIds = ids;
    }
}
