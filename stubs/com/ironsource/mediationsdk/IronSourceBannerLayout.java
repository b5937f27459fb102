// Stand-in for the ironSource SDK (not served): a LevelPlay banner; its loaded ad reports its paid value when attached.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

/**
 * Reports impression data on each window attach with a loaded ad, unlike ironSource, which reports
 * each logged impression.
 */
public class IronSourceBannerLayout extends FrameLayout {
    final ISBannerSize size;
    LevelPlayBannerListener listener;
    AdInfo loaded;
    private boolean destroyed;

    public IronSourceBannerLayout(Activity activity, ISBannerSize size) {
        super(activity);
        this.size = size;
    }

    public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
        this.listener = listener;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    void destroy() {
        removeAllViews();
        listener = null;
        loaded = null;
        destroyed = true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded != null) IronSource.reportImpression(loaded);
    }
}
