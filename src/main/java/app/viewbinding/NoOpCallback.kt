package app.viewbinding

import androidx.viewbinding.ViewBinding

// Callback that ignores the binding it receives
internal object NoOpCallback : (ViewBinding) -> Unit {
  /**
   * This object holds no state, so one instance can serve every caller.
   */
  override fun invoke(binding: ViewBinding) {}
}
