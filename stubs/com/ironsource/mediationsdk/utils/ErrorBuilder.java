// Stand-in for the ironSource SDK (not served): builds its errors.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorBuilder {
    public static final int ERROR_CODE_INIT_FAILED = 508;

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(ERROR_CODE_INIT_FAILED, adUnit + " " + message);
    }
}
