// Stand-in for Unity Ads (not served): hears the end of initialization.
package com.unity3d.ads;

public interface IUnityAdsInitializationListener {
    void onInitializationComplete();
}
