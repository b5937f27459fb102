/*
 * Exposes one ad setting to the app, an integer timeout.
 */
package ads.core;

/** The settings of the ads, as the app reaches them. */
public interface AdsConfig {
    int getTimeout();
}
