/*
 * Koin definition that builds a NotificationViewModel from its one dependency, which it fetches
 * from the scope by type.
 */
package app.di

import notifications.NotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationViewModelDefinition : (Scope, ParametersHolder) -> NotificationViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationViewModel {

       return NotificationViewModel(scope.get())

    }
}
