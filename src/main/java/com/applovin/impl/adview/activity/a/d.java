/*
 * Lays out a simpler ad screen in the inherited container aiM. The ad view goes in first, then
 * optional close and skip buttons, the SDK-configured close image, a close action view and an
 * overlay, with each later view drawn on top. The finished container is attached to the transition
 * view when one is given, or else set as the activity's content.
 */
package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.v_2;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.sdk.AppLovinSdkUtils;

public class d
        extends a_2 {
    public d(com.applovin.impl.sdk.ad.e_2 auctionModel, Activity activity, n_2 sdkContext) {
        super(auctionModel, activity, sdkContext);
    }

    public void a(ImageView closeImageView, com.applovin.impl.adview.n_2 closeButton, com.applovin.impl.adview.n_2 skipButton, com.applovin.impl.adview.a_2 closeActionView, @Nullable v_2 overlayView, AppLovinAdView adView, @Nullable ViewGroup adTransitionView) {
        aiM.addView(adView);
        if (closeButton != null) {
            // 0x30 is top gravity. The close button sits top-left when GS() is true and top-right
            // otherwise, while the skip button makes the same choice from GR(), so both can land
            // in the same corner.
            int closeButtonAlign = 0x30 | (this.aiL.GS() ? 3 : 5);
            this.a(this.aiL.GN(), closeButtonAlign, closeButton);
        }
        if (skipButton != null) {
            int skipButtonAlign = 0x30 | (this.aiL.GR() ? 3 : 5);
            this.a(this.aiL.GN(), skipButtonAlign, skipButton);
        }
        if (closeImageView != null) {
            int pxlSize = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aNj).intValue());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pxlSize, pxlSize, sdk.a(b_2.aNl).intValue());
            int margin = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aNk).intValue());
            params.setMargins(margin, margin, margin, margin);
            aiM.addView(closeImageView, params);
        }
        if (closeActionView != null) {
            aiM.addView(closeActionView, aiN);
        }
        if (overlayView != null) {
            // The overlay gets its own full-size params (-1, -1) instead of the shared aiN.
            aiM.addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
        }
        if (adTransitionView != null) {
            adTransitionView.addView(aiM);
        } else {
            ahM.setContentView(aiM);
        }
    }
}
