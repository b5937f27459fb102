/*
 * Moves a network adapter through a small state machine. validateBeforeInit checks the network's
 * SDK, and initialize queues controllers and starts initMain on the main thread. The subclass
 * calls onInitialized when its SDK is ready, which sends every queued controller on to loading on
 * a worker thread. Subclasses override the init methods of the formats and bidding they support;
 * the defaults mark a format unsupported.
 */
package com.velvovik.mediation

import android.util.Log
import ads.core.AdSize2
import com.velvovik.internal.bidding.CrossMediationBidUnit
import com.velvovik.internal.impl.AppOpenAdImpl
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.internal.services.ContextService
import com.velvovik.internal.services.SdkGlobals
import com.velvovik.mediation.bidding.BiddingAdapterBase
import com.velvovik.sdk.base.AdThreads
import lang.UnsupportedFormatException
import kotlin.reflect.KClass

/**
 * Base of a network adapter: initializes the network's SDK once (initMain, then onInitialized)
 * for every controller waiting on it, and makes the network's agents for each format. State 1 is
 * new, 2 initializing, 3 initialized, 52 invalid.
 */
abstract class MediationAdapter(val net: String) {

    var state: Int = 1

    var errorMessage: String? = null

    /**
     * Controllers waiting for initialization. The list is guarded by its own lock and emptied by
     * onInitialized.
     */
    private val waiting = ArrayList<WaterfallController>()

    var appID: String = ""
    var userID: String = ""
    val instances: MutableList<String> = ArrayList()

    val contextService: ContextService
        get() = SdkGlobals.contextService

    /** The user's privacy answers; a network hands them to its SDK in onUserPrivacyChanged. */
    val privacySettings: PrivacySettings
        get() = SdkGlobals.privacyInfo

    open fun onUserPrivacyChanged(privacy: PrivacySettings) {
    }

    open fun onMuteAdSoundsChanged(muted: Boolean) {
    }

    open fun onDebugModeChanged(enabled: Boolean) {
    }

    open val adapterVersion: String get() = ""
    open val requiredVersion: String get() = ""
    open val networkClass: KClass<*>? get() = null

    abstract fun getVersionAndVerify(): String

    open fun getVerifyError(): String? = null

    abstract fun initMain()

    open fun prepareSettings(info: NetInfo) {
        // Throws ClassCastException unless info is a MediationNetwork. An empty appId keeps the
        // appID that was set before.
        val appId = (info as MediationNetwork).getSettings().optString("appId")
        if (appId.isNotEmpty()) appID = appId
    }

    fun isInitialized(): Boolean = state == 3

    fun validateBeforeInit() {
        // Runs only from the new state, so an adapter that has started or failed is not checked
        // again.
        if (state != 1) return
        try {
            log("Version " + getVersionAndVerify())
            errorMessage = getVerifyError()
        } catch (e: Throwable) {
            // Any throw from getVersionAndVerify is reported as a missing SDK.
            errorMessage = "SDK not found: $e"
        }
        if (errorMessage != null) {
            warning(errorMessage!!)
            // An invalid adapter stays at 52, and initialize then returns without starting it.
            state = 52
        }
    }

    /** The controller hears onAdapterReady once the network is initialized (or now, if it is). */
    fun initialize(controller: WaterfallController) {
        if (state == 3) {
            // When the adapter is already initialized, the controller is told at once on a worker
            // thread and is not queued.
            AdThreads.instance.postWorker { controller.onAdapterReady(this) }
            return
        }
        synchronized(waiting) {
            // A controller that is already waiting is not added a second time.
            if (!waiting.contains(controller)) waiting.add(controller)
        }
        // While initializing, the queued controller waits for onInitialized. At 52, nothing more
        // happens.
        if (state == 2 || state == 52) return
        validateBeforeInit()
        if (state == 52) return
        // The state is set before posting, so a second call in the meantime only queues its
        // controller.
        state = 2
        AdThreads.instance.runOnMainThread {
            try {
                // The queue is released only when initMain leads to onInitialized. An exception
                // marks the adapter invalid instead.
                initMain()
            } catch (e: Throwable) {
                errorMessage = e.toString()
                warning("Initialization failed: $e")
                state = 52
            }
        }
    }

    /** The network's SDK is ready: every waiting controller goes on loading. */
    fun onInitialized() {
        state = 3
        errorMessage = null
        log("Initialized")
        // Copies and clears under the lock, then notifies outside it, so no controller callback
        // runs while the lock is held.
        val controllers = synchronized(waiting) { ArrayList(waiting).also { waiting.clear() } }
        for (controller in controllers) {
            AdThreads.instance.postWorker { controller.onAdapterReady(this) }
        }
    }

    open fun supportBidding(): Int = 0

    open fun isWaterfallAllowedWithBidding(): Boolean = true

    open fun initBidding(type: Int, network: MediationNetwork, size: AdSize2?): BiddingAdapterBase? = null

    /**
     * The format defaults throw, so only formats a subclass overrides can be loaded.
     */
    open fun initBanner(info: NetInfo, size: AdSize2): MediationAgent = throw UnsupportedFormatException(null, 1)

    open fun initInterstitial(info: NetInfo): MediationAgent = throw UnsupportedFormatException(null, 1)

    open fun initRewarded(info: NetInfo): MediationAgent = throw UnsupportedFormatException(null, 1)

    open fun initAppOpenAd(unitId: String, provider: AppOpenAdImpl): AppOpenAgent? = null

    open fun migrateToMediation(network: String, adTypes: Int, info: MediationNetwork) {
    }

    open fun connectToOwnMediation(unit: CrossMediationBidUnit) {
    }

    fun log(message: String) {
        Log.println(Log.DEBUG, "CAS.AI", "[$net] $message")
    }

    fun warning(message: String) {
        Log.println(Log.WARN, "CAS.AI", "[$net] $message")
    }
}
