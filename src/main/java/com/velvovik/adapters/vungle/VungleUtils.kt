/*
 * Holds helpers for the Vungle adapter, compiled into a class named VungleUtils for Java callers.
 * getAdaptiveBannerHeight picks an anchored adaptive size method by orientation and reads the
 * height back from the result. logError writes an error-level log line, and mapVungleError sorts
 * Vungle error codes into calls on the agent.
 */
@file:JvmName("VungleUtils")

package com.velvovik.adapters.vungle

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.velvovik.mediation.MediationAgent
import com.google.android.gms.ads.AdSize
import com.vungle.ads.VungleError

internal fun Context.getAdaptiveBannerHeight(width: Int, orientation: Int): Int {
    // Calls Google's adaptive banner size API by reflection
    val methodName = when (orientation) {
        Configuration.ORIENTATION_PORTRAIT -> "getPortraitAnchoredAdaptiveBannerAdSize"
        Configuration.ORIENTATION_LANDSCAPE -> "getLandscapeAnchoredAdaptiveBannerAdSize"
        else -> "getCurrentOrientationAnchoredAdaptiveBannerAdSize"
    }

    // Every step is reflective, so a missing method throws NoSuchMethodException and an exception
    // inside the call comes back wrapped in InvocationTargetException; invoke(null, ...) works
    // only because the looked-up method is static.
    return AdSize::class.java
        .getMethod(methodName, Context::class.java, Int::class.javaPrimitiveType)
        .invoke(null, this, width)
        .let {
            AdSize::class.java.getMethod("getHeight").invoke(it) as Int
        }
}

internal fun logError(error: Throwable, prefix: String, tag: String, e: Throwable) {
    // The message is prefix followed by the class name of error, while the stack trace logged is
    // the one from e.
    Log.e(tag, prefix + error.javaClass.name, e)
}

// Translates a Vungle error code to the agent's load failure
internal fun mapVungleError(agent: MediationAgent, error: VungleError) {
    when (error.code) {
        2, 201, 207, 222, 500, 10003, 10013, 10019, 10028, 10034, 10035 ->
            agent.onAdFailedToLoad(error.errorMessage, 6)
        // Expiry alone goes through failToLoad, with its own fixed message in place of the Vungle
        // error message.
        304 -> agent.failToLoad("Ad Expired", 1001, 0)
        10001 -> agent.postError(3)
        10011, 10020, 10024, 10033, 10038 ->
            agent.onAdFailedToLoad(error.errorMessage, 2)
        else -> agent.onAdFailedToLoad(error.errorMessage, 0)
    }
}
