// Stand-in for the AppLovin SDK: shows a loaded full-screen ad as a window naming the network; closing it hides the ad.
package com.applovin.adview;

import adwindow.AdWindow;
import android.app.Activity;
import android.view.Gravity;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;

public class AppLovinInterstitialAdDialog {
    private final Activity activity;
    private AppLovinAdClickListener clickListener;
    private AppLovinAdDisplayListener displayListener;
    Runnable beforeHidden;

    AppLovinInterstitialAdDialog(Activity activity) {
        this.activity = activity;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    /**
     * Shows a dialog with the network's name in place of the ad, unlike the AppLovin SDK, which
     * renders the ad in its full-screen activity.
     */
    public void showAndRender(AppLovinAd ad) {
        TextView text = new TextView(activity);
        text.setGravity(Gravity.CENTER);
        text.setText("AppLovin");
        text.setOnClickListener(v -> {
            if (clickListener != null) clickListener.adClicked(ad);
        });
        AdWindow.show(activity, text, d -> {
            if (beforeHidden != null) beforeHidden.run();
            if (displayListener != null) displayListener.adHidden(ad);
        });
        if (displayListener != null) displayListener.adDisplayed(ad);
    }
}
