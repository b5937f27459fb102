package com.velvovik.internal.consent;

import android.util.Log;

import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.mediation.MediationAgent;

import timing.RetryTiming;

/** Helpers of the agents: retry delay, error text, log line, release, config key. */
public final class ConsentUtils {

    private ConsentUtils() {
    }

    public static int getRetryDelay(RetryTiming timing) {
        return timing.delayMillis;
    }

    public static String toMessage(int code) {
        return f_2.errorMessage(code);
    }

    public static String getErrorMessage(int code) {
        return f_2.errorMessage(code);
    }

    public static void logAgent(MediationAgent agent) {
        MediationAd owner = agent.getOwner();
        Log.println(Log.DEBUG, "CAS.AI", (owner != null ? owner.getLabel() : "")
                + " [" + ((MediationNetwork) agent.netInfo).getName() + "] " + agent.status);
    }

    /** A network restricts the user's ads (an age restriction), so no consent is asked. */
    public static boolean isRestricted() {
        return com.velvovik.internal.services.SdkGlobals.privacyInfo.restricted.containsValue(Boolean.TRUE);
    }

    /** Destroys the agent's ad; an error there is only logged. */
    public static void releaseAgent(MediationAgent agent) {
        try {
            agent.destroyAd();
        } catch (Throwable e) {
            agent.logError("Destroy: " + e);
        }
    }

    public static void releaseAd(MediationAgent agent) {
        releaseAgent(agent);
    }

    /** The key of a manager's cached and resource config: its id in resource-name letters. */
    public static String configKey(String managerId) {
        StringBuilder key = new StringBuilder();
        for (char c : managerId.toLowerCase(java.util.Locale.ROOT).toCharArray()) {
            key.append(Character.isLetterOrDigit(c) ? c : '_');
        }
        return key.toString();
    }
}
