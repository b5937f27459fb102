/*
 * Callers check format support and initialization, then show the ad in an activity while an
 * AdListener receives its events.
 */
package ads.core;

import android.app.Activity;

public interface MediationManager {

    boolean isSupported(AdType adType);

    String getNetworkName();

    boolean isInitialized();

    /**
     * Shows in the given activity and reports events through the listener.
     */
    void show(Activity activity, AdListener listener);
}
