// Stand-in for the InMobi SDK (not served): its telemetry callback (R8 name c5_2): keeps the events it is given.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.List;

public class c5_2 {
    public final List<String> events = new ArrayList<>();

    public void a(String key, String impressionId) {
        events.add(key + " " + impressionId);
    }

    public void b(String key, String impressionId) {
        events.add(key + " " + impressionId);
    }

    public void e(String impressionId, String event) {
        events.add(impressionId + " " + event);
    }
}
