/*
 * Runs the app as an interactive session inside one JUnit test. run() points the app at a local
 * HoroscopeSite and BidSite, runs the Facebook init provider and a synchronous test WorkManager,
 * and starts MainActivity. It then reads commands from standard input until input ends or quit is
 * typed. Screen commands go through act(), which lets 300 ms pass and prints the screen. windows()
 * and visible() feed find, tap, date and show, so all of them see the same views. activity is
 * replaced by the open command, and logsShown and answered carry state from one command to the
 * next. main runs the test through JUnitCore and exits with 0 or 1.
 */
package shell

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.messaging.RemoteMessage
import com.vungle.bidding.BidSite
import com.zalnovik.free12.MainActivity
import com.zalnovik.free12.workers.FCMService
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import site.HoroscopeSite
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The program's start on a machine without Android: runs the real App and MainActivity under
 * Robolectric and lets the user drive them by typed lines (README, "Start").
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen, so that lists show as many rows as a user would see
class AppShell {

    /**
     * The activity that commands act on; the open command replaces it with one started from a
     * notification.
     */
    private lateinit var activity: Activity
    /**
     * Count of ShadowLog entries already seen, so each show() prints only newer analytics lines.
     */
    private var logsShown = 0
    /**
     * The permission request answered last, kept so the same request can't be answered twice.
     */
    private var answered: ShadowActivity.PermissionsRequest? = null

    @Test
    fun run() {
        // The horoscope site cannot be had here: its stand-in answers on this machine.
        val site = HoroscopeSite(0).start()
        // Set before MainActivity is built, so the url is in place when the app starts.
        System.setProperty("horoscope.site.url", site.url())
        // So does Vungle's bid endpoint.
        System.setProperty("vungle.bid.url", BidSite(0).start().url())
        // What the device does before the app runs: the manifest's providers (WorkManager in its
        // test form, so that typed lines can run the scheduled reminders).
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        // SynchronousExecutor runs WorkManager's work on the calling thread, so the fire command
        // completes jobs within the command.
        WorkManagerTestInitHelper.initializeTestWorkManager(RuntimeEnvironment.getApplication(),
            Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Half a second lets the start screen's delays and posted work run before the first print.
        pass(500)
        println(HELP)
        show()
        while (true) {
            print("> ")
            System.out.flush()
            // readLine gives null at end of input, which leaves the loop and ends the test
            // normally.
            val line = readLine()?.trim() ?: break
            val word = line.substringBefore(' ')
            // The command is the first word, and rest is everything after the first space, or
            // empty: "type name Ann" gives word type and rest "name Ann", which the type command
            // splits again into id and text.
            val rest = line.substringAfter(' ', "")
            try {
                when (word) {
                    "" -> continue
                    "show" -> show()
                    "click" -> act { find(rest).performClick() }
                    "tap" -> act { tap(rest) }
                    "type" -> act { (find(rest.substringBefore(' ')) as EditText).setText(rest.substringAfter(' ', "")) }
                    "back" -> act { activity.onBackPressed() }
                    "nav" -> act { activity.findViewById<BottomNavigationView>(id("bottomNavigation")).selectedItemId = id(rest) }
                    "wait" -> { pass(rest.toLongOrNull() ?: 1000); show() }
                    "time" -> act { (ShadowDialog.getLatestDialog() as TimePickerDialog).apply {
                        // "time 08:30" sets hour 8 and minute 30 on the latest TimePickerDialog
                        // and presses its positive button. Input that isn't a number throws
                        // NumberFormatException, which the catch prints.
                        updateTime(rest.substringBefore(':').toInt(), rest.substringAfter(':').toInt())
                        getButton(DialogInterface.BUTTON_POSITIVE).performClick() } }
                    "date" -> act { date(rest) }
                    "swipe" -> act { (find(rest) as ViewPager2).apply { setCurrentItem(currentItem + 1, false) } }
                    "grant", "deny" -> act { answer(word == "grant") }
                    "reminders" -> scheduled().forEach { println("  scheduled ${it.tags.first { t -> t.contains('_') }.substringAfter('_')}") }
                    "fire" -> { val driver = WorkManagerTestInitHelper.getTestDriver(activity)!!
                        // Marking both delays as met makes the test driver run each enqueued job
                        // now, and pass(1500) gives the notifications time to be posted before
                        // they are listed.
                        scheduled().forEach { driver.setInitialDelayMet(it.id); driver.setPeriodDelayMet(it.id) }
                        pass(1500); notifications() }
                    "push" -> { Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
                        putString("gcm.n.e", "1"); putString("gcm.n.body", rest) })); notifications() }
                    "open" -> { val last = shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications.last()
                        // The newest notification's intent is aimed at MainActivity and started
                        // with the app's own package as caller, and the new activity becomes the
                        // current one.
                        val intent = shadowOf(last.contentIntent).savedIntent.setClass(activity, MainActivity::class.java)
                        val controller = Robolectric.buildActivity(MainActivity::class.java, intent)
                        shadowOf(controller.get()).setCallingPackage(activity.packageName)
                        activity = controller.setup().get(); pass(500); show() }
                    "quit", "exit" -> return
                    else -> println(HELP)
                }
            } catch (e: Exception) {
                // Any exception from a command is printed and the loop goes on, so a mistyped id
                // doesn't end the session.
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
        // Sleeps and advances the looper clock in steps of up to 50 ms, so other threads get real
        // time while posted delays come due: pass(120) runs 50, 50 and 20 ms. The final idle runs
        // whatever is due at the end.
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
        // getIdentifier returns 0 for an unknown name, which is turned into an error that names
        // it.
        require(id != 0) { "no id named $name" }
        return id
    }

