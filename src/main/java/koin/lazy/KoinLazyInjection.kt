/*
 * Resolves a dependency from Koin's root scope on demand, for use as the initializer of a lazy
 * delegate.
 */
package koin.lazy

import org.koin.core.context.GlobalContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinLazyInjection(
        val clazz: Class<*>,
        val qualifier: Qualifier?,
        val parameters: (() -> ParametersHolder)?) : Function0<Any> {
    override fun invoke(): Any {
        // The root scope's get takes a KClass, so the Java Class is converted first.
        val kClass = clazz.kotlin
        // If Koin has not started, this throws rather than returning null, so the value must first
        // be read after the Koin application has started.
        val app = GlobalContext.getOrNull()
                ?: throw IllegalStateException("KoinApplication has not been started")
        return app.scopeRegistry.rootScope.get(kClass, qualifier, parameters)
    }
}
