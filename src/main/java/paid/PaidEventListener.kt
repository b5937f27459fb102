package paid

import ads.core.RewardedAdListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.velvovik.adapters.admob.AppOpenAdapter

/**
 * The paid value of a shown app-open ad: the adapter takes the revenue (micros / 1000) at
 * priority 1 and the app-open provider reports the impression.
 */
class PaidEventListener(
    private val adapter: AppOpenAdapter,
    private val listener: RewardedAdListener,
) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        adapter.revenue = value.valueMicros / 1000.0
        adapter.priority = 1
        listener.onRewardEarned(adapter)
    }
}
