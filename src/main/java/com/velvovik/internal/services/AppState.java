/*
 * Adds no members to SdkGlobals, and its private constructor prevents instances.
 */
package com.velvovik.internal.services;

/** The mediation's global state under the name the fortune shell reads its status by. */
public final class AppState extends SdkGlobals {
    private AppState() {
    }
}
