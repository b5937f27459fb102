/*
 * Adds no members to SdkGlobals, and its private constructor prevents instances.
 */
package com.velvovik.internal.services;

/** Another name of the mediation's global state. */
public final class AdsSdk extends SdkGlobals {
    private AdsSdk() {
    }
}
