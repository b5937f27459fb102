/*
 * Exposes NoOpCallback, which ignores the binding it receives, as one shared public callback.
 */
package app.viewbinding

import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object ViewBindingCallbacks {

  public val noOpCallback: (ViewBinding) -> Unit = NoOpCallback
}
