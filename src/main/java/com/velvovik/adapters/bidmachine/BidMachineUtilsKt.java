/*
 * Static helpers shared by the adapters. They map BidMachine errors and message strings onto the
 * mediation layer's numeric codes and route them to an agent, and compute how long a fullscreen
 * show must wait. They also merge bit flags into shared preferences and read mediation settings
 * with Gson, either from a cached file or from a raw resource. One helper arms a timeout when a
 * singleTask launcher activity is reopened while a fullscreen ad is current. The preference
 * writers and settings readers catch any failure and log it instead of throwing.
 */
package com.velvovik.adapters.bidmachine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.util.Log;
import android.widget.TextView;

import com.velvovik.adapters.vungle.VungleUtils;
import com.velvovik.internal.MediationConfig;
import com.velvovik.internal.consent.CacheFiles;
import com.velvovik.internal.content.FullscreenPresenter;
import com.velvovik.internal.services.SdkState;
import com.velvovik.mediation.MediationAgent;
import com.velvovik.sdk.base.AdThreads;
import com.velvovik.sdk.base.CancellableTask;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import config.SettingsHolder;

import io.bidmachine.utils.BMError;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Set;

import kotlin.Pair;

import kotlin.text.StringsKt;

public abstract class BidMachineUtilsKt {

    /**
     * Only codes 100 and 103 have a mapping, to 2 and 3. Any other code yields 0, which
     * notifyLoadFailed() takes as the signal to report the raw message instead.
     */
    public static final int mapErrorCode(BMError error) {
        switch (error.getCode()) {
            case 100: return 2;
            case 103: return 3;
        }
        return 0;
    }


    /**
     * A null message counts as no fill. Exact matches are checked first, then case-sensitive
     * substring tests: for example, "load no ad yet" gives (3, "No Fill"). Anything unmatched
     * comes back as (0, message) unchanged.
     */
    public static final Pair<Integer, String> mapErrorInfo(String errorMessage) {
        if (errorMessage != null) {
            switch (errorMessage) {
                case "EXCEPTION_RETURN_EMPTY":
                case "has no bid":
                    return new Pair<>(3, "No Fill");
                
                case "init error":
                case "EXCEPTION_IV_RECALLNET_INVALIDATE":
                    return new Pair<>(0, "Not initialized");

                case "EXCEPTION_APP_NOT_FOUND":
                    return new Pair<>(6, "Can not find the appId");

                case "EXCEPTION_SIGN_ERROR":
                    return new Pair<>(6,"AppID and appKey do not match correctly");

                case "EXCEPTION_UNIT_NOT_FOUND":
                    return new Pair<>(6,"Can not find the unitID in dashboard");

                case "EXCEPTION_UNIT_NOT_FOUND_IN_APP":
                    return new Pair<>(6,"Can not find the unitID of the appID");

                case "EXCEPTION_UNIT_ADTYPE_ERROR":
                    return new Pair<>(6,"The adtype of the unitID is wrong");

                case "EXCEPTION_UNIT_BIDDING_TYPE_ERROR":
                    return new Pair<>(6,"Bidding type is error，recreate a new unitID for bid");

                case "EXCEPTION_FILTER_BY_PLACEMENTID_INCONSISTENT":
                    return new Pair<>(6,"PlacementId is incorrect");

                default:
                    break;
            }
            if (StringsKt.contains(errorMessage, "no ads available can show", false)
                    || StringsKt.contains(errorMessage, "no ads available", false)
                    || StringsKt.contains(errorMessage, "no server ads available", false)
                    || StringsKt.contains(errorMessage, "no ads source", false)
                    || StringsKt.contains(errorMessage, "load no ad", false)) {
                
                return new Pair<>(3, "No Fill");
            }
            // The second test compares the whole message and ignores case, so "Network Exception"
            // matches but "network exception occurred" does not.
            if (StringsKt.contains(errorMessage, "Network error,I/O exception", false)
                    || StringsKt.equals("network exception", errorMessage, true)) {
                
                return new Pair<>(2, "No Connection");
            }
            return new Pair<>(0, errorMessage);
        }
        return new Pair<>(3, "No Fill");
    }


    public static final void notifyExpired(MediationAgent agent) {
        agent.fireEvent(1001);
    }

