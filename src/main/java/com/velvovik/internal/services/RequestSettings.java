/*
 * Gathers, once in the constructor, the device and app facts a bid request sends. The user agent
 * comes from the http.agent property, the device id from the device service, the carrier from the
 * telephony service, and the store URL and block lists from AdsSettings. Country, ip, ipv6 and the
 * two ids are left as plain mutable fields for other code to set later.
 */
package com.velvovik.internal.services;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import com.velvovik.internal.impl.AdsSettings;

import java.util.Set;

/**
 * What a bid request tells of the device and the app: the user agent, device id and type, carrier,
 * the app's name, version and store, and the blocked categories, advertisers and apps. Values the
 * device does not give (ip, country, advertising id) stay null.
 */
public final class RequestSettings {
    public String country;
    public String ip;
    public String ipv6;
    public String advertisingId;
    public String appSetId;
    public final String userAgent;
    public final boolean limitAdTracking;
    public final String deviceId;
    /** OpenRTB device type: 4 a phone, 5 a tablet. */
    public final int deviceType;
    public final String carrier;
    public final int secureRequest = 1;
    public final String storeUrl;
    public final String appName;
    public final String appVersion;
    public final Set<String> blockedCategories;
    public final Set<String> blockedAdvertisers;
    public final Set<String> blockedApps;

    public RequestSettings(Context context, AdsSettings settings) {
        // Gives an empty string, not null, when the property is unset.
        userAgent = System.getProperty("http.agent", "");
        limitAdTracking = advertisingId == null;
        deviceId = SdkGlobals.deviceService.deviceId;
        // A smallest width of 600dp or more counts as a tablet: 600 gives 5, 599 gives 4.
        deviceType = context.getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 5 : 4;
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without the telephony service, carrier is null.
        carrier = telephony != null ? telephony.getNetworkOperatorName() : null;
        storeUrl = settings.storeUrl;
        blockedCategories = settings.blockedCategories;
        blockedAdvertisers = settings.blockedDomains;
        blockedApps = settings.blockedApps;
        ApplicationInfo app = context.getApplicationInfo();
        // String.valueOf turns the label into a String even when it is a styled CharSequence.
        appName = String.valueOf(context.getPackageManager().getApplicationLabel(app));
        String version = null;
        // A missing package or any other failure leaves appVersion null instead of failing the
        // constructor.
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (Exception e) {
            // The version stays unknown.
        }
        appVersion = version;
    }
}
