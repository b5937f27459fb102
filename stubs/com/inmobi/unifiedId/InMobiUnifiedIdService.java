// Stand-in for the InMobi SDK (not served): the unified id service; with no ids here it answers an empty set.
package com.inmobi.unifiedId;

import org.json.JSONObject;

public final class InMobiUnifiedIdService {
    public static void b(InMobiUnifiedIdInterface listener) {
        listener.onFetchCompleted(new JSONObject(), null);
    }
}
