/*
 * Builds an ad slot's configuration from a context, four ad unit arrays and a string map, copying
 * the arrays into inherited lists in order and keeping only complete map entries.
 */
package sg.bigo.ads.core.slot.config;

import java.util.Arrays;
import java.util.Map;

import sg.bigo.ads.api.core.AdSlotContext;

public final class AdSlotConfig extends AdSlotBase {

    public AdSlotConfig(
        AdSlotContext slotContext,
        AdUnit[] primaryAdUnits,
        AdUnit[] fallbackAdUnits,
        AdUnit[] primaryLoadAdUnits,
        AdUnit[] fallbackLoadAdUnits,
        Map<String, String> map
    ) {
        super(slotContext);
        // Each array is appended as given, with its order and any duplicates kept; a null array
        // throws a NullPointerException from Arrays.asList.
        this.primaryAdUnits.addAll(Arrays.asList(primaryAdUnits));
        this.fallbackAdUnits.addAll(Arrays.asList(fallbackAdUnits));
        this.primaryLoadAdUnits.addAll(Arrays.asList(primaryLoadAdUnits));
        this.fallbackLoadAdUnits.addAll(Arrays.asList(fallbackLoadAdUnits));
        // Only entries with both a key and a value are kept.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null map throws here, before any parameter is stored.
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null && value != null) {
                this.extraParams.put(key, value);
            }
        }
    }
}
