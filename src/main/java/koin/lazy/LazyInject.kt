package koin.lazy

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// The qualifier and parameters are not passed on; the lookup always uses the defaults.
fun injectLazy(
        clazz: Class<*>,
        qualifier: Qualifier? = null,
        parameters: (() -> ParametersHolder)? = null
): Lazy<Any> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinLazyInjection(clazz, null, null))
