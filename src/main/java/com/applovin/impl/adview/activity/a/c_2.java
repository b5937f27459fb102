/*
 * Builds a full-screen ad layout inside the inherited container aiM, then attaches it to a
 * supplied transition view or sets it as the activity's content. The large a method adds views in
 * a fixed order, so each later one draws on top: ad view, a near-opaque backdrop that swallows
 * touches, skip button, countdown, close controls, progress indicators, disclaimer and care
 * message. The countdown's delayed steps run through f_2 runnables. These call the public static
 * bridges c and e, which reach the private helpers that forward to v_2. The four-argument a later
 * adds end controls to the same container.
 */
package com.applovin.impl.adview.activity.a;

import android.app.Activity;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.applovin.adview.AppLovinAdView;
import com.applovin.impl.adview.h_2;
import com.applovin.impl.adview.u_2;
import com.applovin.impl.adview.w;
import com.applovin.impl.sdk.c.b_2;
import com.applovin.impl.sdk.n_2;
import com.applovin.impl.sdk.utils.v_2;
import com.applovin.sdk.AppLovinSdkUtils;

public class c_2
        extends a_2 {
    public c_2(com.applovin.impl.sdk.ad.e_2 adModel, Activity activity, n_2 sdkContext) {
        super(adModel, activity, sdkContext);
    }

    private static void b(w ov, long delayMillis) {
        v_2.a(ov, delayMillis, null);
    }

    public void a(ImageView closeImageView, com.applovin.impl.adview.n_2 closeButton, w countdownProgressView, com.applovin.impl.adview.a_2 closeActionView, ProgressBar progressBar, h_2 progressCircle, View skipButton, AppLovinAdView adView, @Nullable com.applovin.impl.adview.v_2 careMessageView, @Nullable ImageView disclaimerImageView, @Nullable ViewGroup adTransitionView) {
        FrameLayout.LayoutParams skipButtonParams;
        // The skip button fills the edge that HA() names: wrap width and full height at right (5)
        // or left (3), or full width and wrap height at bottom (80) or top (48). Any other value
        // reuses aiN.
        if (this.aiL.HA() == com.applovin.impl.sdk.ad.e_2.d.RIGHT) {
            skipButtonParams = new FrameLayout.LayoutParams(-2, -1, 5);
        } else if (this.aiL.HA() == com.applovin.impl.sdk.ad.e_2.d.LEFT) {
            skipButtonParams = new FrameLayout.LayoutParams(-2, -1, 3);
        } else if (this.aiL.HA() == com.applovin.impl.sdk.ad.e_2.d.BOTTOM) {
            skipButtonParams = new FrameLayout.LayoutParams(-1, -2, 80);
        } else if (this.aiL.HA() == com.applovin.impl.sdk.ad.e_2.d.TOP) {
            skipButtonParams = new FrameLayout.LayoutParams(-1, -2, 48);
        } else {
            skipButtonParams = aiN;
        }
        adView.setLayoutParams(aiN);
        aiM.addView(adView);
        View videoOverlayLayer = new View(ahM);
        videoOverlayLayer.setLayoutParams(aiN);
        // Black at alpha 254 of 255 makes the backdrop almost opaque, and its listener e_2.b ends
        // in c, which returns true, so touches never reach the ad view beneath it. It is added
        // after adView and before the skip button, which keeps the skip button above it and
        // reachable.
        videoOverlayLayer.setBackgroundColor(Color.argb(254, 0, 0, 0));
        videoOverlayLayer.setOnTouchListener(e_2.b);
        aiM.addView(videoOverlayLayer);
        skipButton.setLayoutParams(skipButtonParams);
        aiM.addView(skipButton);
        if (countdownProgressView != null) {
            u_2 ov = this.aiL.Gp();
            LinearLayout container = new LinearLayout(ahM);
            container.setOrientation(1);
            // Both containers use a weight sum of 100, so rX() and rW() act as percentages. With
            // rX() at 10 and rW() at 20, the row takes 10% of the height and the countdown view
            // takes 20% of that row's width, both aligned by rZ().
            container.setWeightSum(100.0f);
            container.setGravity(ov.rZ());
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(-1, -1);
            LinearLayout container2 = new LinearLayout(ahM);
            container2.setOrientation(0);
            container2.setWeightSum(100.0f);
            container2.setGravity(ov.rZ());
            LinearLayout.LayoutParams innerParams = new LinearLayout.LayoutParams(-2, 0, ov.rX());
            LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(0, -1, ov.rW());
            // rY() is in dp and is converted once, then used on all four sides, so the gap stays
            // even at any screen density.
            int margin = AppLovinSdkUtils.dpToPx(ahM, ov.rY());
            viewParams.setMargins(margin, margin, margin, margin);
            container2.addView(countdownProgressView, viewParams);
            container.addView(container2, innerParams);
            aiM.addView(container, containerParams);
            // Starts hidden and is shown once the configured delay has passed
            if (ov.se() > 0.0f) {
                countdownProgressView.setVisibility(4);
                // The se() value becomes a delay through u_2.C; when it runs out, an f_2 in mode 0
                // calls e, which passes the view and sc() to v_2.a.
                long l = com.applovin.impl.sdk.utils.u_2.C(ov.se());
                long c = ov.sc();
                AppLovinSdkUtils.runOnUiThreadDelayed(new f_2(countdownProgressView, c, 0), l);
            }
            // A separate step is scheduled only when sf() is positive: an f_2 in mode 1 calls c,
            // which passes the view and sd() to v_2.b. Neither scheduled step depends on the
            // other.
            if (ov.sf() > 0.0f) {
                long l2 = com.applovin.impl.sdk.utils.u_2.C(ov.sf());
                long l = ov.sd();
                AppLovinSdkUtils.runOnUiThreadDelayed(new f_2(countdownProgressView, l, 1), l2);
            }
        }
        if (closeButton != null) {
            // Top gravity (48) ORed with left (3) when GS() is true, else with right (5); for
            // example, a true GS() gives 51, which is top-left.
            int align = 48 | (this.aiL.GS() ? 3 : 5);
            a(this.aiL.GN(), align, closeButton);
        }
        if (closeImageView != null) {
            // The size, gravity and margin of the close image all come from SDK settings read
            // through sdk.a; size and margin are dp converted to px, while the gravity value is
            // used as is.
            int pxlSize = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aNj).intValue());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pxlSize, pxlSize, sdk.a(b_2.aNl).intValue());
            int margin = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aNk).intValue());
            params.setMargins(margin, margin, margin, margin);
            aiM.addView(closeImageView, params);
        }
        if (closeActionView != null) {
            aiM.addView(closeActionView, aiN);
        }
        if (progressCircle != null) {
            int pxlSize = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aMW).intValue());
            int gravity = sdk.a(b_2.aMV).intValue();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(pxlSize, pxlSize, gravity);
            int margin = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aMU).intValue());
            params.setMargins(margin, margin, margin, margin);
            aiM.addView(progressCircle, params);
        }
        if (progressBar != null) {
            // The bar is 20 px tall and full width, pinned to the bottom (80) and raised by the
            // aNo setting, which is used as pixels without dp conversion.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 20, 80);
            params.setMargins(0, 0, 0, sdk.a(b_2.aNo).intValue());
            aiM.addView(progressBar, params);
        }
        if (disclaimerImageView != null) {
            // This cast requires aiL to be a com.applovin.impl.b.a_2 whenever a disclaimer view is
            // passed. The view is added only when LZ() holds, sized from LY() in dp and placed
            // bottom-left (83 is 80|3).
            com.applovin.impl.b.a_2 videoAd = (com.applovin.impl.b.a_2) this.aiL;
            if (videoAd.LZ()) {
                int w = AppLovinSdkUtils.dpToPx(ahM, videoAd.LY().getWidth());
                int h = AppLovinSdkUtils.dpToPx(ahM, videoAd.LY().getHeight());
                int margin = AppLovinSdkUtils.dpToPx(ahM, sdk.a(b_2.aPA).intValue());
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(w, h, 83);
                params.setMargins(margin, margin, margin, margin);
                aiM.addView(disclaimerImageView, params);
            }
        }
        if (careMessageView != null) {
            aiM.addView(careMessageView, aiN);
        }
        // aiM is attached to the transition view when one is given, else set as the activity
        // content. Adding a view that already has a parent throws, so this method must run at most
        // once per instance.
        if (adTransitionView != null) {
            adTransitionView.addView(aiM);
        } else {
            ahM.setContentView(aiM);
        }
    }

    private static void a(w ov, long delayMillis) {
        v_2.b(ov, delayMillis, null);
    }

    /**
     * Adds end-of-ad controls to the aiM built earlier. rebound is made visible (0) before it is
     * handed, with aiM, to sdk.utils.c_2.a. The close button side here follows GR() rather than
     * the GS() used during the first layout.
     */
    public void a(com.applovin.impl.adview.n_2 closeButton, @Nullable com.applovin.impl.adview.v_2 overlayView, View rebound, @Nullable ProgressBar progressBar) {
        if (rebound != null) {
            rebound.setVisibility(0);
        }
        com.applovin.impl.sdk.utils.c_2.a(aiM, rebound);
        if (closeButton != null) {
            int align = 48 | (this.aiL.GR() ? 3 : 5);
            a(this.aiL.GN(), align, closeButton);
        }
        if (progressBar != null) {
            // The aNw setting chooses bottom (80) or top (48) for the 20 px bar, and aNx gives its
            // bottom margin in pixels.
            int align = sdk.a(b_2.aNw).booleanValue() ? 80 : 48;
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, 20, align);
            params.setMargins(0, 0, 0, sdk.a(b_2.aNx).intValue());
            aiM.addView(progressBar, params);
        }
        if (overlayView != null) {
            aiM.addView(overlayView, aiN);
        }
    }

    /**
     * Public bridge that f_2 mode 1 uses to reach the private a, which forwards to v_2.b.
     */
    public static void c(w overlayView, long delayMillis) {
        a(overlayView, delayMillis);
    }

    // Consumes every touch so the backdrop blocks input
    private static boolean c(View view, MotionEvent ev) {
        return true;
    }

    /**
     * Public bridge so that e_2 can use the private touch handler c.
     */
    public static boolean d(View view, MotionEvent motionEvent) {
        return c(view, motionEvent);
    }

    /**
     * Public bridge that f_2 mode 0 uses to reach the private b, which forwards to v_2.a.
     */
    public static void e(w overlayView, long delayMillis) {
        b(overlayView, delayMillis);
    }
}
