/*
 * Forwards a unit state to AdHelpers.toErrorCode unchanged, adding no mapping of its own.
 */
package com.velvovik.internal.consent;

/** A unit's error state back to its error code (as AdHelpers does). */
public final class StateMapper {

    private StateMapper() {
    }

    public static int toErrorCode(int state) {
        return AdHelpers.toErrorCode(state);
    }
}
