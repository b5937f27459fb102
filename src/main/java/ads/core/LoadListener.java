package ads.core;

/**
 * Receives the outcome of a load; a failure carries an AdError code.
 */
public interface LoadListener {
    void onAdLoaded();
    void onAdLoadFailed(AdError error);
}
