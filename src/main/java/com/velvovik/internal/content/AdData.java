/*
 * Snapshots an ad's info with its price rescaled at construction. The stored value is the price
 * divided by 1000, multiplied by a factor from the global analytics service and rounded. getPrice
 * multiplies it back by 1000.
 */
package com.velvovik.internal.content;

import ads.core.AdInfo;
import ads.core.AdType;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.internal.services.AnalyticsService;
import com.velvovik.internal.services.SdkGlobals;

public final class AdData implements AdInfo {

    public final AdType adType;
    public final String identifier;
    public final String description;
    public final int priority;
    public final double durationSeconds;
    public final String networkName;

    /**
     * Takes price and priority from the source itself and divides the price by 1000, so a price of
     * 2.5 is stored as 0.0025.
     */
    public AdData(AdInfo info) {
        this(info, info.getPrice() / 1000.0, info.getPriority());
    }

    public AdData(AdInfo info, double durationSeconds, int priority) {
        AdType adType = info.getAdType();
        String network = info.getNetwork();
        String identifier = info.getIdentifier();
        String label = info.getLabel();

        // Type, network and identifier must be non-null or construction throws; the label may be
        // null.
        Intrinsics.checkNotNullParameter(adType, "adType");
        Intrinsics.checkNotNullParameter(network, "network");
        Intrinsics.checkNotNullParameter(identifier, "identifier");

        this.adType = adType;
        this.identifier = identifier;
        this.description = label;
        this.priority = priority;

        // Priority 2 always stores zero, so getPrice reports 0 for such ads.
        if (priority == 2) {
            this.durationSeconds = 0.0;
        } else {
            AnalyticsService analytics = SdkGlobals.analytics;
            int flags = analytics.flags;
            // The factor is forced to 1 when bit 0x200 is clear and bit 0x80 or 0x100 is set.
            // Otherwise priceFactor applies, so 0.0025 with a factor of 0.8 becomes 0.002.
            float decimal = (flags & 0x200) != 512 && ((flags & 0x80) == 128 || (flags & 0x100) == 256)
                    ? 1.0f : analytics.priceFactor;
            // Rounded to six decimal places
            this.durationSeconds = Math.rint(durationSeconds * decimal * 1000000.0) / 1000000.0;
        }

        if (Intrinsics.areEqual(network, "AdMob")
                && identifier.indexOf('/') >= 0) {
            network = "DSPExchange";
        }
        this.networkName = network;
    }

    @Override
    public final int getPriority() {
        return priority;
    }

    @Override
    public final String getLabel() {
        return description;
    }

    @Override
    public final double getPrice() {
        return durationSeconds * 1000.0;
    }

    @Override
    public final AdType getAdType() {
        return adType;
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final String getNetwork() {
        return networkName;
    }
}
