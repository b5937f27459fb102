package com.velvovik.mediation;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wrapper class for accessing the Ad Unit IDs on Mediation settings json object.
 * */
public final class AdUnitIds extends JSONObject {

    public AdUnitIds(String json) throws JSONException {
        super(json);
    }

    /**
     * Reading required String field or throw NotFoundIDException.
     * */
    @Override
    public String getString(String name) {
        // optString returns an empty string for a missing key, so an empty value is treated like a
        // missing one.
        String res = optString(name);
        if (res.length() == 0) throw rethrow(new NotFoundIDException(name));
        return res;
    }

    /**
     * Reading required Int field or throw NotFoundIDException.
     * */
    @Override
    public int getInt(String name) {
        // Zero counts as missing, so an ID whose value is 0 cannot be read through this method.
        int res = optInt(name, 0);
        if (res == 0) throw rethrow(new NotFoundIDException(name));
        return res;
    }

    /**
     * Reading required Long field or throw NotFoundIDException.
     * */
    @Override
    public long getLong(String name) {
        // As with getInt, an ID of 0L is reported as not found.
        long res = optLong(name, 0);
        if (res == 0L) throw rethrow(new NotFoundIDException(name));
        return res;
    }

    /**
     * Helper method for reading Interstitial ID.
     * <p>
     * Equivalent method: getString("inter_$id")
     * */
    public String getInterstitialId(String id) {
        // For example, id "main" reads key "inter_main" and throws NotFoundIDException when it is
        // absent or empty.
        return getString("inter_" + id);
    }

    /**
     * Helper method for reading Rewarded ID.
     * <p>
     * Equivalent method: getString("reward_$id")
     * */
    public String getRewardedId(String id) {
        return getString("reward_" + id);
    }

    /**
     * Helper method for reading Banner ID.
     * <p>
     * Equivalent method: getString("banner_$id")
     * */
    public String getBannerId(String id) {
        return getString("banner_" + id);
    }

    @Override
    public Object opt(String key) {
        // A null key returns null instead of being passed to JSONObject.opt.
        return key == null ? null : super.opt(key);
    }

    /**
     * Throws the given exception without declaring it.
     * */
    /** A required id is missing from the settings. */
    public static final class NotFoundIDException extends JSONException {
        public NotFoundIDException(String name) {
            super("ID not found: " + name);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable error) throws E {
        // The cast is erased, so the original throwable is thrown unchanged. The return type only
        // lets callers write "throw rethrow(...)".
        throw (E) error;
    }
}
