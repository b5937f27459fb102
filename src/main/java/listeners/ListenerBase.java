/*
 * Routes ironSource demand-only callbacks, which carry only an instance id, to the MediationAgent
 * registered under that id. Agents register before loading and unregister when destroyed. A load
 * or show failure removes the entry itself, and other callbacks only look it up.
 */
package listeners;

import com.velvovik.adapters.ironsource.IronSourceHelper;
import com.velvovik.mediation.MediationAgent;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the shared ironSource demand-only listeners: the SDK names each callback's instance id,
 * and the listener hands it to the one agent registered for that id.
 */
public abstract class ListenerBase {

    /**
     * A ConcurrentHashMap, so registering, unregistering and callbacks need no external lock.
     */
    public final Map<String, MediationAgent> agents;

    public ListenerBase(int initialCapacity) {
        agents = new ConcurrentHashMap<>(initialCapacity);
    }

    /**
     * Takes the agent's instance id; an id another agent loads stays with that agent. A loaded
     * agent gives it up (the banner on screen, to the agent that refills its slot), and then
     * leaves the instance to its new agent when it is destroyed.
     */
    public final boolean register(MediationAgent agent) {
        MediationAgent current = agents.get(agent.identifier);
        // The same agent registering again, or a holder in any other state, is simply replaced by
        // the put below.
        if (current != null && current != agent && current.state == 2) {
            agent.postEvent("Instance already used", 0, 5000);
            return false;
        }
        agents.put(agent.identifier, agent);
        return true;
    }

    public final boolean unregister(MediationAgent agent) {
        // The two-argument remove deletes the entry only while it still maps to this agent. An
        // agent that lost the id does not evict its successor.
        return agents.remove(agent.identifier, agent);
    }

    public final void loaded(String instanceId) {
        // Callbacks for ids with no registered agent are ignored.
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.notifyLoaded();
        }
    }

    /** A failed load frees the instance id. */
    public final void loadFailed(String instanceId, IronSourceError error) {
        // remove both looks up and frees the id in one step.
        MediationAgent agent = agents.remove(instanceId);
        if (agent != null) {
            IronSourceHelper.reportError(agent, error);
        }
    }

    public final void clicked(String instanceId) {
        MediationAgent agent = agents.get(instanceId);
        if (agent != null) {
            agent.onAdClicked();
        }
    }

    /** A failed show ends the show, like a close: the instance id is freed. */
    public final void showFailed(String instanceId, IronSourceError error) {
        MediationAgent agent = agents.remove(instanceId);
        if (agent != null) {
            // A null error still reaches the agent, as an Exception with a null message.
            agent.showFailed(new Exception(error != null ? error.getErrorMessage() : null));
        }
    }
}
