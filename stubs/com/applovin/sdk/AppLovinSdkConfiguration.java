// Stand-in for the AppLovin SDK: the configuration an initialized SDK hands its listener.
package com.applovin.sdk;

public final class AppLovinSdkConfiguration {
}
