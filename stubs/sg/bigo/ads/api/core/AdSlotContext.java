// Stand-in for the Bigo Ads SDK (not served): the context an ad slot belongs to.
package sg.bigo.ads.api.core;

public class AdSlotContext {
    public final String slotId;

    public AdSlotContext(String slotId) {
        this.slotId = slotId;
    }
}
