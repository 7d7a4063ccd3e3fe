package com.ralmelor.familydaily

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.ui.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import stubs.spoonacular.SpoonacularServer

/**
 * Starts the app under Robolectric against the stand-in servers, shows each screen as text (ids, or else
 * descriptions, of what can be tapped or typed into in brackets), saves it to target/screen.png, and takes
 * commands from standard input (see [HELP]). What the app asks of the system (permissions, pickers, links,
 * mail) is printed and answered here, as the system or the user would answer it.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    /** A started activity, with the activity that started it and the intent it was started with; stopped while covered. */
    private class Started(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent, var stopped: Boolean = false)

    private val stack = ArrayDeque<Started>()
    /** Requests to the system that wait for an answer (permissions, pickers), with the activity that asked. */
    private val asked = mutableListOf<Pair<Activity, Intent>>()
    private lateinit var backend: BackendServer
    private var typed: EditText? = null
    private var mailsShown = 0

    @Test
    fun run() {
        // The servers start inside Robolectric's sandbox: kotlin.random needs android.os.Build, which works only there.
        backend = BackendServer.start(port = 0)
        System.setProperty("familydaily.baseUrl", backend.url)
        System.setProperty("familydaily.spoonacularUrl", SpoonacularServer.start(port = 0, seed = null).url)
        val app = ApplicationProvider.getApplicationContext<App>()
        // A device has an ANDROID_ID, which the app sends in its headers; Robolectric's has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "start-device")
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        settle()
        println(screen() ?: return)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = input.readLine()?.trim() ?: break
            val (command, rest) = line.substringBefore(' ') to line.substringAfter(' ', "")
            // What the last screen's drawing posted (an ended animation's settling) runs before the next touch.
            shadowOf(Looper.getMainLooper()).idle()
            when (command) {
                "quit" -> break
                "tap" -> tap(rest)
                "type" -> (find(rest.substringBefore(' '), editable = true) as? EditText)?.let { typed = it; it.setText(rest.substringAfter(' ', "")) }
                    ?: println("no field \"${rest.substringBefore(' ')}\"")
                // The keyboard's action key (done, search, ...) on the field typed into last.
                "enter" -> typed?.takeIf { it.isShown }?.let { it.onEditorAction((it.imeOptions and EditorInfo.IME_MASK_ACTION)
                    .takeIf { a -> a != EditorInfo.IME_ACTION_UNSPECIFIED && a != EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE) }
                    ?: println("no field was typed into")
                "back" -> back()
                "grant", "deny" -> answerPermission(command == "grant")
                "pick" -> pick(rest)
                "open" -> open(rest)
                "screen" -> {}
                else -> println(HELP)
            }
            settle()
            println(screen() ?: return)
        }
    }

    /** Lets the app's coroutines and servers answer, then follows started and finished activities. */
    private fun settle() {
        val context = ApplicationProvider.getApplicationContext<App>()
        val app = shadowOf(context)
        repeat(3) {
            // The clock moves on with the wait, so animations and delayed work run as on a device.
            // Each step draws a frame, as a device does: scrolls and drawers settle while drawn.
            repeat(15) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40))
                if (stack.isNotEmpty()) draw(roots())
                Thread.sleep(40)
            }
            while (true) {
                val intent = app.nextStartedActivity ?: break
                if (intent.component?.packageName == context.packageName) start(intent) else ask(intent)
            }
            // Finished activities are destroyed wherever they stand, as the system does.
            for (done in stack.filter { it.controller.get().isFinishing }) {
                stack.remove(done)
                val activity = done.controller.get()
                asked.removeAll { it.first === activity }
                (if (done.stopped) done.controller else done.controller.pause().stop()).destroy()
                // Hands the result back to the activity that started it for one.
                done.caller?.takeIf { !it.isDestroyed }?.let {
                    runCatching { shadowOf(it).receiveResult(done.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent) }
                }
            }
            // The activity uncovered comes back to the front.
            stack.lastOrNull()?.takeIf { it.stopped }?.let { it.controller.restart().resume(); it.stopped = false }
        }
        while (mailsShown < backend.mails.size) backend.mails[mailsShown++].let { println("== mail to ${it.to} (${it.kind}): ${it.link}") }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val caller = stack.lastOrNull()?.controller?.get()
        stack.lastOrNull()?.takeIf { !it.stopped }?.let { it.controller.pause().stop(); it.stopped = true }
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
        // The splash holds its first frame until it routes on; drawn natively, that hold never lets the looper idle.
        if (type != SplashActivity::class.java) controller.visible()
        stack.addLast(Started(controller, caller, intent))
    }

    /** An intent for another app or the system: printed, and kept when it waits for an answer. */
    private fun ask(intent: Intent) {
        val shown = (intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent)
        val about = listOfNotNull(shown.dataString, shown.type, intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString())
        println("== asks the system: ${shown.action}" + if (about.isEmpty()) "" else " (${about.joinToString("; ")})")
        stack.lastOrNull()?.let { asked += it.controller.get() to intent }
    }

    /** Answers the pending permission request as the user would in the system's prompt. */
    private fun answerPermission(granted: Boolean) {
        val (activity, intent) = asked.lastOrNull { it.second.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?: return println("no permission is asked for")
        asked.remove(activity to intent)
        val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: emptyArray()
        val app = shadowOf(ApplicationProvider.getApplicationContext<App>())
        if (granted) app.grantPermissions(*names) else app.denyPermissions(*names)
        val result = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, result))
    }

    /** Answers the pending request for an image, document or file with [path] (relative to app/ or the project). */
    private fun pick(path: String) {
        val file = listOf(File(path), File("..", path)).firstOrNull { it.isFile } ?: return println("no file \"$path\"")
        val (activity, intent) = asked.lastOrNull { it.second.action != PackageManager.ACTION_REQUEST_PERMISSIONS }
            ?: return println("nothing asks for a file")
        asked.remove(activity to intent)
        shadowOf(activity).receiveResult(intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file.absoluteFile)))
    }

    /** Opens [link] in the app, as a tap on it in a mail does. */
    private fun open(link: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val app = ApplicationProvider.getApplicationContext<App>()
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo ?: return println("nothing in the app opens \"$link\"")
        start(intent.setClassName(app.packageName, target.name))
    }

    /** A finger's tap on the middle of what shows [key]; a menu's row in a list popup is picked through its list. */
    private fun tap(key: String) {
        link(key)?.let { (view, span) -> return span.onClick(view) }
        // "<id> by <text>": the view with that id in the row that shows the text, such as an item's expand button.
        val view = key.split(" by ", limit = 2).takeIf { it.size == 2 }?.let { (id, text) ->
            generateSequence(find(text)) { it.parent as? View }.firstNotNullOfOrNull { row -> all(row).firstOrNull { it.isShown && idOf(it) == id } }
        } ?: find(key) ?: return println("nothing shows \"$key\"")
        (view.parent as? AdapterView<*>)?.let { list -> list.performItemClick(view, list.getPositionForView(view), 0); return }
        val r = Rect().also { view.getGlobalVisibleRect(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, r.exactCenterX(), r.exactCenterY(), 0))
        }
    }

    private fun back() {
        val top = roots().last()
        if (top === stack.last().controller.get().window.decorView) {
            (stack.last().controller.get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        } else {
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
    }

    /** The top activity's window, then the dialogs and popups opened over it, bottom to top. */
    private fun roots(): List<View> {
        val windows = WindowManagerGlobal.getInstance().windowViews
        val activity = stack.last().controller.get().window.decorView
        return listOf(activity) + windows.drop(windows.indexOf(activity) + 1).filter { it.visibility == View.VISIBLE && it.isAttachedToWindow }
    }

    /**
     * What shows [key] where a user sees it in the top window: an id or a text (or hint), else a description; the first in
     * reading order that a tap on its middle reaches. Lists and scroll views are scrolled to it, as a user scrolls.
     */
    private fun find(key: String, editable: Boolean = false): View? {
        val root = roots().last()
        for (byText in listOf(true, false)) {
            fun matches() = all(root).filter { v ->
                v.isShown && (!editable || v is EditText) && if (byText) idOf(v) == key || (v as? TextView)?.shows().equals(key, ignoreCase = true)
                else v.contentDescription?.toString().equals(key, ignoreCase = true)
            }
            matches().firstOrNull { seen(root, it) }?.let { return it }
            for (m in matches()) {
                m.requestRectangleOnScreen(Rect(0, 0, m.width, m.height), true)
                if (seen(root, m)) return m
            }
            for (list in all(root).filter { it.isShown && (it.canScrollVertically(1) || it.canScrollVertically(-1)) }) {
                // Half a view at a time, a bounded number of times: some views say they scroll but don't move.
                for (direction in listOf(1, -1)) for (step in 1..40) {
                    if (!list.canScrollVertically(direction)) break
                    list.scrollBy(0, direction * list.height / 2)
                    shadowOf(Looper.getMainLooper()).idle()
                    matches().firstOrNull { seen(root, it) }?.let { return it }
                }
            }
            matches().firstOrNull()?.let { return it }
        }
        return null
    }

    /** Whether a tap on the middle of [v] reaches it (or what it holds) rather than a view drawn over it. */
    private fun seen(root: View, v: View): Boolean {
        val r = Rect()
        if (!v.getGlobalVisibleRect(r)) return false
        val hit = hit(root, r.centerX(), r.centerY()) ?: return false
        return generateSequence(hit) { it.parent as? View }.any { it === v } || generateSequence(v) { it.parent as? View }.any { it === hit }
    }

    /** The top view drawn at ([x], [y]) of its window. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || v.alpha == 0f || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
        return children.withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).reversed().firstNotNullOfOrNull { hit(it.value, x, y) } ?: v
    }

    /** A link inside a text (a ClickableSpan) that shows [key]. */
    private fun link(key: String): Pair<TextView, ClickableSpan>? = all(roots().last()).filterIsInstance<TextView>()
        .filter { it.isShown && it.text is Spanned }.firstNotNullOfOrNull { v ->
            val text = v.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).equals(key, ignoreCase = true) }?.let { v to it }
        }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun idOf(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The windows drawn as they show, each where the window manager places it over the activity, behind its dim. */
    private fun draw(windows: List<View>): Bitmap? {
        val base = windows.first()
        if (base.width <= 0 || base.height <= 0) return null
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        for (w in windows) {
            val lp = w.layoutParams as? WindowManager.LayoutParams
            if (w !== base && lp != null && lp.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((lp.dimAmount * 255).toInt(), 0, 0, 0))
            }
            val at = Rect()
            Gravity.apply(lp?.gravity ?: 0, w.width, w.height, Rect(0, 0, base.width, base.height), lp?.x ?: 0, lp?.y ?: 0, at)
            canvas.save()
            canvas.translate(at.left.toFloat(), at.top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        return bitmap
    }

    /** What a text view shows: its text, or its hint while it has none. */
    private fun TextView.shows(): String = text.ifEmpty { hint ?: "" }.toString()

    /** The screen as text, or null once the last activity has finished (the app has closed). */
    private fun screen(): String? {
        if (stack.isEmpty()) return null.also { println("== the app has closed") }
        val windows = roots()
        draw(windows)?.let { bitmap -> File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val lines = windows.flatMap { all(it) }.filter { it.isShown }.mapNotNull { v ->
            val name = (idOf(v) ?: v.contentDescription?.takeIf { v !is TextView || v.text.isBlank() })
                ?.takeIf { v.isClickable || v is EditText }?.let { "[$it] " } ?: ""
            when {
                v is TextView && v.shows().isNotBlank() -> "$name${v.shows()}"
                v is EditText -> name
                name.isNotEmpty() -> "$name(${v.javaClass.simpleName})"
                else -> null
            }
        }
        return "== ${stack.last().controller.get().javaClass.simpleName}\n" + lines.joinToString("\n")
    }

    companion object {
        const val HELP = "commands: tap <text|id>, tap <id> by <text>, type <id> <text>, enter, back, grant, deny, pick <file>, open <link>, screen, quit"

        @JvmStatic
        fun main(args: Array<String>) {
            // Robolectric closes file descriptors (an image view's picture) through java.io's internals: it runs again with them open.
            if (!Any::class.java.module.isOpen("java.io", StartApp::class.java.module)) {
                val java = ProcessHandle.current().info().command().get()
                System.exit(ProcessBuilder(java, "--add-opens=java.base/java.io=ALL-UNNAMED", "-Drobolectric.usePreinstrumentedJars=false",
                    "-cp", System.getProperty("java.class.path"), StartApp::class.java.name).inheritIO().start().waitFor())
            }
            JUnitCore.runClasses(StartApp::class.java).failures.forEach { println(it.trace) }
            System.exit(0)
        }
    }
}
