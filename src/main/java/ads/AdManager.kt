/*
 * Each access reads SdkGlobals.manager again, and the result is null unless that holds a
 * BannerManager. The four alias properties return that same object, and isInitialized is false
 * while it is null.
 */
package ads

import com.velvovik.internal.impl.BannerManager
import com.velvovik.internal.services.SdkGlobals

/**
 * The app's view of the ad manager that AdsEntryPoint.initialize built. The screens read it as
 * AdManager, AdsManager, AdRegistry, AdManagerHolder and AdStatus.
 */
object AdManager {
    @JvmStatic
    val manager: BannerManager?
        get() = SdkGlobals.manager as? BannerManager

    val adapter: BannerManager? get() = manager
    val currentNetwork: BannerManager? get() = manager
    val adNetwork: BannerManager? get() = manager
    val currentAd: BannerManager? get() = manager

    @JvmStatic
    fun isInitialized(): Boolean = manager?.isInitialized() == true
}
