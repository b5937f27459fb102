// Stand-in for the InMobi SDK (not served): a receiver of error events (R8 name z2_2).
package com.inmobi.media;

public interface z2_2 {
    void a(z1_2 error);
}
