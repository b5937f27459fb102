/*
 * Turns an integer ad error code into fixed English text through one switch, covering the small
 * codes 0 to 6 and four larger codes; every other value is still given a message.
 */
package com.velvovik.internal.consent;

/**
 * Text for the ad error codes that loads and shows report (AdError, MediationUnit, FullscreenPresenter).
 */
public final class ErrorMessages {

    private ErrorMessages() {
    }

    public static String errorMessage(int code) {
        switch (code) {
            case 0:
                return "Internal error";
            case 1:
                return "Not ready";
            case 2:
                return "No internet connection";
            case 3:
                return "No Fill";
            case 4:
                return "Invalid configuration";
            case 5:
                return "Reached cap";
            case 6:
                return "Timeout";
            case 1001:
                return "Ad not ready";
            case 1002:
                return "Manager is disabled";
            case 1004:
                return "Ad is loading";
            case 2001:
                return "Interval between impressions not passed";
            // E.g. 1003 or -1 lands here and gives "Unknown error 1003" or "Unknown error -1", so
            // no code yields null.
            default:
                return "Unknown error " + code;
        }
    }
}
