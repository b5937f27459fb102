// Stand-in for the AppLovin SDK: the video playback listener a rewarded ad's show takes (the adapter passes none).
package com.applovin.sdk;

public interface AppLovinAdVideoPlaybackListener {
}