    /** The visible view with the app's id of this name, or Android's own (dialogs' button1 and button2, an ad's closeButton). */
    private fun find(name: String): View {
        // The name is looked up in both the app's and Android's id namespaces, and a match in
        // either counts.
        val ids = listOf(activity.packageName, "android").map { activity.resources.getIdentifier(name, "id", it) }.filter { it != 0 }
        require(ids.isNotEmpty()) { "no id named $name" }
        // Windows are searched from the topmost down, and within a window the first match in
        // depth-first order wins.
        return windows().reversed().firstNotNullOfOrNull { root -> visible(root).firstOrNull { it.id in ids } }
            ?: throw IllegalArgumentException("no visible view $name")
    }

    /**
     * Clicks the visible view that shows [text] in the top window that has one, or its nearest parent that
     * the app listens to for clicks (a list's row, a reminder's row around its check box).
     */
    private fun tap(text: String) {
        val shown = windows().reversed().firstNotNullOfOrNull { root ->
            visible(root).firstOrNull { (it as? TextView)?.text?.toString()?.trim() == text } }
            ?: throw IllegalArgumentException("no visible view shows \"$text\"")
        // The chain is the shown view and its ancestors, nearest first. A view with a click
        // listener is preferred, then any clickable view, then the text view itself.
        val chain = generateSequence(shown) { it.parent as? View }
        (chain.firstOrNull { it.hasOnClickListeners() } ?: chain.firstOrNull { it.isClickable } ?: shown).performClick()
    }

    /** Sets the open date dialog to [text] (yyyy-mm-dd) and confirms it, else the date picker on the screen. */
    private fun date(text: String) {
        // Exactly the year, month and day are read, and fewer than three parts throws on
        // destructuring.
        val (year, month, day) = text.split('-').map { it.toInt() }
        val dialog = ShadowDialog.getLatestDialog() as? DatePickerDialog
        if (dialog != null && dialog.isShowing) {
            // The pickers count months from 0, so a typed month 3 becomes 2.
            dialog.updateDate(year, month - 1, day)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        } else {
            // With no showing dialog, the first DatePicker in any window is set directly, with
            // nothing to confirm.
            val picker = windows().flatMap { visible(it) }.firstOrNull { it is DatePicker } as? DatePicker
                ?: throw IllegalArgumentException("no open date dialog or date picker")
            picker.updateDate(year, month - 1, day)
        }
    }

