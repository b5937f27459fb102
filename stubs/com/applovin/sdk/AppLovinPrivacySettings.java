// Stand-in for the AppLovin SDK: keeps the user's privacy answers.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static Boolean hasUserConsent;
    private static Boolean doNotSell;
    private static Boolean ageRestrictedUser;

    private AppLovinPrivacySettings() {
    }

    /**
     * The context is ignored and the answer is kept only in memory, unlike the SDK, which stores
     * it.
     */
    public static void setHasUserConsent(boolean value, Context context) {
        hasUserConsent = value;
    }

    public static void setDoNotSell(boolean value, Context context) {
        doNotSell = value;
    }

    public static void setIsAgeRestrictedUser(boolean value, Context context) {
        ageRestrictedUser = value;
    }
}
