// Stand-in for the InMobi SDK (not served): an impression of its OMID tracker.
package com.inmobi.media;

public final class z8_2 {
}
