// Stand-in for the InMobi SDK (not served): a web view event listener (R8 name i7_2); it keeps the events handed to it.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class i7_2 {
    public final List<yc_2> events = new ArrayList<>();

    public static void a(i7_2 listener, yc_2 event) {
        listener.events.add(event);
    }
}
