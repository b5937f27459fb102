package com.velvovik.internal.consent;

import ads.core.AdListener2;

/** The CallbackDispatcher under another name. */
public final class ListenerDispatcher extends CallbackDispatcher {
    public ListenerDispatcher(AdListener2 listener) {
        super(listener);
    }
}
