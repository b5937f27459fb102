// Stand-in for the InMobi SDK (not served): its telemetry (R8 name ob_2); b(event, params) writes the event to the log.
package com.inmobi.media;

import android.util.Log;

import java.util.Map;

public class ob_2 {
    public static void b(String event, Map params) {
        Log.d("InMobi", event + " " + params);
    }
}
