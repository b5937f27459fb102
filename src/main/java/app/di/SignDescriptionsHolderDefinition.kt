/*
 * Builds a SignDescriptionsHolder for Koin from the Android Context held by the Koin application.
 */
package app.di

import com.zalnovik.free12.data.local.SignDescriptionsHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SignDescriptionsHolderDefinition : Function2<Scope, ParametersHolder, SignDescriptionsHolder> {
    /**
     * androidContext must have been declared when Koin started, otherwise resolution throws; the
     * call parameters are ignored.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SignDescriptionsHolder = SignDescriptionsHolder(scope.androidContext())
}
