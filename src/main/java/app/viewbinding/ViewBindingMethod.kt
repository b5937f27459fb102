/*
 * Looks up a binding class's public static bind(View) method by reflection when the object is
 * constructed. getMethod throws NoSuchMethodException if the class has no such method.
 */
package app.viewbinding

import android.view.View
import androidx.annotation.RestrictTo
import androidx.viewbinding.ViewBinding
import java.lang.reflect.Method

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class ViewBindingMethod<VB : ViewBinding>(clazz: Class<VB>) {

  public val bindMethod: Method = clazz.getMethod("bind", View::class.java)
}
