/*
 * Exercises CallbackDispatcher in two roles. As a window-insets listener, it pads views by their
 * tag and hands keyboard insets to a fragment. As an ad paid-event callback, it turns an AdValue
 * into the adapter's revenue and reports the adapter as earned. Robolectric supplies a real
 * activity, so views can be built and insets dispatched.
 */
package app.dispatch

import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import ads.core.AdInfo
import ads.core.RewardedAdListener
import base.BaseViewModel
import base.ViewBindingFragment
import com.google.android.gms.ads.AdValue
import com.velvovik.adapters.admob.AppOpenAdapter
import com.zalnovik.free12.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CallbackDispatcherTest {
    /**
     * The fragment only records the insets it receives. Its binding and viewModel throw, so any
     * access to them during dispatch would fail the test.
     */
    class InsetsFragment : ViewBindingFragment<ViewBinding>() {
        override val binding: ViewBinding get() = throw UnsupportedOperationException()
        override val viewModel: BaseViewModel get() = throw UnsupportedOperationException()
        var ime: Insets? = null
        override fun onApplyInsets(insets: Insets) {
            ime = insets
        }
    }

    @Test
    fun systemBarsPadTheTaggedViewsAndTheKeyboardGoesToTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        // Every view starts with padding 5 on each side, so a side the dispatcher changes stands
        // out from one it leaves alone.
        val both = View(activity).apply { tag = "topBottomInsetConsumer"; setPaddingRelative(5, 5, 5, 5) }
        val top = View(activity).apply { tag = "topInsetConsumer"; setPaddingRelative(5, 5, 5, 5) }
        val bottom = View(activity).apply { tag = "bottomInsetConsumer"; setPaddingRelative(5, 5, 5, 5) }
        listOf(both, top, bottom).forEach(root::addView)
        val fragment = InsetsFragment()
        ViewCompat.setOnApplyWindowInsetsListener(root, CallbackDispatcher(root, fragment))

        // The system bars carry top 40 and bottom 20, set regardless of visibility. The visible
        // keyboard (IME) carries bottom 300.
        val insets = WindowInsetsCompat.Builder()
            .setInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 40, 0, 20))
            .setInsets(WindowInsetsCompat.Type.ime(), Insets.of(0, 0, 0, 300))
            .setVisible(WindowInsetsCompat.Type.ime(), true)
            .build()
        ViewCompat.dispatchApplyWindowInsets(root, insets)

        // Only the sides each tag names change; the others keep their padding.
        assertEquals(listOf(5, 40, 5, 20), listOf(both.paddingStart, both.paddingTop, both.paddingEnd, both.paddingBottom))
        assertEquals(listOf(5, 40, 5, 5), listOf(top.paddingStart, top.paddingTop, top.paddingEnd, top.paddingBottom))
        assertEquals(listOf(5, 5, 5, 20), listOf(bottom.paddingStart, bottom.paddingTop, bottom.paddingEnd, bottom.paddingBottom))
        // The view tagged for both sides also records the applied top and bottom as view tags.
        assertEquals(listOf(40, 20), listOf(both.getTag(R.id.tag_inset_top), both.getTag(R.id.tag_inset_bottom)))
        // The fragment receives the keyboard insets unchanged, not the system bar ones.
        assertEquals(Insets.of(0, 0, 0, 300), fragment.ime)
    }

    @Test
    fun paidValueOfTheAppOpenAdBecomesItsRevenue() {
        val adapter = AppOpenAdapter("unit")
        val earned = mutableListOf<AdInfo>()
        val listener = object : RewardedAdListener {
            override fun onAdShown(info: AdInfo) {}
            override fun onClosed() {}
            override fun onRewardEarned(info: AdInfo) {
                earned += info
            }
        }

        // The dispatcher is called directly with a paid event, with no ad loaded. AdValue gives
        // 2500 micros, which is 0.0025 USD.
        CallbackDispatcher(adapter, listener).onPaidEvent(AdValue(AdValue.PrecisionType.PRECISE, "USD", 2500))

        // 0.0025 USD times 1000 gives the expected revenue of 2.5.
        assertEquals(2.5, adapter.revenue, 0.0)
        assertEquals(1, adapter.priority)
        // The listener's reward callback receives the adapter instance itself as its AdInfo.
        assertSame(adapter, earned.single())
    }
}
