// Stand-in for the Mintegral SDK (not served): a native campaign's assets.
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public class Campaign {
    private final String appName;
    private final String appDesc;
    private final String adCall;

    public Campaign(String appName, String appDesc, String adCall) {
        this.appName = appName;
        this.appDesc = appDesc;
        this.adCall = adCall;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppDesc() {
        return appDesc;
    }

    public String getAdCall() {
        return adCall;
    }

    /**
     * Rating, rating count, images and package name are fixed at zero or null here, unlike
     * Mintegral, whose campaign carries them from the ad.
     */
    public double getRating() {
        return 0.0;
    }

    public int getNumberRating() {
        return 0;
    }

    public Drawable getIconDrawable() {
        return null;
    }

    public String getIconUrl() {
        return null;
    }

    public Drawable getBigDrawable() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public String getPackageName() {
        return null;
    }
}
