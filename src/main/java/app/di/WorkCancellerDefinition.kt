/*
 * Creates a WorkCanceller from the Android context registered with Koin and draws nothing else
 * from the scope or parameters.
 */
package app.di

import notification.WorkCanceller
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WorkCancellerDefinition : (Scope, ParametersHolder) -> WorkCanceller {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WorkCanceller {
         return WorkCanceller(scope.androidContext())
    }
}
