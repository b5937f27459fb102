/*
 * A Koin definition that builds PaywallViewModel, whose only argument is HoroscopeRepository; the
 * injection parameters are ignored.
 */
package app.di

import app.ui.paywall.PaywallViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PaywallViewModelDefinition : (Scope, ParametersHolder) -> PaywallViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaywallViewModel {

      // Builds a PaywallViewModel; its argument is resolved by type.
      return PaywallViewModel(scope.get())

    }
}
