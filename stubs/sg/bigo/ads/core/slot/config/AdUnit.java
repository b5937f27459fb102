// Stand-in for the Bigo Ads SDK (not served): one ad unit of a slot.
package sg.bigo.ads.core.slot.config;

public class AdUnit {
}
