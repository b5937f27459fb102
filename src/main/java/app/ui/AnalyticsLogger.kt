/*
 * Sends Firebase Analytics events from fragments, tagging each one with the class's simple and
 * qualified names and a fixed app id. logFragmentEvent names the event after the view's resource
 * entry name. logScreenView sends the standard screen-view event, and the extension form passes
 * its receiver fragment.
 */
@file:JvmName("AnalyticsLogger")

package app.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.reflect.className
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.reflect.KClass

// params is accepted but not sent with the event.
@JvmOverloads
fun logFragmentEvent(
    fragment: Fragment,
    clazz: KClass<*>,
    view: View,
    params: Map<*, *> = emptyMap<Any, Any>()
) {
    // The view needs an id defined in resources, because getResourceEntryName throws for a view
    // with no id.
    val event = fragment.resources.getResourceEntryName(view.id)
    val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
    val bundle = Bundle()

    // simpleName is null for anonymous or local classes, so this throws for those.
    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, clazz.simpleName!!)
    bundle.putString(
        FirebaseAnalytics.Param.SCREEN_CLASS,
        clazz.className
    )
    bundle.putString("app_id", "com.zalnovik.free12")
    analytics.logEvent(event, bundle)
}

fun <T : Fragment> logScreenView(
    fragment: Fragment,
    clazz: KClass<T>
) {
    val analytics = FirebaseAnalytics.getInstance(fragment.requireContext())
    val event = FirebaseAnalytics.Event.SCREEN_VIEW
    val params = Bundle()

    params.putString(FirebaseAnalytics.Param.SCREEN_NAME, clazz.simpleName!!)
    params.putString(
        FirebaseAnalytics.Param.SCREEN_CLASS,
        clazz.className
    )
    params.putString("app_id", "com.zalnovik.free12")
    analytics.logEvent(event, params)
}

/**
 * The extension compiles to the same static signature as the two-argument function above, so it
 * needs its own JVM name.
 */
@JvmName("logScreenViewOf")
fun <T : Fragment> Fragment.logScreenView(clazz: KClass<T>) = logScreenView(this, clazz)
