// Stand-in for the InMobi SDK (not served): an ad unit's load event (R8 name sb_2).
package com.inmobi.media;

public class sb_2 {
}
