/*
 * Helpers link AdMob to the mediation agent. They build an ad request with privacy extras and a
 * fixed timeout, and turn a paid-event value into revenue or a plain impression. They also map
 * load error codes onto agent events or reported errors, and check the ad unit identifier for a
 * slash. All four helpers are static and keep no state, and the three that take an agent reject a
 * null agent first.
 */
package com.velvovik.adapters.admob;

import android.os.Bundle;

import com.velvovik.internal.services.AdsSdk;
import com.velvovik.internal.services.PrivacyInfo;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdMobUtilsKt {
    public static final AdManagerAdRequest.Builder createAdRequest(AdLoadState state) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        Bundle bundle = new Bundle(2);
        PrivacyInfo privacyInfo = SdkGlobals.privacyInfo;

        // Only a Boolean.TRUE answer for the "AdMob" key sets a flag, so null or false leaves that
        // flag out of the bundle.
        if (Intrinsics.areEqual(privacyInfo.getNonPersonalized(
                "AdMob"), Boolean.TRUE)) {
            bundle.putString("npa", "1");
        }

        if (Intrinsics.areEqual(privacyInfo.getRestricted(
                "AdMob"), Boolean.TRUE)) {
            bundle.putInt("rdp", 1);
        }

        // The bundle is attached only if at least one flag was set, so a request with neither flag
        // carries no extras bundle at all.
        if (bundle.size() > 0) {
            builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        }

        Objects.requireNonNull(AdsSdk.settings);
        // The timeout is always 15000 ms (15 seconds), and nothing is read from the settings
        // object; the requireNonNull call only fails fast if settings is null.
        builder.setHttpTimeoutMillis(15000);
        return builder;
    }

    public static final void reportPaidEvent(MediationAgent agent, AdValue value) {
        Intrinsics.checkNotNullParameter(agent, "<this>");

        // Any currency other than USD, or an unknown precision, is counted as a bare impression
        // with no revenue.
        if (!Intrinsics.areEqual(value.getCurrencyCode(), "USD")
                || value.getPrecisionType() == AdValue.PrecisionType.UNKNOWN) {
            agent.trackImpression();
            return;
        }

        // Example: a PRECISE value of 2500000 micros gives applyRevenue(2.5, 1), while ESTIMATED
        // or PUBLISHER_PROVIDED gives the same amount with flag 0.
        int precise = value.getPrecisionType() == AdValue.PrecisionType.PRECISE ? 1 : 0;

        agent.applyRevenue(value.getValueMicros() / 1e6, precise);
    }

    public static final void reportLoadError(MediationAgent agent,
                                             LoadAdError error) {
        String message;
        int code;
        Intrinsics.checkNotNullParameter(agent, "<this>");

        int errorCode = error.getCode();
        // Codes 1, 8, 10 and 11 are reported as errors with code 6 and the SDK message. Codes 2
        // and 3 become events 2 and 3, code 9 also becomes event 3, and any other code is reported
        // with code 0.
        switch (errorCode) {
            case 1:
                message = error.getMessage();
                code = 6;
                break;
            case 2:
                agent.fireEvent(2);
                return;
            case 3:
                agent.fireEvent(3);
                return;
            default:
                switch (errorCode) {
                    case 8:
                    case 10:
                    case 11:
                        message = error.getMessage();
                        code = 6;
                        break;
                    case 9:
                        agent.fireEvent(3);
                        return;
                    default:
                        message = error.getMessage();
                        code = 0;
                        break;
                }
                break;
        }

        MediationAgent.reportError(agent, message, code, 0, 4, null);
    }

    public static final boolean hasSlashInAdUnit(MediationAgent agent) {
        Intrinsics.checkNotNullParameter(agent, "<this>");
        // True when '/' appears anywhere in the identifier; an empty identifier gives false.
        return agent.identifier.indexOf('/') >= 0;
    }
}
