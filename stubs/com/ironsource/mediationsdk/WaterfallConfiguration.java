// Stand-in for the ironSource SDK (not served): the floor price (CPM) of an ad unit's LevelPlay waterfall.
package com.ironsource.mediationsdk;

/**
 * Keeps only a floor, which is 0.0 when unset or empty; ironSource's configuration also takes a
 * ceiling.
 */
public final class WaterfallConfiguration {
    public static final Companion Companion = new Companion();

    public final double floor;

    WaterfallConfiguration(double floor) {
        this.floor = floor;
    }

    public static final class Companion {
        public WaterfallConfigurationBuilder builder() {
            return new WaterfallConfigurationBuilder();
        }

        public WaterfallConfiguration empty() {
            return new WaterfallConfiguration(0.0);
        }
    }

    public static final class WaterfallConfigurationBuilder {
        private double floor;

        public WaterfallConfigurationBuilder setFloor(double floor) {
            this.floor = floor;
            return this;
        }

        public WaterfallConfiguration build() {
            return new WaterfallConfiguration(floor);
        }
    }
}
