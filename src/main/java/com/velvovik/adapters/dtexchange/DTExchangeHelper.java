/*
 * Turns ad SDK outcomes into calls on a mediation agent. Impressions priced in USD apply revenue
 * and other currencies only count an impression; request error codes are sorted into a fired event
 * or a load failure with a category code.
 */
package com.velvovik.adapters.dtexchange;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.MediationAgent;
import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;

public abstract class DTExchangeHelper {

    public static void reportImpression(MediationAgent agent, ImpressionData impressionData) {
        // areEqual tolerates null, so a null or non-USD currency falls through to trackImpression.
        if (Intrinsics.areEqual(impressionData.getPricing().getCurrency(), "USD")) {
            agent.applyRevenue(impressionData.getPricing().getValue(), 0);
        } else {
            agent.trackImpression();
        }
    }

    public static void reportError(MediationAgent agent,
                                   InneractiveErrorCode inneractiveErrorCode) {
        // A null error code is handled the same as NO_FILL, firing event 3.
        if (inneractiveErrorCode == null) {
            agent.fireEvent(3);
            return;
        }
        switch (inneractiveErrorCode) {
            case NO_FILL:
                agent.fireEvent(3);
                break;
            case CONNECTION_TIMEOUT:
            case CONNECTION_ERROR:
            case LOAD_TIMEOUT:
            case IN_FLIGHT_TIMEOUT:
                // Timeout and connection errors share code 2, using the enum name as the message.
                agent.onAdFailedToLoad(inneractiveErrorCode.toString(), 2);
                break;
            case UNKNOWN_APP_ID:
            case INVALID_INPUT:
            case ERROR_CONFIGURATION_MISMATCH:
            case ERROR_CONFIGURATION_NO_SUCH_SPOT:
            case SPOT_DISABLED:
            case UNSUPPORTED_SPOT:
                // Configuration and spot errors share code 6.
                agent.onAdFailedToLoad(inneractiveErrorCode.toString(), 6);
                break;
            case SDK_NOT_INITIALIZED:
            case SDK_NOT_INITIALIZED_OR_CONFIG_ERROR:
                // Both initialization errors use one fixed message with code 0.
                agent.onAdFailedToLoad("Not initialized", 0);
                break;
            default:
                // Any other constant fails with its enum name and code 0.
                agent.onAdFailedToLoad(inneractiveErrorCode.toString(), 0);

        }
    }
}
