// Stand-in for Firebase in-app messaging's campaign fetch proto: the campaigns a fetch returned.
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.List;

public final class FetchEligibleCampaignsResponse {
    public final List<Object> campaigns = new ArrayList<>();
    public long expirationEpochTimestampMillis;

    public long getExpirationEpochTimestampMillis() {
        return expirationEpochTimestampMillis;
    }
}
