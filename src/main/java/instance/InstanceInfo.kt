package instance

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * What viewmodel.ViewModelFactory asks its scope for: the class, its qualifier and parameters.
 */
class InstanceInfo<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier? = null,
    val parameters: ParametersDefinition? = null,
)
