/*
 * A stateless singleton that returns the second element of a pair, the floor, as PairComparator's
 * sort key.
 */
package com.velvovik.internal.mediation;

import kotlin.Pair;

/** The floor of a (network, floor) pair. */
public final class PairSelector {
    public static final PairSelector INSTANCE = new PairSelector();

    public Float select(Pair<MediationNetwork, Float> pair) {
        return pair.getSecond();
    }
}