    public static final void notifyLoadFailed(MediationAgent agent, BMError error) {
        // Example: a BMError with code 103 fires event 3. A code such as 200 maps to 0 and goes to
        // onAdFailedToLoad() with the library's message.
        int errorCode = mapErrorCode(error);
        if (errorCode == 0) {
            MediationAgent.onAdFailedToLoad(agent, error.getMessage(), 0, 0, 4, null);
        } else {
            agent.fireEvent(errorCode);
        }
    }

    public static final void notifyError(MediationAgent agent, BMError error) {
        int code = error.getCode();
        Throwable cause;
        // Codes 100, 106 and 107 are wrapped in an Error and all others in an Exception, so
        // showFailed() can tell these three apart by the Throwable type.
        if (code == 100 || code == 107 || code == 106) {
            cause = new Error(error.getMessage());
        } else {
            cause = new Exception(error.getMessage());
        }
        agent.showFailed(cause);
    }

    /**
     * Returns the larger of the SDK's minimum delay and the time left in the interstitial
     * interval. Example: with a 30 s interval and the last ad shown 10 s ago, remaining is 20000
     * ms, so the result is at least 20000.
     */
    public static int getShowDelay() {
        int delay = SdkState.getMinDelay();
        int intervalSeconds = SettingsHolder.settings.interstitialInterval;
        // A negative interval is treated as 0, which turns the interval check off.
        if (intervalSeconds < 0) {
            intervalSeconds = 0;
        }
        if (intervalSeconds > 0) {
            // Time left until the interval since the last shown ad has passed
            long remaining = intervalSeconds * 1000L + FullscreenPresenter.lastShownTime.get() - System.currentTimeMillis();
            if (remaining > 0L) {
                delay = Math.max(delay, (int) remaining);
            }
        }
        return delay;
    }

    /**
     * Flags are merged with bitwise OR and written only when the merge adds a bit. Saved 1 with
     * formats 2 stores and returns 3, while saved 3 with formats 1 returns 3 without writing. On
     * any failure the passed formats are returned as they are.
     */
    public static final int saveUsedAdFormats(SharedPreferences preferences, int formats) {
        try {
            int saved = preferences.getInt("using_ad_formats", 0);
            int merged = saved | formats;
            if (saved == merged) {
                return saved;
            }
            preferences.edit().putInt("using_ad_formats", merged).apply();
            return merged;
        } catch (Throwable e) {
            VungleUtils.logError(e, "Save used formats: ", "CAS.AI", e);
            return formats;
        }
    }

    public static final SharedPreferences getAdsPreferences(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences("com.cleversolutions.ads.file", 0);
    }

    public static MediationConfig readCachedSettings(Context context, String prefSuffix) {
        try {
            File file = CacheFiles.getSettingsFile(context, prefSuffix);
            if (!file.exists()) {
                // A missing cache file is a normal case and returns null without logging.
                return null;
            }
            Charset charset = kotlin.text.Charsets.UTF_8;
            try (InputStreamReader reader = new InputStreamReader(new FileInputStream(file), charset)) {
                MediationConfig config;
                try {
                    config = new Gson().fromJson(reader, MediationConfig.class);
                } catch (JsonParseException e) {
                    Throwable cause = e.getCause();
                    // The parse exception is unwrapped, so the logged error names the underlying
                    // cause.
                    throw cause != null ? cause : e;
                }
                if (config != null) {
                    // Cached settings count as actual for 10 hours after the last remote update
                    config.isActual = !isExpired(getAdsPreferences(context), "adsremotelasttime" + prefSuffix, 10L);
                }
                return config;
            }
        } catch (Throwable e) {
            VungleUtils.logError(e, "Read data from cache: ", "CAS.AI", e);
            return null;
        }
    }

