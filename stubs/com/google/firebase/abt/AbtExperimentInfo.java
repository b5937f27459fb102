// Stand-in for Firebase A/B testing (not served): one experiment with its variant, trigger and times.
package com.google.firebase.abt;

import java.util.Date;

public class AbtExperimentInfo {
    public final String experimentId;
    public final String variantId;
    /**
     * Class with int constants here; the Google Mobile Ads SDK declares PrecisionType as an
     * annotation interface.
     */
    public final String triggerEventName;
    public final Date experimentStartTime;
    public final long triggerTimeoutInMillis;
    public final long timeToLiveInMillis;

    public AbtExperimentInfo(String experimentId, String variantId, String triggerEventName, Date experimentStartTime,
                             long triggerTimeoutInMillis, long timeToLiveInMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.triggerEventName = triggerEventName;
        this.experimentStartTime = experimentStartTime;
        this.triggerTimeoutInMillis = triggerTimeoutInMillis;
        this.timeToLiveInMillis = timeToLiveInMillis;
    }
}
