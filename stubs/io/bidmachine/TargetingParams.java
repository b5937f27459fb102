// Stand-in for the BidMachine SDK (not served): targeting sent with a request.
package io.bidmachine;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing shown reads these values, so they never change a bid here, unlike in the BidMachine SDK.
 */
public class TargetingParams {
    String storeCategory;
    String storeUrl;
    final List<String> blocked = new ArrayList<>();

    public TargetingParams setStoreCategory(String category) {
        storeCategory = category;
        return this;
    }

    public TargetingParams setStoreUrl(String url) {
        storeUrl = url;
        return this;
    }

    public TargetingParams addBlockedAdvertiserIABCategory(String category) {
        blocked.add(category);
        return this;
    }

    public TargetingParams addBlockedAdvertiserDomain(String domain) {
        blocked.add(domain);
        return this;
    }

    public TargetingParams addBlockedApplication(String app) {
        blocked.add(app);
        return this;
    }
}
