package base

// Placeholder until the lead's ViewBindingFragment lands: only what CallbackDispatcher's insets case calls.
abstract class ViewBindingFragment : androidx.fragment.app.Fragment() {
    open fun applyImeInsets(insets: androidx.core.graphics.Insets) {}

    companion object {
        @JvmField
        var flags: Int = 0
    }
}
