/*
 * Gives Koin a stateless definition function that builds an ArticlesHolder.
 */
package app.di

import com.zalnovik.free12.data.local.ArticlesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ArticlesHolderDefinition : Function2<Scope, ParametersHolder, ArticlesHolder> {
    /**
     * Both arguments go unused, and each call constructs a new holder.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ArticlesHolder = ArticlesHolder()
}
