/*
 * Static helpers that turn ironSource SDK data into calls on a MediationAgent. Impression data
 * sets the agent's network, instance identifier and revenue, and SDK errors become agent events. A
 * ViewAd size code becomes an ISBannerSize. The methods are independent of one another and do not
 * read the static banner reference.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.mediation.MediationAgent;
import com.velvovik.mediation.ViewAd;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class IronSourceHelper {

    public static WeakReference banner;

    /**
     * Lowercases with the English locale so matching ignores case: "UnityAds" and "UNITYADS" both
     * give "Unity". Any unlisted source gives "IronSource". That includes the empty string that
     * reportImpression passes for a missing network. A null argument throws at toLowerCase.
     */
    public static final String getAsNetworkName(String adSource) {
        String lowerCase = adSource.toLowerCase(Locale.ENGLISH);
        switch (lowerCase) {
            case "admob":
                return "AdMob";
            case "vungle":
                return "Vungle";
            case "unityads":
                return "Unity";
            case "fyber":
                return "DTExchange";
            case "smaato":
                return "Smaato";
            case "hyprmx":
                return "HyprMX";
            case "facebook":
                return "Facebook";
            default:
                return "IronSource";
        }
    }

    public static final void reportImpression(MediationAgent agent, ImpressionData impressionData) {
        String adUnit = impressionData.getAdUnit();
        if (adUnit == null) {
            return;
        }
        // Applies the impression only when the ad unit begins with the agent's ad type enum name
        // in lowercase. An impression without an ad unit is ignored. The comparison is
        // case-sensitive, so for an ad type named BANNER, "banner" matches but "Banner" does not.
        if (StringsKt.startsWith(
                adUnit,
                agent.getAdType().name().toLowerCase(Locale.ROOT),
                false)) {
            // The agent must be an AdInfoHolder here; any other agent type throws
            // ClassCastException.
            AdInfoHolder ironSourceAgent = (AdInfoHolder) agent;
            String adNetwork = impressionData.getAdNetwork();
            ironSourceAgent.setNetwork(getAsNetworkName(adNetwork == null ? "" : adNetwork));
            ironSourceAgent.setIdentifier(impressionData.getInstanceId());
            Double revenue = impressionData.getRevenue();
            // Missing revenue is applied as 0.0. The second argument is 1 only when precision is
            // exactly "BID" and 0 otherwise, including a null precision.
            agent.applyRevenue(
                    revenue == null ? 0.0 : revenue.doubleValue(),
                    "BID".equals(impressionData.getPrecision()) ? 1 : 0);
        }
    }

    public static final void reportError(MediationAgent agent, IronSourceError error) {
        Integer errorCode = null;
        if (error != null) errorCode = error.getErrorCode();
        // A null error and an error without a code both end in the "Null error" post. Codes are
        // tested group by group and no code appears in two groups, so the order of the branches
        // does not change the result.
        if (errorCode != null) {
            if (errorCode == 509
                    || errorCode == 1024
                    || errorCode == 1035
                    || errorCode == 606
                    || errorCode == 1058
                    || errorCode == 1158
                    || errorCode == 510) {
                agent.fireEvent(3);
            } else if (errorCode == 520) {
                agent.fireEvent(2);
            } else if (errorCode == 524 || errorCode == 526) {
                agent.fireEvent(1004);
            } else if (errorCode == 604) {
                agent.postEvent("Frequency capped", 0, 10000);
            } else if (errorCode == 1057) {
                agent.postEvent("Expired ads", 1001, 0);
            } else if (errorCode == 508
                    || errorCode == 600
                    || errorCode == 601
                    || errorCode == 602
                    || errorCode == 603
                    || errorCode == 607
                    || errorCode == 1010) {
                agent.postEvent("Not initialized", 0, 10000);
            } else if (errorCode == 527
                    || errorCode == 501
                    || errorCode == 502
                    || errorCode == 505
                    || errorCode == 506
                    || errorCode == 615
                    || errorCode == 616
                    || errorCode == 1020
                    || errorCode == 1021
                    || errorCode == 1029 || errorCode == 1031) {
                MediationAgent.postEventWithDefaults(agent, error.getErrorMessage(), 6, 0, 4, null);
            } else {
                // Unlisted codes keep the SDK message and append the code: message "No fill" with
                // code 700 is posted as "No fill Code: 700".
                MediationAgent.postEventWithDefaults(agent,
                        error.getErrorMessage() + " Code: " + error.getErrorCode(), 0, 0, 4, null);
            }
        } else {
            MediationAgent.postEventWithDefaults(agent, "Null error", 0, 0, 4, null);
        }
    }

    /**
     * Size code 1 maps to LARGE and 2 to RECTANGLE; every other value, including 0 or a negative
     * code, falls back to BANNER.
     */
    public static final ISBannerSize toBannerSize(ViewAd ad) {
        switch (ad.sizeCode) {
            case 1:
                return ISBannerSize.LARGE;
            case 2:
                return ISBannerSize.RECTANGLE;
            default:
                return ISBannerSize.BANNER;
        }
    }
}
