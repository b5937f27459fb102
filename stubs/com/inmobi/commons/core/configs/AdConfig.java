// Stand-in for the InMobi SDK (not served): its ad config with the OMID part.
package com.inmobi.commons.core.configs;

public final class AdConfig {
    public static final class OmidConfig {
    }
}
