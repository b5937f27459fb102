// Stand-in for the InMobi SDK (not served): an error event made from an exception (R8 name z1_2).
package com.inmobi.media;

public class z1_2 {
    public final Exception exception;

    public z1_2(Exception exception) {
        this.exception = exception;
    }
}
