/*
 * Carries one ad event from any thread to the app's AdListener. dispatch stores the kind and data
 * in fields and posts this object to the main thread, where run calls the matching listener
 * method.
 */
package com.velvovik.internal.consent;

import ads.AdImpressionListener;
import ads.core.AdInfo;
import ads.core.AdListener;

import com.velvovik.sdk.base.AdThreads;

/**
 * Hands one event to the app's ad listener on the main thread: 0 clicked, 1 complete, 2 closed,
 * 3 show failed (the text), 5 shown, 6 impression, 7 shown and impression (the AdInfo).
 */
public class CallbackDispatcher implements Runnable {
    private final AdListener listener;
    private int kind;
    private Object data;

    public CallbackDispatcher(AdListener listener) {
        this.listener = listener;
    }

    public final void dispatch(int kind, Object data) {
        // With no listener, nothing is stored or posted.
        if (listener == null) return;
        this.kind = kind;
        this.data = data;
        AdThreads.instance.runOnMainThread(this);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                listener.onClicked();
                break;
            case 1:
                listener.onComplete();
                break;
            case 2:
                listener.onClosed();
                break;
            case 3:
                listener.onShowFailed((String) data);
                break;
            case 5:
                listener.onAdShown((AdInfo) data);
                break;
            case 6:
                // The impression reaches only listeners that also implement AdImpressionListener;
                // others get nothing for kind 6.
                if (listener instanceof AdImpressionListener) {
                    ((AdImpressionListener) listener).onAdImpression((AdInfo) data);
                }
                break;
            // Kind 7 sends shown, then impression, with the same AdInfo.
            case 7:
                listener.onAdShown((AdInfo) data);
                if (listener instanceof AdImpressionListener) {
                    ((AdImpressionListener) listener).onAdImpression((AdInfo) data);
                }
                break;
            // Kind 4 and any unknown kind do nothing.
            default:
                break;
        }
    }
}
