/*
 * Sorts (network, floor) pairs with the highest floor first, reading each floor through the
 * selector.
 */
package com.velvovik.internal.mediation;

import java.util.Comparator;

import kotlin.Pair;

/** Orders (network, floor) pairs by floor, highest first. */
public final class PairComparator implements Comparator<Pair<MediationNetwork, Float>> {
    private final PairSelector selector;

    public PairComparator(PairSelector selector) {
        this.selector = selector;
    }

    @Override
    public int compare(Pair<MediationNetwork, Float> first, Pair<MediationNetwork, Float> second) {
        // The arguments are swapped to get descending order: floors 2.0 and 1.5 give a negative
        // result, so 2.0 comes first.
        return Float.compare(selector.select(second), selector.select(first));
    }
}