    public static void handleLauncherActivity(Activity activity) throws PackageManager.NameNotFoundException {
        // Any earlier timeout is cancelled and cleared first, so a call that returns early leaves
        // none armed.
        CancellableTask pendingTask = FullscreenPresenter.timeoutTask;
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        FullscreenPresenter.timeoutTask = null;
        FullscreenPresenter current = FullscreenPresenter.current;
        if (current == null) {
            return;
        }
        if (!SdkState.isActive()) {
            return;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        Set<String> categories = intent.getCategories();
        if (categories == null) {
            return;
        }
        if (!categories.contains("android.intent.category.LAUNCHER")) {
            return;
        }
        ActivityInfo activityInfo;
        // The ComponentInfoFlags overload exists from API 33; older releases only offer the
        // int-flags overload.
        if (Build.VERSION.SDK_INT >= 33) {
            activityInfo = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), PackageManager.ComponentInfoFlags.of(0));
        } else {
            activityInfo = activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0);
        }
        // Only launcher activities with singleTask launch mode
        if (activityInfo.launchMode != 2) {
            return;
        }
        // The presenter captured here is used when the task runs, even if
        // FullscreenPresenter.current has changed by then. onPrepared() runs only if that
        // presenter still has an agent at that point.
        FullscreenPresenter.timeoutTask = AdThreads.instance.runDelayed(2000,
                () -> {
                    // The launcher task was started again over the ad: it is closed after 2 s.
                    if (current.agent != null) current.onPrepared(current.agent);
                });
    }

    public static final void setTextOrHide(TextView view, String text) {
        // Any click listener is removed first, so the view keeps no earlier click handler when
        // given new text.
        if (view.hasOnClickListeners()) {
            view.setOnClickListener(null);
        }
        view.setText(text);
        // 8 is View.GONE and 0 is View.VISIBLE, so null or empty text takes no layout space.
        view.setVisibility(text == null || text.length() == 0 ? 8 : 0);
    }

    public static void log(String prefix, String message, int priority, String tag) {
        Log.println(priority, tag, prefix + message);
    }

    // Checks whether the timestamp stored under the key is older than the given number of hours
    public static final boolean isExpired(SharedPreferences preferences, String key, long hours) {
        String value = preferences.getString(key, null);
        if (value == null || value.length() == 0) {
            return true;
        }
        long timestamp;
        try {
            timestamp = Long.parseLong(value);
        } catch (Throwable e) {
            return true;
        }
        // Example: with hours 10 the window is 36000000 ms, so a timestamp stored 11 hours ago is
        // expired. A missing, empty or unparsable value also counts as expired.
        return hours * 3600000L + timestamp < System.currentTimeMillis();
    }

    public static MediationConfig readSettingsFromResources(Context context, String prefSuffix) {
        try {
            int resId;
            try {
                String name = "cas_settings" + prefSuffix;
                String packageName = context.getPackageName();
                try {
                    // The generated R class is tried first through reflection. If that fails,
                    // getIdentifier() looks the resource up by name, and either way 0 means not
                    // found.
                    resId = Class.forName(packageName + ".R$raw").getField(name).getInt(null);
                } catch (Throwable e) {
                    resId = context.getResources().getIdentifier(name, "raw", packageName);
                }
            } catch (Throwable e) {
                Log.e("CAS.AI", "Get raw resources: ".concat(e.getClass().getName()), e);
                resId = 0;
            }
            // A zero id is turned into NotFoundException, so it ends in the warning branch below
            // rather than the error branch.
            if (resId == 0) {
                throw new Resources.NotFoundException();
            }
            InputStream stream = context.getResources().openRawResource(resId);
            Charset charset = kotlin.text.Charsets.UTF_8;
            MediationConfig config;
            try (InputStreamReader reader = new InputStreamReader(stream, charset)) {
                try {
                    config = new Gson().fromJson(reader, MediationConfig.class);
                } catch (JsonParseException e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            if (config == null) {
                throw new Resources.NotFoundException();
            }
            // Only settings read from resources are prepared here; readCachedSettings() sets
            // isActual instead.
            config.prepare();
            return config;
        } catch (Resources.NotFoundException e) {
            // This branch is also reached when openRawResource() cannot find the id, so a missing
            // file gives a warning and null.
            Log.w("CAS.AI",
                    "Settings res/raw/cas_settings" + prefSuffix + ".json not found! In package " + context.getPackageName());
            return null;
        } catch (Throwable e) {
            Log.e("CAS.AI",
                    new StringBuilder("Failed to read res/raw/cas_settings" + prefSuffix + ".json").append(": ")
                    .append(e.getClass().getName()).toString(), e);
            return null;
        }
    }

    public static final void saveUsedBannerSize(SharedPreferences preferences, int size) {
        try {
            int saved = preferences.getInt("using_banner_size", 0);
            // The same OR-merge as saveUsedAdFormats(), except that nothing is returned and a
            // failure is only logged.
            int merged = size | saved;
            if (saved == merged) {
                return;
            }
            preferences.edit().putInt("using_banner_size", merged).apply();
        } catch (Throwable e) {
            VungleUtils.logError(e, "Save banner size: ", "CAS.AI", e);
        }
    }
}
