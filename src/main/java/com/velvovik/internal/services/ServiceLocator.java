/*
 * Gives the SdkGlobals statics a second name; the class itself cannot be instantiated.
 */
package com.velvovik.internal.services;

import com.velvovik.internal.services.SdkGlobals;

/** Another name of the mediation's global state. */
public final class ServiceLocator extends SdkGlobals {
    private ServiceLocator() {
    }
}