    /**
     * Answers the app's pending permission request as the system dialog would: as the activity result of the
     * request, which also ends the request in progress, so that the app may ask again.
     */
    private fun answer(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // lastRequestedPermission stays set after it is answered, so comparing identity with
        // answered tells a new request from one already handled.
        require(request != null && request !== answered) { "no pending permission request" }
        answered = request
        val app = shadowOf(activity.application)
        // The grant or denial is recorded on the application before the result is delivered, so
        // later permission checks agree with the answer.
        if (granted) app.grantPermissions(*request.requestedPermissions) else app.denyPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val data = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(request.requestedPermissions.size) { result })
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode,
            Activity.RESULT_OK, data)
    }

    /** The root views of the open windows: the activity's, then any dialog's on top of it. */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        // WindowManagerGlobal's private mViews list is read by reflection. It holds the root of
        // every added window in the order the windows were added, and windows that aren't shown
        // are left out.
        return (field.get(instance) as List<View>).filter { it.isShown }
    }

    /** The views that are shown and take room on the screen (a view of no size, such as a layout's helper, draws nothing). */
    private fun visible(view: View): List<View> {
        // A hidden or zero-size view is dropped together with its whole subtree.
        if (!view.isShown || view.width == 0 || view.height == 0) return emptyList()
        val children = (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { visible(group.getChildAt(it)) } }
        return listOf(view) + (children ?: emptyList())
    }

    private fun show() {
        println("--- ${activity.title}")
        for (root in windows()) {
            for (view in visible(root)) {
                // Only positive ids are looked up; an id with no resource entry throws inside
                // runCatching and counts as having no name.
                val name = if (view.id > 0) runCatching { activity.resources.getResourceEntryName(view.id) }.getOrNull() else null
                val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
                val marks = listOfNotNull("clickable".takeIf { view.isClickable && view.hasOnClickListeners() },
                    "editable".takeIf { view is EditText })
                // A view with neither a name nor text isn't printed. The others print as name
                // "text" [marks], for example startButton "Start" [clickable].
                if (name == null && text == null) continue
                println("  ${name ?: "-"}${text?.let { " \"${it.replace('\n', ' ')}\"" } ?: ""}${if (marks.isEmpty()) "" else " [${marks.joinToString()}]"}")
            }
        }
        ShadowToast.getTextOfLatestToast()?.let { println("  toast \"$it\"") }
        // Reset so the next show() doesn't print the same toast again.
        ShadowToast.reset()
        // The analytics services' stand-ins write each event to the log.
        for (log in ShadowLog.getLogs().drop(logsShown)) {
            // Only the analytics tags are printed; other log lines are counted but skipped.
            if (log.tag in setOf("FirebaseAnalytics", "OneSignal", "TenjinSDK", "FacebookSDK.AppEvents")) println("  ${log.tag}: ${log.msg}")
        }
        logsShown = ShadowLog.getLogs().size
    }

    /**
     * Returns all enqueued work, whatever its tag, blocking on the future.
     */
    private fun scheduled() = WorkManager.getInstance(activity).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.ENQUEUED)).get()

    private fun notifications() {
        for (n in shadowOf(activity.getSystemService(NotificationManager::class.java)).allNotifications) {
            println("  notification \"${n.extras.getCharSequence(Notification.EXTRA_TITLE)}\" \"${n.extras.getCharSequence(Notification.EXTRA_TEXT)}\"")
        }
    }

    companion object {
        const val HELP = "commands: show | click <id> | tap <text> | type <id> <text> | back | nav <menu id> | wait <ms> | " +
            "time <hh:mm> | date <yyyy-mm-dd> | swipe <id> | grant | deny | reminders | fire | push <text> | open | quit"

        @JvmStatic
        fun main(args: Array<String>) {
            // JUnitCore runs the class through its Robolectric runner, so a plain start of main
            // gets the Android environment. Each failure's trace is printed, and the exit code
            // reports success.
            val result = JUnitCore().run(AppShell::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
