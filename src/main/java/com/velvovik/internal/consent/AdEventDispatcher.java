/*
 * Adds no behaviour; it hands the listener to CallbackDispatcher, whose dispatch and run it uses
 * as they are.
 */
package com.velvovik.internal.consent;

import ads.core.AdListener;

/** The CallbackDispatcher under another name. */
public final class AdEventDispatcher extends CallbackDispatcher {
    public AdEventDispatcher(AdListener listener) {
        super(listener);
    }
}
