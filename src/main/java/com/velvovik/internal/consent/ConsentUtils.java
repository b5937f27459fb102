/*
 * Static helpers shared by agents and managers, holding no state of their own. Most are thin
 * wrappers. The weight is in renderNativeAd, which builds a fixed native layout into a
 * NativeAdView2 and assigns each slot to the view's fields for the ad content to fill. It then
 * stores a weak reference to the view on the ad, so the ad does not keep the view alive.
 */
package com.velvovik.internal.consent;

import android.util.Log;

import com.velvovik.internal.mediation.MediationAd;
import com.velvovik.internal.mediation.MediationNetwork;
import com.velvovik.mediation.MediationAgent;

import timing.RetryTiming;

/** Helpers of the agents: retry delay, error text, log line, release, config key. */
public final class ConsentUtils {

    private ConsentUtils() {
    }

    public static int getRetryDelay(RetryTiming timing) {
        return timing.delayMillis;
    }

    public static String toMessage(int code) {
        return ErrorMessages.errorMessage(code);
    }

    /**
     * Same lookup as toMessage.
     */
    public static String getErrorMessage(int code) {
        return ErrorMessages.errorMessage(code);
    }

    public static void logAgent(MediationAgent agent) {
        MediationAd owner = agent.getOwner();
        // An agent with no owner logs with an empty label. netInfo must be a MediationNetwork, or
        // the cast throws.
        Log.println(Log.DEBUG, "CAS.AI", (owner != null ? owner.getLabel() : "")
                + " [" + ((MediationNetwork) agent.netInfo).getName() + "] " + agent.status);
    }

    /** A network restricts the user's ads (an age restriction), so no consent is asked. */
    public static boolean isRestricted() {
        // True as soon as any network's value in restricted is TRUE; FALSE or null values do not
        // count.
        return com.velvovik.internal.services.SdkGlobals.privacyInfo.restricted.containsValue(Boolean.TRUE);
    }

    /** Destroys the agent's ad; an error there is only logged. */
    public static void releaseAgent(MediationAgent agent) {
        try {
            // The catch takes any Throwable, so a release never throws.
            agent.destroyAd();
        } catch (Throwable e) {
            agent.logError("Destroy: " + e);
        }
    }

    public static void releaseAd(MediationAgent agent) {
        releaseAgent(agent);
    }

    /** The key of a manager's cached and resource config: its id in resource-name letters. */
    public static String configKey(String managerId) {
        StringBuilder key = new StringBuilder();
        // Locale.ROOT keeps lowercasing the same whatever the device language, so "My-App 2"
        // becomes "my_app_2". Non-ASCII letters also count as letters and are kept.
        for (char c : managerId.toLowerCase(java.util.Locale.ROOT).toCharArray()) {
            key.append(Character.isLetterOrDigit(c) ? c : '_');
        }
        return key.toString();
    }

    /**
     * Builds the native template into the view for the size: an AdChoices slot in the ad's corner,
     * a media slot when the size is taller than a banner, and a row of icon, headline with body
     * or advertiser, and call to action. The ad remembers the view.
     */
    public static void renderNativeAd(com.velvovik.sdk.nativead.NativeAdView2 view,
                                      com.velvovik.mediation.NativeAdContent ad, ads.core.AdSize2 size) {
        android.content.Context context = view.getContext();
        // Pixel sizes are dp times density: at density 2.5 the 40 dp icon is 100 px.
        float dp = context.getResources().getDisplayMetrics().density;
        android.widget.LinearLayout column = new android.widget.LinearLayout(context);
        column.setOrientation(android.widget.LinearLayout.VERTICAL);
        // Heights above 90 get a media slot that takes the column's spare height (height 0, weight
        // 1) and a two-line body. A size 250 high gets both, while one 50 high gets only the row
        // with a one-line body.
        if (size.height > 90) {
            view.mediaView = new android.widget.FrameLayout(context);
            column.addView(view.mediaView, new android.widget.LinearLayout.LayoutParams(-1, 0, 1f));
        }
        android.widget.LinearLayout row = new android.widget.LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        view.iconView = new android.widget.ImageView(context);
        row.addView(view.iconView, new android.widget.LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        android.widget.LinearLayout texts = new android.widget.LinearLayout(context);
        texts.setOrientation(android.widget.LinearLayout.VERTICAL);
        view.headlineView = new android.widget.TextView(context);
        view.headlineView.setTypeface(android.graphics.Typeface.DEFAULT_BOLD);
        view.headlineView.setMaxLines(1);
        texts.addView(view.headlineView);
        view.bodyView = new android.widget.TextView(context);
        view.bodyView.setMaxLines(size.height > 90 ? 2 : 1);
        texts.addView(view.bodyView);
        view.advertiserView = new android.widget.TextView(context);
        view.advertiserView.setMaxLines(1);
        texts.addView(view.advertiserView);
        // Width 0 with weight 1 lets the texts take whatever row width the icon and the button
        // leave.
        row.addView(texts, new android.widget.LinearLayout.LayoutParams(0, -2, 1f));
        view.callToActionView = new android.widget.Button(context);
        row.addView(view.callToActionView);
        column.addView(row, new android.widget.LinearLayout.LayoutParams(-1, -2));
        // The column fills the view. The AdChoices frame is added after it, so it is drawn on top.
        view.addView(column, new android.widget.FrameLayout.LayoutParams(-1, -1));
        view.adChoicesView = new android.widget.FrameLayout(context);
        int corner = ad.adChoicesPlacement;
        // adChoicesPlacement picks the corner: 0 top-left, 1 top-right, 2 bottom-right, 3
        // bottom-left; any other value gives top-right.
        view.addView(view.adChoicesView, new android.widget.FrameLayout.LayoutParams(-2, -2,
                (corner == 2 || corner == 3 ? android.view.Gravity.BOTTOM : android.view.Gravity.TOP)
                        | (corner == 0 || corner == 3 ? android.view.Gravity.LEFT : android.view.Gravity.RIGHT)));
        ad.renderedView = new java.lang.ref.WeakReference<>(view);
    }
}
