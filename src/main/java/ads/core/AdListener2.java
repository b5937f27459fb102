package ads.core;

import androidx.annotation.MainThread;

/**
 * All callbacks are expected on the main thread only.
 */
@MainThread
public interface AdListener2 {
    void onAdShown(AdInfo2 info);

    void onShowFailed(String error);

    void onClicked();

    void onComplete();

    void onClosed();
}
