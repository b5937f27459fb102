/*
 * Plugs the DT Exchange SDK into the mediation waterfall. The mediation calls initMain, which
 * initializes the SDK and reports it ready. After that, each init method turns the network entry
 * into one agent for its format.
 */
package com.velvovik.adapters.dtexchange

import ads.core.AdSize2
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import kotlin.reflect.KClass

/**
 * The DT Exchange network: initializes the Marketplace SDK with the app id (the network entry's
 * "appId") and makes its agents, each for the spot its network entry gives for the format
 * ("banner", "inter", "reward").
 */
class DTExchangeNetworkAdapter : MediationAdapter("DTExchange") {
    override val networkClass: KClass<*> = InneractiveAdManager::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        InneractiveAdManager.initialize(contextService.getApplication(), appID)
        // onInitialized runs as soon as initialize returns, without waiting for any SDK callback.
        onInitialized()
    }

    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        DTExchangeBannerAdapter((info as MediationNetwork).getAd("banner", 1, size, false, false), null)

    override fun initInterstitial(info: NetInfo): MediationAgent =
        DTExchangeFullscreenAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false), null)

    /**
     * Rewarded uses the same fullscreen agent class as interstitial. Only the key "reward" and
     * type 4 set it apart.
     */
    override fun initRewarded(info: NetInfo): MediationAgent =
        DTExchangeFullscreenAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false), null)
}
