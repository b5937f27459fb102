// Stand-in for an ad SDK's event reporter (origin unknown): writes each event with its context to the log.
package reporting;

import android.content.Context;
import android.util.Log;

import kotlin.Lazy;

import requests.AdRequestParams;

public class AdEventReporter {
    public static void sendEvent(Context context, String eventName, AdEventReporter reporter, AdRequestParams params, Lazy<?> extra) {
        Log.i("AdEventReporter", eventName + " " + params);
    }
}
