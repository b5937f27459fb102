// Stand-in for the InMobi SDK (not served): an ad unit event (R8 name p7_2).
package com.inmobi.media;

public class p7_2 {
}
