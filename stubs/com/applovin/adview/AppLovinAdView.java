// Stand-in for the AppLovin SDK: the view an ad is shown in; a rendered ad is a plain text naming the network.
package com.applovin.adview;

import android.content.Context;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends RelativeLayout {
    private AppLovinAdClickListener clickListener;
    private boolean paused;

    public AppLovinAdView(Context context) {
        super(context);
    }

    /**
     * The sdk and size are ignored in this stub, whereas AppLovin's view sizes itself to the given
     * ad size.
     */
    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void renderAd(AppLovinAd ad) {
        removeAllViews();
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setText("AppLovin");
        text.setOnClickListener(v -> {
            if (clickListener != null && !paused) clickListener.adClicked(ad);
        });
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        clickListener = null;
        removeAllViews();
    }
}
