package ads.core;

/**
 * Immutable; unitId is the only state an instance keeps.
 */
public final class AdRequest2 {

    public final String unitId;

    public AdRequest2(String unitId, AdNetworkAdapter instance, String networkName, boolean autostart) {
        this.unitId = unitId;
    }
}
