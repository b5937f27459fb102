/*
 * Ad formats with a bit flag per ordinal, e.g. Native is 8 and None is 0.
 */
package ads.core;

public enum AdType {
    Banner, Interstitial, Rewarded, Native, None;

    public final int toFlag() {
        return this == None ? 0 : 1 << this.ordinal();
    }
}
