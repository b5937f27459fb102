/*
 * The two callbacks through which an agent's load reports; AgentListener adds empty defaults for
 * both.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAgent;

/** Hears an agent's load: finished with an ad, or ready for the next one after a failure. */
public interface MediationListener {
    void onAgentReady(MediationAgent agent);

    void onAgentFinished(MediationAgent agent);
}
