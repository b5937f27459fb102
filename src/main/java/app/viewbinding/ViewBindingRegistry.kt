/*
 * Holds two mutable maps keyed by binding class, one for instances and one for bind methods.
 */
package app.viewbinding

import androidx.viewbinding.ViewBinding

internal object ViewBindingRegistry {

  val bindingInstances = mutableMapOf<Class<out ViewBinding>, Any>()

  val bindingMethods = mutableMapOf<Class<out ViewBinding>, ViewBindingMethod<ViewBinding>>()
}
