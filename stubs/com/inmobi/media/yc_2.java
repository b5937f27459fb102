// Stand-in for the InMobi SDK (not served): a web view event (R8 name yc_2).
package com.inmobi.media;

public class yc_2 {
}
