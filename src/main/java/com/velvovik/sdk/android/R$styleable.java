package com.velvovik.sdk.android;

public final class R$styleable {
    /**
     * There is one attribute, read at index 0 of this array.
     */
    public static final int[] CASNativeAdLayout = {0x7f040081};
}
