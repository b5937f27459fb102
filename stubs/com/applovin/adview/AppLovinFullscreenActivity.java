// Stand-in for the AppLovin SDK: its full-screen ad activity, the class the adapter checks the SDK by (ads here show in a window, see AppLovinInterstitialAdDialog).
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}
