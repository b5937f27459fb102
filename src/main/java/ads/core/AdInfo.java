/*
 * Gives listener callbacks the format, source network and pricing details of one ad.
 */
package ads.core;

/**
 * Read-only details of an ad, handed to listener callbacks.
 */
public interface AdInfo {
    AdType getAdType();
    String getNetwork();
    String getIdentifier();
    String getLabel();
    double getPrice();
    int getPriority();
}
