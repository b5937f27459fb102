/*
 * Base for screens that react to their view model's flows and to paywall results. Once the view
 * exists, it collects two flows. Each non-null navigation event becomes a NavController call and
 * is then cleared. A true loading value triggers an ad step and is then reset to false. As a
 * PaywallCallback, it shows or hides the host MainActivity's banner according to purchase results.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.AdStateListener
import app.ui.ShowInterstitialCoroutine
import app.views.collectWhenStarted
import app.views.navigateSafely
import ads.AdRegistry
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.ui.paywall.PaywallCallback
import com.zalnovik.free12.ui.paywall.ProductResultListener
import adgate.AdGate
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onEach

abstract class BaseFragment(layoutRes: Int) : Fragment(layoutRes), PaywallCallback {

    abstract val viewModel: NavigationViewModel

    /**
     * A purchase hides the banner and anything else shows it again. Both branches need an attached
     * activity, since requireActivity throws otherwise, and do nothing when the host is not
     * MainActivity.
     */
    override fun onProductPurchased(product: String, purchased: Boolean) {
        if (purchased) {
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.hideBannerAd()
            }
        } else {
            val activity = requireActivity()
            if (activity is MainActivity) {
                activity.showBannerAd()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is set once per fragment instance, not again each time the
        // view is recreated.
        setFragmentResultListener("product", ProductResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.navigation.onEach { event ->
            if (event != null) {
                when {
                    // -1 is reserved for going up. Any other id navigates, passing the Bundle only
                    // when one is set.
                    event.navigation == -1 -> findNavController().navigateUp()
                    event.args != null -> findNavController().navigateSafely(event.navigation, event.args)

                    else -> findNavController().navigateSafely(event.navigation)
                }
                // Setting the value back to null lets the null check above skip this event if the
                // value is observed again.
                viewModel.mutableNavigation.value = null
            }
        }.collectWhenStarted(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
        )
        viewModel.loading.onEach { loading ->
            if (loading) {
                fun resetLoading() {
                    viewModel.mutableLoading.value = false
                }

                val activity = requireActivity() as? MainActivity
                // The ad runs only in MainActivity and only when AdGate allows it. The
                // interstitial coroutine is launched in the activity's scope, so it is not
                // cancelled when this fragment's view is destroyed.
                if (activity != null && AdGate.isAllowed()) {
                    AdRegistry.adapter?.show(activity, AdStateListener())
                    activity.lifecycleScope.launch(
                        block = ShowInterstitialCoroutine(
                            onClosed = NoOpAction,
                        )
                    )
                }
                // Runs whether or not an ad was shown, so a true value acts as a one-shot trigger.
                resetLoading()
            }

        }.collectWhenStarted(
            lifecycleScope = viewLifecycleOwner.lifecycleScope,
        )
    }
}
