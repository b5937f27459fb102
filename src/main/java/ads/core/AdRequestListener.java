/*
 * Callback pair for the outcome of an ad request, which may arrive on any thread.
 */
package ads.core;

import androidx.annotation.AnyThread;

public interface AdRequestListener {

    @AnyThread
    void onRequestSuccess(AdType adType, String networkName);

    @AnyThread
    void onRequestFailed(AdType adType);
}
