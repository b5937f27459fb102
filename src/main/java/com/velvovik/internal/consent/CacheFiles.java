/*
 * Builds the cache-directory file of a manager's config, with the key between "cas_settings" and
 * ".json"; the key "abc" gives cas_settingsabc.json.
 */
package com.velvovik.internal.consent;

import android.content.Context;

import java.io.File;

/** Where a manager's config is cached. */
public final class CacheFiles {

    private CacheFiles() {
    }

    public static File getSettingsFile(Context context, String key) {
        return new File(context.getCacheDir(), "cas_settings" + key + ".json");
    }
}
