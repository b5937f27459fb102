package koin.lazy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// The qualifier and parameters are passed on to the lookup.
fun injectLazy(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
): Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyInjection(clazz, qualifier, parameters))
