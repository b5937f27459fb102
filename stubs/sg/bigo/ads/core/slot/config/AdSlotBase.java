// Stand-in for the Bigo Ads SDK (not served): an ad slot's context, its unit lists and extra parameters.
package sg.bigo.ads.core.slot.config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sg.bigo.ads.api.core.AdSlotContext;

public class AdSlotBase {
    public final AdSlotContext slotContext;
    public final List<AdUnit> primaryAdUnits = new ArrayList<>();
    public final List<AdUnit> fallbackAdUnits = new ArrayList<>();
    public final List<AdUnit> primaryLoadAdUnits = new ArrayList<>();
    public final List<AdUnit> fallbackLoadAdUnits = new ArrayList<>();
    public final Map<String, String> extraParams = new HashMap<>();

    public AdSlotBase(AdSlotContext slotContext) {
        this.slotContext = slotContext;
    }
}
