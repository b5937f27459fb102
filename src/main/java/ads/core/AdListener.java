/*
 * Lifecycle callbacks for a shown ad. Only shown and closed must be implemented; the other three
 * default to doing nothing.
 */
package ads.core;

import androidx.annotation.MainThread;

/**
 * All callbacks are expected on the main thread only.
 */
@MainThread
public interface AdListener {
    void onAdShown(AdInfo info);

    default void onShowFailed(String error) {
    }

    default void onClicked() {
    }

    default void onComplete() {
    }

    void onClosed();
}
