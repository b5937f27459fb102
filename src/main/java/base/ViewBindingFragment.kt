/*
 * Subclasses supply binding and viewModel. onCreateView returns binding.root, so binding must be
 * usable before the view is created. onViewCreated replaces any insets listener on the root with a
 * CallbackDispatcher for this fragment. It then collects the view model's navigation events while
 * the fragment is at least STARTED.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.dispatch.CallbackDispatcher
import app.views.collectWhenStarted
import app.views.navigateSafely
import kotlinx.coroutines.flow.onEach

/**
 * A screen whose view is its binding's root. It pads the views tagged as inset consumers with the
 * system bars (CallbackDispatcher), hands the keyboard insets to onApplyInsets, and performs the
 * navigation its view model asks for, as BaseFragment does.
 */
abstract class ViewBindingFragment<VB : ViewBinding> : Fragment() {

    abstract val binding: VB
    abstract val viewModel: BaseViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view, CallbackDispatcher(view, this))
        viewModel.navigation.onEach { event ->
            if (event != null) {
                when {
                    // -1 is the navigate-up sentinel. Any other id goes to navigateSafely, with
                    // args when they are present.
                    event.navigation == -1 -> findNavController().navigateUp()
                    event.args != null -> findNavController().navigateSafely(event.navigation, event.args)
                    else -> findNavController().navigateSafely(event.navigation)
                }
                // Clearing the event after acting on it stops a new collection, such as after the
                // view is recreated, from replaying the same navigation.
                viewModel.mutableNavigation.value = null
            }
        }.collectWhenStarted(lifecycleScope)
    }

    /**
     * A public entry point that forwards to the overridable onApplyInsets.
     */
    fun applyImeInsets(insets: Insets) = onApplyInsets(insets)

    /**
     * The keyboard's insets; all zero while it is hidden.
     */
    open fun onApplyInsets(insets: Insets) {}
}
