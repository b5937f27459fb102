/*
 * Names a Koin container for the scope registry and resolves instances from it.
 */
package scope

import app.value.StringValue
import org.koin.core.Koin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * A scope of scopes.ScopeRegistry, stored under its name. Koin's own Scope takes its Koin after a
 * type qualifier and has no name, so this small one stands in; instances come from [context].
 */
class Scope(val id: StringValue, val name: String, val isRoot: Boolean, val context: Koin) {
    /**
     * Resolves straight from context, with id, name and isRoot playing no part. T is unchecked
     * against clazz.
     */
    fun <T> get(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
        context.get(clazz, qualifier, parameters)
}
