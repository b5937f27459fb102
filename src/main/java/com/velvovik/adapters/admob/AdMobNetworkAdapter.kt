/*
 * Adapts one ad network into the mediation layer. initMain starts the network SDK with the
 * application and reports back through onInitialized. Each init method looks up the unit that the
 * network entry gives for its key and wraps it in the matching agent. Each key is passed to getAd
 * with its own numeric type code.
 */
package com.velvovik.adapters.admob

import ads.core.AdSize2
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.velvovik.internal.impl.AppOpenAdImpl
import com.velvovik.internal.mediation.MediationNetwork
import com.velvovik.mediation.AppOpenAgent
import com.velvovik.mediation.MediationAdapter
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.NetInfo
import kotlin.reflect.KClass

/**
 * The AdMob network: initializes the Mobile Ads SDK and makes its agents, each for the unit id
 * its network entry gives for the format ("banner", "native", "inter", "reward").
 */
class AdMobNetworkAdapter : MediationAdapter("AdMob") {
    override val networkClass: KClass<*> = AppOpenAd::class

    override fun getVersionAndVerify(): String = adapterVersion

    override fun initMain() {
        // Readiness is reported only when the SDK's completion listener runs, not when this call
        // returns.
        MobileAds.initialize(contextService.getApplication()) { onInitialized() }
    }

    /** An entry with a "native" unit id fills the banner slot with a native ad. */
    override fun initBanner(info: NetInfo, size: AdSize2): MediationAgent =
        if ((info as MediationNetwork).getSettings().has("native")) {
            // The native key wins whenever it is present, even if the entry also has a banner key.
            NativeBannerAdapter(info.getAd("native", 8, size, false, false))
        } else {
            BannerAdapter(info.getAd("banner", 1, size, false, false))
        }

    /**
     * Full-screen formats pass no size to getAd.
     */
    override fun initInterstitial(info: NetInfo): MediationAgent =
        InterstitialAdapter((info as MediationNetwork).getAd("inter", 2, null, false, false))

    override fun initRewarded(info: NetInfo): MediationAgent =
        RewardedAdapter((info as MediationNetwork).getAd("reward", 4, null, false, false))

    override fun initAppOpenAd(unitId: String, provider: AppOpenAdImpl): AppOpenAgent = AppOpenAdapter(unitId)
}
