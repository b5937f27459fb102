// Stand-in for the AppLovin SDK: hears an ad loaded or an error code (204 is no fill).
package com.applovin.sdk;

public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
