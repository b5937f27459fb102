/*
 * Kotlin extensions for views, flows, spans and navigation, shared across the screens. The child
 * searches walk a ViewGroup's descendants recursively through the androidx children sequence. The
 * flow helpers collect inside launchWhenStarted, so collection pauses below STARTED and ends with
 * the lifecycle scope. navigateSafely wraps NavController calls so that a bad destination only
 * prints a stack trace.
 */
package app.views

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.core.view.children
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * For example, 8dp at density 2.0 gives 16px.
 */
fun Context.dpToPx(dp: Float): Float = dp * resources.displayMetrics.density
/**
 * For example, take children A, a matching group that holds the match C, and B, which also
 * matches: the result is A, B, C. An empty group gives an empty list.
 */
fun ViewGroup.findChildViews(predicate: (View) -> Boolean): List<View> {
    // Direct matches come first, then each nested group's matches in child order. A matching group
    // is both listed and searched.
    return (((children.filter(predicate)).toList()) + (children.filter { it is ViewGroup }.flatMap { (it as ViewGroup).findChildViews(predicate).asIterable() })).toList()
}
/**
 * A direct child match wins over a nested match, even one inside an earlier child. The result is
 * null when nothing matches, including for an empty group.
 */
fun ViewGroup.findFirstChildView(predicate: (View) -> Boolean): View? {
    // All direct children are checked before descending. The sequences are lazy, so the search
    // stops at the first hit.
    return  children.firstOrNull(predicate) ?: children.filter { it is ViewGroup }.mapNotNull { (it as ViewGroup).findFirstChildView(predicate) }.firstOrNull()
}

/**
 * Direct children are tried before nested ones. The predicate runs only on views whose class
 * equals clazz, so the cast to T inside it holds.
 */
fun <T : View> ViewGroup.findChildOfClass(
    clazz: Class<T>,
    predicate: ((T) -> Boolean)? = null,
): T? {
    // Only the exact runtime class matches. A subclass of clazz does not.
    return children.firstOrNull { it.javaClass == clazz && (predicate == null || predicate(it as T)) } as T? ?: children.filter { it is ViewGroup }.mapNotNull { (it as ViewGroup).findChildOfClass(clazz, predicate) }.firstOrNull{ predicate == null || predicate(it) }
}
/**
 * Convert the View visibility to View.GONE
 */
fun View.hide() {
    visibility = View.GONE
}
/**
 * The launched job is not returned, so it stops only when lifecycleScope is cancelled.
 */
fun <T> Flow<T>.collectWhenStarted(lifecycleScope: LifecycleCoroutineScope) {
    lifecycleScope.launchWhenStarted {
        // Values are collected and discarded, so only the flow's side effects matter. Collection
        // starts once the lifecycle reaches STARTED.
        collect()
    }
}
/**
 * Edits go to a new SpannableStringBuilder built from the receiver. transform sees the spans as
 * they were first read, with index counting them in getSpans order. For example, one bold span
 * over 0..5 mapped to [bold, underline] leaves both spans on 0..5 with the old flags.
 */
fun CharSequence.mapSpans(transform: (index: Int, span: Any) -> List<Any>): Spannable {
    val text =  SpannableStringBuilder(this)
    // Each span's range and flags are read before it is removed. Every replacement then gets that
    // same range, and an empty list just drops the span.
    text.getSpans(0, text.length, Any::class.java)?.forEachIndexed { index, span ->
        val spans = transform(index, span)
        val spanStart = text.getSpanStart(span)
        val spanEnd = text.getSpanEnd(span)
        val spanFlags = text.getSpanFlags(span)
        text.removeSpan(span)
        spans.forEach { newSpan ->
            text.setSpan(newSpan, spanStart, spanEnd, spanFlags)
        }
    }
    return text
}

fun NavController.navigateSafely(@IdRes id: Int) {
    // Any navigation failure, such as an unknown destination, is printed and swallowed.
    runCatching {
        navigate(id)
    }.onFailure { it.printStackTrace() }
}
/**
 * Fails as quietly as the one-argument form, and passes args to the destination.
 */
fun NavController.navigateSafely(@IdRes id: Int, args: Bundle) {
    runCatching {
        navigate(id, args)
    }.onFailure { it.printStackTrace() }
}
/**
 * Change the view visibility to View.VISIBLE
 */
fun View.show() {
    // Alpha is reset too, so a view that was faded out becomes visible again.
    alpha = 1f
    visibility = View.VISIBLE
}
fun Fragment.getString(@StringRes resId: Int): String =  requireContext().getString(resId)

/**
 * Relative padding follows layout direction, so in a right-to-left layout start is the right side.
 */
fun View.setPaddingOrKeep(
    start: Int = -1,
    top: Int = -1,
    end: Int = -1,
    bottom: Int = -1
) {
    // -1 keeps that side's current relative padding, so -1 itself cannot be set. For example,
    // setPaddingOrKeep(top = 8) changes only the top.
    setPaddingRelative(
        if (start == -1) paddingStart else start,
        if (top == -1) paddingTop else top,
        if (end == -1) paddingEnd else end,
        if (bottom == -1) paddingBottom else bottom
    )
}

// The form the sign description screen calls: collectWhenStarted(flow, lifecycleScope).
@JvmName("collectFlowWhenStarted")
fun <T> collectWhenStarted(flow: Flow<T>, lifecycleScope: LifecycleCoroutineScope) = flow.collectWhenStarted(lifecycleScope)

// The form the horoscope screen calls: flow.collectWhenStarted(lifecycleScope) { value -> }.
fun <T> Flow<T>.collectWhenStarted(lifecycleScope: LifecycleCoroutineScope, action: suspend (T) -> Unit) {
    // Unlike the one-argument form, this one passes each value to action. A slow suspending action
    // delays the collection of the next value.
    lifecycleScope.launchWhenStarted { collect { action(it) } }
}
