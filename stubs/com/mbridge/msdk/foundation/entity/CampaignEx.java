// Stand-in for the Mintegral SDK (not served): a campaign with its video.
package com.mbridge.msdk.foundation.entity;

import com.mbridge.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String videoUrl;

    public CampaignEx(String appName, String appDesc, String adCall, String videoUrl) {
        super(appName, appDesc, adCall);
        this.videoUrl = videoUrl;
    }

    public String getVideoUrlEncode() {
        return videoUrl;
    }
}
