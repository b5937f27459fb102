/*
 * Runs one queued command against either a banner manager or a mediation agent: the constructor
 * picks the target and sets `state`, and `run` or `call` uses `state` and the `action` code to
 * choose the branch. Most banner-manager commands change the process-wide values in `SdkGlobals`.
 * Examples are first-time setup, the ad callback and the ad-type flags. Setup loads a mediation
 * config from the cache, from resources or from test data, then either finishes right away or
 * sends a `ConfigRequest`. Agent commands forward lifecycle events, and any throwable they raise
 * is logged and not rethrown.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.os.Build
import android.util.Log
import ads.AdCallback
import ads.core.AdType
import ads.core.LoadResultListener
import ads.core.NativeAdAssets
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt.getAdsPreferences as getPrefs
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt.readCachedSettings as readCache
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt.readSettingsFromResources as readRawSettings
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt.saveUsedBannerSize as saveBannerSize
import com.velvovik.adapters.bidmachine.BidMachineUtilsKt.saveUsedAdFormats as saveUsedFormats
import com.velvovik.adapters.vungle.logError
import com.velvovik.internal.ConfigRequest
import com.velvovik.internal.MediationConfig
import com.velvovik.internal.consent.Platform
import com.velvovik.internal.content.BannerRefresher
import com.velvovik.internal.content.AdContent
import com.velvovik.internal.content.FullscreenPresenter
import com.velvovik.internal.mediation.MediationCandidate
import com.velvovik.internal.services.AdCallbackWrapper
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.NetworkStateManager
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.mediation.MediationAgent
import com.velvovik.sdk.base.AdThreads
import com.google.gson.Gson
import sdk.AdsEntryPoint
import java.util.concurrent.Callable

class ManagerActionTask : Runnable, Callable<Any> {

    /**
     * Chooses the dispatch: 0 treats `target` as a `BannerManager`, 1 as a `MediationAgent`. Only
     * the constructors set it, each to match the type it receives.
     */
    @JvmField
    var state: Int
    /**
     * Holds the manager or agent. It is cast back using `state`, so the two must always agree.
     */
    @JvmField
    val target: Any
    /**
     * Command code. The same number means different things for managers and agents, e.g. 4 shows a
     * fullscreen presenter for a manager but calls `onPrepared` for an agent.
     */
    @JvmField
    val action: Byte
    /**
     * Command argument, cast to the type the chosen branch expects (builder, content, ad type,
     * banner view, callback).
     */
    @JvmField
    val payload: Any?
    @JvmField
    val extra: Any?

    constructor(agent: MediationAgent, action: Byte, payload: Any? = null) {
        state = 1
        target = agent
        this.action = action
        this.payload = payload
        extra = null
    }

    constructor(manager: BannerManager, action: Byte, payload: Any? = null) {
        state = 0
        target = manager
        this.action = action
        this.payload = payload
        extra = null
    }

    constructor(manager: BannerManager, action: Byte, payload: Any?, result: Any?) {
        state = 0
        target = manager
        this.action = action
        this.payload = payload
        extra = result
    }

    constructor(agent: MediationAgent, action: Byte, payload: Any?, result: Any?) {
        state = 1
        target = agent
        this.action = action
        this.payload = payload
        extra = result
    }

    /**
     * Only runs the Runnable path. `call()` handles actions 15 and 22 separately and returns a
     * value.
     */
    override fun run() {
        if (state == 0) {
            run(target as BannerManager)
        } else {
            run(target as MediationAgent)
        }
    }

    /**
     * The outer catch logs any failure, including a wrong cast of `payload` or `extra`, so an
     * agent command never throws to the thread that runs it.
     */
    private fun run(agent: MediationAgent) {
        try {
            when (action.toInt()) {
                0 -> agent.reset()
                4 -> (payload as AdContent).onPrepared(agent)
                11 -> try {
                    agent.onCleared()
                } catch (e: Throwable) {
                    // A failure in `onCleared` is reported to the agent as an event and does not
                    // reach the outer log.
                    agent.postEvent(e.toString(), 0, 360000)
                }
                12 -> (payload as AdContent).onError(agent, extra as Throwable)
            }
        } catch (e: Throwable) {
            agent.logError("Action ${action.toInt()} exception: $e")
        }
    }

    /**
     * For manager tasks, returns Unit whatever the action is. For agent tasks, returns true only
     * when action 22 came with a non-null payload and `onBind` ran, and false otherwise.
     */
    override fun call(): Any {
        if (state == 0) {
            if (action.toInt() == 15) {
                val manager = target as BannerManager
                val error = manager.getInitResult()
                // Walks the linked list of init listeners. Each listener gets the same init
                // result, and one that throws is logged without stopping the rest.
                var unit = manager.initListeners.head
                while (unit != null) {
                    // Reads `next` before the callback, so the walk does not depend on what the
                    // callback does to the current node.
                    val next = unit.next
                    try {
                        (unit.value as LoadResultListener).onResult(error)
                    } catch (e: Throwable) {
                        Log.e("CAS", "From event", e)
                    }
                    unit = next
                }
                // Listeners stay subscribed after a connection failure so they hear the retry
                if (error.error != "Connection failed") {
                    manager.initListeners.head = null
                }
            }
            return Unit
        }
        if (action.toInt() == 22 && payload != null) {
            (target as MediationAgent).onBind(payload)
            return true
        }
        return false
    }

    /**
     * Unlike the agent path, this method has no outer catch, so a failed cast of `payload` or
     * `extra` propagates to the caller.
     */
    private fun run(manager: BannerManager) {
        when (action.toInt()) {
            1 -> {
                // Action 1 is initialization. It copies builder extras and the provider into
                // globals, makes sure a network-state manager exists, performs one-time device and
                // preference setup, then resolves the mediation config.
                val builder = payload as ManagerBuilderImpl
                if (builder.extras.isNotEmpty()) {
                    for ((key, value) in builder.extras) {
                        SdkGlobals.mediationExtras[key] = value
                    }
                }
                val provider = builder.provider
                if (provider != null) {
                    SdkGlobals.setProvider(provider)
                }
                val application = (SdkGlobals.contextService as ContextService).getApplication()
                // A new `NetworkStateManager` is built only when the current one reports no
                // connectivity object. If construction fails, the error is logged and the old
                // instance stays.
                if (SdkGlobals.networkState.getConnectivity() == null) {
                    try {
                        SdkGlobals.networkState = NetworkStateManager(application, AdThreads.handler)
                    } catch (e: Throwable) {
                        logError(e, "NetworkStateManager: ", "AdsKit", e)
                    }
                }
                // The flag is set before any work, so a second init, or one that throws halfway,
                // never repeats this block.
                if (!SdkGlobals.initialized) {
                    SdkGlobals.initialized = true
                    // `testMode` is reset and then read again after `device.initialize`. The
                    // test-device list check runs only when the flag is still false.
                    SdkGlobals.testMode = false
                    val device = SdkGlobals.deviceService
                    device.initialize(builder, application)
                    if (!SdkGlobals.testMode) {
                        val deviceId = device.deviceId
                        if (deviceId != null &&
                            (AdsEntryPoint.settings as AdsSettings).testDeviceIDs.contains(deviceId)
                        ) {
                            Log.w("AdsKit", "Test ads mode is activated because your device is listed for testing.")
                            SdkGlobals.testMode = true
                            SdkGlobals.testDevice = true
                        }
                        if (!SdkGlobals.testMode) {
                            Log.i(
                                "AdsKit",
                                "To get test ads on this device, set \nCAS.settings.testDeviceIDs = setOf(\"" +
                                    device.deviceId + "\")"
                            )
                        }
                    }
                    try {
                        val preferences = getPrefs(application)
                        val editor = preferences.edit()
                        val currentTimeMillis = System.currentTimeMillis()
                        val timestamp = SdkGlobals.getSharedPrefs().getLong("pref_timestamp", 0L)
                        SdkGlobals.prefTimestamp = timestamp
                        // The stored first-seen timestamp is kept unless it is missing (0) or
                        // later than now. For example, a stored 2000 with a clock of 1500 is
                        // replaced by 1500.
                        if (timestamp == 0L || currentTimeMillis < timestamp) {
                            SdkGlobals.prefTimestamp = currentTimeMillis
                            editor.putLong("pref_timestamp", currentTimeMillis)
                        }
                        val versionCode = device.versionCode
                        var version = versionCode.toInt()
                        // Since Android P the long version code keeps a major part in the high bits
                        if (Build.VERSION.SDK_INT >= 28) {
                            // Adds the high word to the low word. Example: a versionCode of (1 shl
                            // 32) + 5 yields 5 + 1 = 6.
                            version += (versionCode shr 32).toInt()
                        }
                        // -1 means no version was saved, so it is only written. A different saved
                        // version clears the cached size, format, load-mode, interval, refresh and
                        // reward keys, so old choices do not carry over to a new app version.
                        val savedVersion = SdkGlobals.getSharedPrefs().getInt("prefs_version", -1)
                        if (savedVersion > -1) {
                            if (savedVersion != version) {
                                editor.remove("using_banner_size")
                                editor.remove("using_ad_formats")
                                editor.remove("pref_load_mode")
                                editor.remove("pref_inter_interval")
                                editor.remove("pref_banner_refresh")
                                editor.remove("pref_allow_inter_for_rew")
                                editor.putInt("prefs_version", version)
                            }
                        } else {
                            editor.putInt("prefs_version", version)
                        }
                        // The current global values are the defaults, so missing keys leave the
                        // in-memory counters unchanged.
                        SdkGlobals.impressionDepth =
                            preferences.getInt("prefs_impression_depth", SdkGlobals.impressionDepth)
                        SdkGlobals.impressionRevenue =
                            preferences.getLong("prefs_impression_revenue", SdkGlobals.impressionRevenue)
                        SdkGlobals.impressionRevenueBundle =
                            preferences.getLong("impression_revenue_bundle", SdkGlobals.impressionRevenueBundle)
                        SdkGlobals.settingsStore.restore(preferences, editor)
                        // All edits are applied once here. An exception earlier in the block skips
                        // the apply, and the edits are lost.
                        editor.apply()
                    } catch (e: Throwable) {
                        logError(e, "Edit CAS Prefs failed: ", "AdsKit", e)
                    }
                }

                val context = (SdkGlobals.contextService as ContextService).getApplication().applicationContext
                val cacheKey = Platform.cacheKey(manager)
                // The cached config takes priority, and the copy bundled in resources is used only
                // when there is no cache. Both use the same key derived from the manager.
                var config = readCache(context, cacheKey)
                if (config == null) {
                    config = readRawSettings(context, cacheKey)
                }
                if (SdkGlobals.testMode) {
                    val json = SdkGlobals.getStoredValue("testMediationData")
                    // Test config comes from stored JSON when present, otherwise from an empty
                    // `MediationConfig`.
                    val testConfig = (if (json != null) Gson().fromJson(json, MediationConfig::class.java) else null)
                        ?: MediationConfig()
                    if (testConfig.h == null) {
                        testConfig.h = "ca-app-pub-3940256099942544~3347511713"
                    }
                    // Builds descending floors from the size of `d`. With 3 entries the values are
                    // 0.003, 0.002 and 0.001. The same array is shared by `a`, `b` and `c`.
                    val length = testConfig.d.size
                    val floors = FloatArray(length)
                    for (i in 0 until length) {
                        floors[i] = (testConfig.d.size - i) / 1000.0f
                    }
                    testConfig.a = floors
                    testConfig.b = floors
                    testConfig.c = floors
                    manager.config = testConfig
                    // The real config found above is merged into the test config, which is already
                    // installed on the manager.
                    if (config != null) {
                        testConfig.merge(config)
                    }
                    if (manager.testAdContent == null) {
                        manager.setTestAdContent(
                            NativeAdAssets(
                                "AdsKit Test Ad",
                                "Nice job! You're displaying test ad from AdsKit.",
                                "https://ads.example",
                                "https://media.example/test_bg.jpg",
                                "https://media.example/test_icon.png?size=256"
                            )
                        )
                    }
                    // When the id has no '.', test init completes locally with no config or error
                    // and sends no network request.
                    if (!manager.casId.contains('.')) {
                        manager.onInitialized(null, null)
                        return
                    }
                } else if (config != null) {
                    manager.config = config
                    // A config whose `B` is set completes init from the local copy and skips the
                    // request.
                    if (config.B) {
                        manager.onInitialized(config, null)
                        return
                    }
                } else {
                    manager.config = MediationConfig()
                }

                try {
                    val request = ConfigRequest(context, manager)
                    request.prepare(context, manager.casId, manager.adTypes, null)
                    request.run()
                } catch (e: Throwable) {
                    Log.e("AdsKit", "Initialization. Invalid request body: " + e.javaClass.name, e)
                    // A request that throws while it is being prepared or run ends init with the
                    // local config and a verification error, so waiting listeners are still
                    // notified.
                    manager.onInitialized(config, "Verification failed")
                }
            }
            2 -> {
                // Cancelling first makes each reload start from a fresh load and not from a
                // pending one. The same applies to rewarded below.
                manager.interstitial.cancel()
                manager.interstitial.load()
            }
            3 -> {
                manager.rewarded.cancel()
                manager.rewarded.load()
            }
            4 -> {
                val content = payload as FullscreenPresenter
                content.show(
                    extra as Activity
                )
            }
            7 -> {
                val adType = payload as AdType
                val isAuto = extra as Boolean
                // The flags 1, 2 and 4 each have their own branch below: 1 loads all banners, 2
                // enables interstitial, 4 enables rewarded. Enabling sets the bit and saves the
                // mask, e.g. mask 1 plus flag 2 gives 3.
                val type = adType.toFlag()
                if (isAuto) {
                    manager.adTypes = manager.adTypes or type
                    saveUsedFormats(SdkGlobals.getSharedPrefs(), manager.adTypes)
                    when (type) {
                        1 -> {
                            for (entry in manager.banners.entries) {
                                entry.value.load()
                            }
                        }
                        2 -> {
                            manager.interstitial.enable()
                        }
                        4 -> {
                            manager.rewarded.enable()
                        }
                    }
                } else {
                    // Disabling clears only this bit, e.g. mask 3 without flag 2 becomes 1. The
                    // saved mask is not updated here.
                    manager.adTypes = type.inv() and manager.adTypes
                }
            }
            11 -> {
                val banner = payload as BaseBannerView
                val refresher = extra as? BannerRefresher
                // One `MediationCandidate` is kept per banner size. Views of the same size attach
                // to the existing holder and do not create a new one.
                val holder = manager.banners[banner.getSize()]
                if (holder != null) {
                    holder.attach(banner, refresher)
                } else {
                    // Before the config is loaded, the holder gets empty floors, and the banner
                    // size is not saved to preferences.
                    val settings = if (manager.configLoaded) manager.config.a else FloatArray(0)
                    val newHolder = MediationCandidate(
                        AdType.Banner,
                        manager.config,
                        settings,
                        banner.getSize()
                    )
                    newHolder.manager = manager
                    if (manager.configLoaded) {
                        saveBannerSize(SdkGlobals.getSharedPrefs(), Platform.adSizeForPref(banner.getSize()))
                    }
                    manager.banners[banner.getSize()] = newHolder
                    newHolder.attach(banner, refresher)
                }
            }
            16 -> {
                // Only one ad callback exists for the whole process, and registering a new one
                // replaces the previous one whichever manager owned it.
                SdkGlobals.adCallback = AdCallbackWrapper(
                    manager,
                    payload as AdCallback
                )
            }
            17 -> {
                val listener = SdkGlobals.adCallback
                // Clears the callback only when it belongs to this manager or to none, so one
                // manager cannot remove another manager's callback.
                if (listener == null || listener.getManager() == null || listener.getManager() == manager) {
                    SdkGlobals.adCallback = null
                }
            }
            18 -> {
                val listener = SdkGlobals.adCallback
                if (listener != null) {
                    // Disables the callback in place. It stays registered and can be replaced or
                    // cleared later.
                    listener.disabled = true
                }
            }
            19 -> manager.refresh()
        }
    }

}
