// Stand-in for the Vungle SDK (not served): the placements of the config the SDK downloads (R8 package ya);
// no config server is reached here, so no placement is known.
package ya;

import eb.Placement;

public final class ConfigManager {
    public static final ConfigManager INSTANCE = new ConfigManager();

    private ConfigManager() {
    }

    public Placement getPlacement(String id) {
        return null;
    }
}
