/*
 * Reports one unit's load state together with its source.
 */
package com.velvovik.mediation;

/** Hears the status of each unit of a MediationUnit (1 bidding, 2 waterfall). */
public interface UnitListener {
    void onUnitStatus(AdLoadState unit, int source);
}
