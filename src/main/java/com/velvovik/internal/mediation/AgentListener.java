/*
 * Every method has an empty default, including the two inherited from MediationListener, so an
 * implementer overrides only the events it handles.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.AdLoadState;
import com.velvovik.mediation.MediationAgent;

/** A MediationListener that also hears failed units and ads refreshed or ended by the network. */
public interface AgentListener extends MediationListener {
    @Override
    default void onAgentReady(MediationAgent agent) {
    }

    @Override
    default void onAgentFinished(MediationAgent agent) {
    }

    default void onUnitFailed(AdLoadState unit) {
    }

    default void onAdRefreshed(MediationAgent agent) {
    }

    default void onAdEnded(MediationAgent agent) {
    }
}
