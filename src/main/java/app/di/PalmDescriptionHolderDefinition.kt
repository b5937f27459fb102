/*
 * Builds a PalmDescriptionHolder for Koin, handing it the Android Context registered with the Koin
 * application.
 */
package app.di

import com.zalnovik.free12.data.local.PalmDescriptionHolder
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PalmDescriptionHolderDefinition : Function2<Scope, ParametersHolder, PalmDescriptionHolder> {
    /**
     * androidContext() throws unless Koin was started with an Android context; the call parameters
     * are unused.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PalmDescriptionHolder = PalmDescriptionHolder(scope.androidContext())
}
