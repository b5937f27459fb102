/*
 * A single long value, read and written directly by other code; it starts at 0.
 */
package com.velvovik.internal.services;

/** Until when a return to the app comes from a full-screen ad rather than from the user. */
public final class AppResumeTracker {
    public long ignoreUntil;
}
