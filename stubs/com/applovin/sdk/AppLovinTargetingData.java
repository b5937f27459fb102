// Stand-in for the AppLovin SDK: the targeting data sent with ad requests.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinTargetingData {
    private List<String> keywords;

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
