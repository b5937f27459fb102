/*
 * Keeps the mediation's adapters keyed by network name. AdsEntryPoint fills it and prepareNetwork
 * reads it through SdkGlobals.networks. Every instance method is synchronized on the registry.
 */
package registry;

import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.internal.services.SdkGlobals;
import com.velvovik.mediation.MediationAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The network adapters the app carries, by network name (AdMob, AppLovin, ...).
 */
public final class NetworkRegistry {

    /**
     * A LinkedHashMap, so getNetworks lists names in first-registration order.
     */
    private final Map<String, MediationAdapter> adapters = new LinkedHashMap<>();

    public synchronized void register(MediationAdapter adapter) {
        // A second adapter with the same network name replaces the first but keeps its place in
        // the order.
        adapters.put(adapter.getNet(), adapter);
    }

    public synchronized MediationAdapter findAdapter(String network) {
        // A null name returns null without touching the map.
        return network == null ? null : adapters.get(network);
    }

    public synchronized String[] getNetworks() {
        // Returns a fresh array, so later registrations don't change it.
        return adapters.keySet().toArray(new String[0]);
    }

    /** Hands the network's settings to its adapter before a unit is made for it. */
    public static void prepareNetwork(MediationNetwork network) {
        // A network with no registered adapter is passed over without a settings call.
        MediationAdapter adapter = SdkGlobals.networks.findAdapter(network.getNetwork());
        if (adapter != null) {
            adapter.prepareSettings(network);
        }
    }
}
