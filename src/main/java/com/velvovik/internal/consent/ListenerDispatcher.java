/*
 * Adds nothing to CallbackDispatcher; the constructor passes the listener straight to super.
 */
package com.velvovik.internal.consent;

import ads.core.AdListener;

/** The CallbackDispatcher under another name. */
public final class ListenerDispatcher extends CallbackDispatcher {
    public ListenerDispatcher(AdListener listener) {
        super(listener);
    }
}
