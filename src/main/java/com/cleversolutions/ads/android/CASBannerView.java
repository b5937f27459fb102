/*
 * A banner view for XML layouts. Both constructors reach BaseBannerView with default style 0, so
 * the banner's behaviour is inherited unchanged.
 */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovik.internal.impl.BaseBannerView;

/** The banner view of the layouts: a BaseBannerView that loads through the mediation manager. */
public final class CASBannerView extends BaseBannerView {

    public CASBannerView(Context context) {
        this(context, null);
    }

    public CASBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }
}
