package com.velvovik.sdk.nativead;

/** A loaded native ad, bound to a NativeAdView2 (native ads come with issue 14). */
public abstract class NativeAd2 {
}
