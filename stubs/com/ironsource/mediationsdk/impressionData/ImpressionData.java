// Stand-in for the ironSource SDK (not served): the paid value of a shown LevelPlay ad.
package com.ironsource.mediationsdk.impressionData;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class ImpressionData {
    private final AdInfo info;

    public ImpressionData(AdInfo info) {
        this.info = info;
    }

    public String getAdUnit() {
        return info.getAdUnit();
    }

    public String getAdNetwork() {
        return info.getAdNetwork();
    }

    public String getInstanceId() {
        return info.getInstanceId();
    }

    public Double getRevenue() {
        return info.getRevenue();
    }

    public String getPrecision() {
        return info.getPrecision();
    }
}
