// Stand-in for the ironSource SDK (not served): what LevelPlay tells of a loaded ad: its network, instance and revenue.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public final class AdInfo {
    private final String adUnit;
    private final String adNetwork;
    private final String instanceId;
    private final Double revenue;

    public AdInfo(String adUnit, String adNetwork, String instanceId, Double revenue) {
        this.adUnit = adUnit;
        this.adNetwork = adNetwork;
        this.instanceId = instanceId;
        this.revenue = revenue;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public String getAdNetwork() {
        return adNetwork;
    }

    public String getInstanceId() {
        return instanceId;
    }

    /** The revenue of one impression in USD, null where the network keeps it hidden. */
    public Double getRevenue() {
        return revenue;
    }

    public String getPrecision() {
        return revenue == null ? "" : "BID";
    }

    /**
     * This stub always returns the same fixed value; the SDK gives the ad's encrypted CPM.
     */
    public String getEncryptedCPM() {
        return "";
    }
}
