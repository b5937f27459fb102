package shell

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalnovik.free12.MainActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import site.HoroscopeSite
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The program's start on a machine without Android: runs the real App and MainActivity under
 * Robolectric and lets the user drive them by typed lines (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
class AppShell {

    private lateinit var activity: Activity

    @Test
    fun run() {
        // The horoscope site cannot be had here: its stand-in answers on this machine.
        val site = HoroscopeSite(0).start()
        System.setProperty("horoscope.site.url", site.url())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        pass(500)
        println(HELP)
        show()
        while (true) {
            print("> ")
            System.out.flush()
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "" -> continue
                    "show" -> show()
                    "click" -> act { find(rest).performClick() }
                    "type" -> act { (find(rest.substringBefore(' ')) as EditText).setText(rest.substringAfter(' ', "")) }
                    "back" -> act { (activity as MainActivity).onBackPressedDispatcher.onBackPressed() }
                    "nav" -> act { activity.findViewById<BottomNavigationView>(id("bottomNavigation")).selectedItemId = id(rest) }
                    "wait" -> { pass(rest.toLongOrNull() ?: 1000); show() }
                    "quit", "exit" -> return
                    else -> println(HELP)
                }
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
        }
    }

    private fun act(action: () -> Unit) {
        action()
        pass(300)
        show()
    }

    /** Lets time pass on the main looper, so delays, animations and posted work run. */
    private fun pass(millis: Long) {
        var left = millis
        while (left > 0) {
            Thread.sleep(minOf(left, 50))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(left, 50)))
            left -= 50
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun id(name: String): Int {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        require(id != 0) { "no id named $name" }
        return id
    }

    private fun find(name: String): View {
        val id = id(name)
        return windows().reversed().firstNotNullOfOrNull { root -> visible(root).firstOrNull { it.id == id } }
            ?: throw IllegalArgumentException("no visible view $name")
    }

    /** The root views of the open windows: the activity's, then any dialog's on top of it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    private fun visible(view: View): List<View> {
        if (!view.isShown) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } }
        return listOf(view) + (children ?: emptyList())
    }

    private fun show() {
        println("--- ${activity.title}")
        for (root in windows()) {
            for (view in visible(root)) {
                val name = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
                val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                val marks = listOfNotNull("clickable".takeIf { view.isClickable && view.hasOnClickListeners() },
                    "editable".takeIf { view is EditText })
                if (name == null && text == null) continue
                println("  ${name ?: "-"}${text?.let { " \"${it.replace('\n', ' ')}\"" } ?: ""}${if (marks.isEmpty()) "" else " [${marks.joinToString()}]"}")
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast \"$it\"") }
        ShadowToast.reset()
    }

    companion object {
        const val HELP = "commands: show | click <id> | type <id> <text> | back | nav <menu id> | wait <ms> | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore().run(AppShell::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
