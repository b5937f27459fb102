/*
 * Static helpers that units share for turning states into codes and messages, timing refreshes and
 * tearing units down.
 */
package com.velvovik.internal.consent;

import com.velvovik.internal.impl.AdsSettings;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.bidding.BiddingAdapterBase;

/** Error text and codes of units, and the refresh interval. */
public final class AdHelpers {

    private AdHelpers() {
    }

    public static String getErrorMessage(int code) {
        return ErrorMessages.errorMessage(code);
    }

    /** A unit's error state (30 + code) back to the code; anything else counts as no fill. */
    public static int toErrorCode(int state) {
        // States 31 to 36 map to 1 to 6, so 33 gives 3; 30 itself and every other state give 3.
        if (state > 30 && state <= 36) {
            return state - 30;
        }
        return 3;
    }

    /** The banner refresh interval in milliseconds. */
    public static int getRefreshInterval(AdsSettings settings) {
        // The settings value is counted in seconds here: 30 gives 30000.
        return settings.getTimeout() * 1000;
    }

    public static void destroyUnit(AdLoadState unit) {
        // Agents go through releaseAgent, which logs a destroy failure instead of throwing. A unit
        // that is neither an agent nor a bidding adapter is left as it is.
        if (unit instanceof MediationAgent) {
            ConsentUtils.releaseAgent((MediationAgent) unit);
        } else if (unit instanceof BiddingAdapterBase) {
            ((BiddingAdapterBase) unit).dispose();
        }
    }
}
