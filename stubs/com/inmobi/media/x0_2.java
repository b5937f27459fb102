// Stand-in for the InMobi SDK (not served): keeps the names handed to it (R8 name x0_2).
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public final class x0_2 {
    public static final List<String> received = new ArrayList<>();

    public static void c(String name) {
        received.add(name);
    }
}
