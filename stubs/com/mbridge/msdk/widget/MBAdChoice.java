// Stand-in for the Mintegral SDK (not served): a campaign's AdChoices mark (a plain frame here).
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends FrameLayout {
    private Campaign campaign;

    public MBAdChoice(Context context) {
        super(context);
    }

    /**
     * Only stores the campaign here; Mintegral's view shows the campaign's AdChoices icon from it.
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }
}
