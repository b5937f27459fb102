/*
 * Keeps Koin scopes indexed both by id and by name, and seeds both indexes with a root scope whose
 * id is ROOT and whose name is "_".
 */
package scopes

import app.value.StringValue
import app.value.StringValueImpl
import scope.Scope
import org.koin.core.Koin
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(val context: Koin) {
  val scopeIds = hashSetOf<StringValue>()
  val scopesByName: MutableMap<String, Scope> = ConcurrentHashMap()
  val rootScope = Scope(ROOT, ROOT_SCOPE_NAME, true, context)

  // The root scope is registered as soon as the registry is created.
  init {
    // The init block runs after the property initializers above, so rootScope already exists and
    // both collections can take it.
    scopeIds.add(rootScope.id)
    scopesByName[rootScope.name] = rootScope
  }

  companion object {
    private const val ROOT_SCOPE_NAME = "_"
    val ROOT = StringValueImpl(ROOT_SCOPE_NAME)
    val NONE: ScopeRegistry? = null
  }
}
