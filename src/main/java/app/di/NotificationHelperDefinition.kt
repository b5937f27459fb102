/*
 * Creates a NotificationHelper from two scope-resolved dependencies plus the Android context.
 * androidContext() requires that Koin was given a context when it started.
 */
package app.di

import notification.NotificationHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object NotificationHelperDefinition : (Scope, ParametersHolder) -> NotificationHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): NotificationHelper {
        return NotificationHelper(scope.get(), scope.get(), scope.androidContext())

    }
}
