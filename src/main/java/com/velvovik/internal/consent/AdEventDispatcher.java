package com.velvovik.internal.consent;

import ads.core.AdListener2;

/** The CallbackDispatcher under another name. */
public final class AdEventDispatcher extends CallbackDispatcher {
    public AdEventDispatcher(AdListener2 listener) {
        super(listener);
    }
}
