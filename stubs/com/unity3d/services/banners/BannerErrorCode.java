// Stand-in for Unity Ads (not served): the kind of a banner's load failure.
package com.unity3d.services.banners;

/**
 * Unity Ads also has NATIVE_ERROR and WEBVIEW_ERROR.
 */
public enum BannerErrorCode { UNKNOWN, NO_FILL }
