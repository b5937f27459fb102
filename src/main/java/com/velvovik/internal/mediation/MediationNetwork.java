/*
 * net identifies the network and is never null, while label tells entries of the same network
 * apart. Settings are parsed afresh on every getSettings call and fall back to an empty object
 * when missing or unreadable. getAd reads unit ids from those settings in the order greedy, retry,
 * plain, and falls back to the label.
 */
package com.velvovik.internal.mediation;

import android.util.Log;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.NetInfo;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.AdSize2;

/**
 * One network of the mediation config: its name, the label of this entry, flags, priority and
 * wait time, and its settings (the network's own JSON: unit ids per format, "mediation", ...).
 */
public final class MediationNetwork implements NetInfo {
    public final String net;
    public final String label;
    public final int flags;
    public int priority;
    public int waitTime;
    public String settings;
    /**
     * transient keeps the agent out of Java serialization of this entry.
     */
    public transient MediationAgent pendingAgent;

    public MediationNetwork(String net, String label, int flags) {
        // A null network name becomes empty, so the name getters never return null for it.
        this.net = net == null ? "" : net;
        this.label = label;
        this.flags = flags;
    }

    public MediationNetwork(String net, String label, String settings) {
        this(net, label, 15);
        this.settings = settings;
    }

    public String getNetwork() {
        return net;
    }

    /** The adapter's name: one load per network at a time. */
    public String getIdentifier() {
        return net;
    }

    public String getLabel() {
        // Only a null label falls back to net; an empty label is returned as it is.
        return label == null ? net : label;
    }

    public String getName() {
        // For example, net "admob" with label "b" gives "admob_b", and a null or empty label gives
        // "admob".
        return label == null || label.length() == 0 ? net : net + "_" + label;
    }

    public String getAdapterName() {
        return net;
    }

    public int getPriority() {
        return priority;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public JSONObject getSettings() {
        // Each call returns a new object, so changes made to the result never reach the stored
        // settings.
        if (settings == null || settings.length() == 0) return new JSONObject();
        try {
            return new JSONObject(settings);
        } catch (JSONException e) {
            // Unreadable JSON is logged as a warning and treated as no settings.
            Log.println(Log.WARN, "CAS.AI", getName() + " settings: " + e);
            return new JSONObject();
        }
    }

    /**
     * The unit id under the key in the settings; without one, the label of this entry. Greedy and
     * retry ask for the id under key + "_greedy" / key + "_retry" first.
     */
    public String getAd(String key, int format, AdSize2 size, boolean greedy, boolean retry) {
        JSONObject json = getSettings();
        String id = "";
        // With key "banner" and both flags true, the lookup tries "banner_greedy", then
        // "banner_retry", then "banner". optString returns an empty string for a missing key, so
        // each step falls through to the next.
        if (greedy) id = json.optString(key + "_greedy");
        if (id.length() == 0 && retry) id = json.optString(key + "_retry");
        if (id.length() == 0) id = json.optString(key);
        // format and size play no part in the lookup.
        return id.length() == 0 ? getLabel() : id;
    }
}
