/*
 * Shared helpers for the Bigo adapters: the ext JSON every loader is built with, and the mapping
 * of Bigo error codes to mediation errors and events.
 */
package com.velvovik.adapters.bigo;

import com.velvovik.mediation.MediationAgent;

import org.json.JSONException;
import org.json.JSONStringer;

import sg.bigo.ads.api.AdError;

public abstract class MediationUtils {

    public static String extJson = "";

    public static final String buildExtJson() throws JSONException {
        // The JSON is built on the first call and the cached string is returned afterwards.
        if (extJson.length() == 0) {
            extJson = new JSONStringer().object()
                    .key("mediationName").value("cas")
                    .key("mediationVersion").value("3.5.2")
                    .key("adapterVersion").value("4.4.0.0")
                    .endObject()
                    .toString();
        }
        return extJson;
    }

    public static final void handleAdError(MediationAgent agent, AdError error) {
        // For example, code 1002 is reported with 6 like 1001 and 1007, 1004 fires event 3, 2000
        // posts an expiry event, and an unlisted code such as 1005 is reported with 0.
        switch (error.getCode()) {
            case 1001:
            case 1002:
            case 1007:
                MediationAgent.reportError(agent, error.getMessage(), 6, 0, 4, null);
                break;

            case 1003:
                agent.fireEvent(2);
                break;

            case 1004:
                agent.fireEvent(3);
                break;

            case 2000:
                agent.postEvent("Ad expired", 1001, 0);
                break;

            default:
                MediationAgent.reportError(agent, error.getMessage(), 0, 0, 4, null);
                break;
        }
    }
}
