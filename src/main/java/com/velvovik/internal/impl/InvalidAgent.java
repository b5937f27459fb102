/*
 * A mediation adapter for an agent that cannot be used: the constructor fixes its state and error
 * message, the version and verify queries answer with fixed strings, and initMain throws
 * InvalidCallError.
 */
package com.velvovik.internal.impl;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.mediation.MediationAdapter;
import com.velvovik.mediation.NetInfo;

import errors.InvalidCallError;

public final class InvalidAgent extends MediationAdapter {

    public InvalidAgent(String id, String message) {
        super(id);
        setState(52);
        setErrorMessage(message);
    }

    @Override
    public final String getVersionAndVerify() {
        return "Invalid";
    }

    @Override
    public final String getVerifyError() {
        return "Invalid";
    }

    @Override
    public final void initMain() {
        throw new InvalidCallError("Invalid");
    }

    @Override
    public final void prepareSettings(NetInfo settings) {
        // Only checks the argument for null; the settings are not kept.
        Intrinsics.checkNotNullParameter(settings, "info");
    }

    @Override
    public final String getAdapterVersion() {
        return "Invalid";
    }

    @Override
    public final String getRequiredVersion() {
        return "";
    }
}
