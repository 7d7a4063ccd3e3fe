package com.ralmelor.familydaily

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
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
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleAccountChooser
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ralmelor.familydaily.ui.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import stubs.backend.BackendServer
import stubs.spoonacular.SpoonacularServer

/**
 * Starts the app under Robolectric against the stand-in servers, shows each screen as text (ids, or else
 * descriptions, of what can be tapped or typed into in brackets), saves it to target/screen.png, and takes
 * commands from standard input (see [HELP]). What the app asks of the system (permissions, pickers, links,
 * mail) is printed and answered here, as the system or the user would answer it. The screen is a common phone's.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {
    /** A started activity, with the activity that started it and the intent it was started with; stopped while covered. */
    private class Started(val controller: ActivityController<out Activity>, val caller: Activity?, val intent: Intent, var stopped: Boolean = false)

    private val stack = ArrayDeque<Started>()
    /** Requests to the system that wait for an answer (permissions, pickers), with the activity that asked. */
    private val asked = mutableListOf<Pair<Activity, Intent>>()
    private lateinit var backend: BackendServer
    private var typed: EditText? = null
    private var mailsShown = 0
    private var toastsShown = 0
    private var accountAsked = false

    @Test
    fun run() {
        // The servers start inside Robolectric's sandbox: kotlin.random needs android.os.Build, which works only there.
        backend = BackendServer.start(port = 0)
        System.setProperty("familydaily.baseUrl", backend.url)
        System.setProperty("familydaily.spoonacularUrl", SpoonacularServer.start(port = 0, seed = null).url)
        val app = ApplicationProvider.getApplicationContext<App>()
        // View animations (a refresh spinner's) run as a device runs them, by the frames drawn in [settle], and tell their view when they end.
        ShadowView.setUseRealViewAnimations(true)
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
                "type" -> type(rest)
                // The keyboard's action key (done, search, ...) on the field typed into last.
                "enter" -> typed?.takeIf { it.isShown }?.let { it.onEditorAction((it.imeOptions and EditorInfo.IME_MASK_ACTION)
                    .takeIf { a -> a != EditorInfo.IME_ACTION_UNSPECIFIED && a != EditorInfo.IME_ACTION_NONE } ?: EditorInfo.IME_ACTION_DONE) }
                    ?: println("no field was typed into")
                "back" -> back()
                "swipe" -> swipe(rest.substringBeforeLast(' '), rest.substringAfterLast(' '))
                "drag" -> rest.lastIndexOf(" to ").takeIf { it > 0 }?.let { drag(rest.substring(0, it), rest.substring(it + 4)) } ?: println(HELP)
                // A request for a Google account is answered as its account chooser is: an address picks it, deny cancels.
                "grant", "deny" -> if (command == "deny" && GoogleAccountChooser.answer(null)) Unit else answerPermission(command == "grant")
                "pick" -> if (GoogleAccountChooser.isAsking) GoogleAccountChooser.answer(rest) else pick(rest)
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
        if (GoogleAccountChooser.isAsking != accountAsked) accountAsked = GoogleAccountChooser.isAsking.also { if (it) println("== asks for a Google account") }
        if (ShadowToast.shownToastCount() > toastsShown) toastsShown = ShadowToast.shownToastCount().also { println("== toast: ${ShadowToast.getTextOfLatestToast()}") }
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
        val view = target(key) ?: return drawn(key)?.let { (v, at) -> touch(v.rootView, at, at) } ?: println("nothing shows \"$key\"")
        (view.parent as? AdapterView<*>)?.let { list -> list.performItemClick(view, list.getPositionForView(view), 0); return }
        if (!seen(roots().last(), view)) return println("\"$key\" is off the screen, and nothing brings it into view")
        center(view).let { touch(view.rootView, it, it) }
    }

    /** What shows [key], or "<id> by <text>": the view with that id in the row that shows the text, such as an item's expand button. */
    private fun target(key: String, editable: Boolean = false): View? = key.split(" by ", limit = 2).takeIf { it.size == 2 }
        ?.let { (id, text) -> inRow(id, text, editable) } ?: find(key, editable)

    /** The view with id [id] in the row that shows [text]; a row's own view of that id (the row itself) only where it has no other. */
    private fun inRow(id: String, text: String, editable: Boolean = false): View? {
        val shown = find(text) ?: return null
        return generateSequence(shown) { it.parent as? View }.firstNotNullOfOrNull { row ->
            all(row).filter { it.isShown && idOf(it) == id && (!editable || it is EditText) }
                .let { views -> views.firstOrNull { v -> v === shown || generateSequence(shown) { it.parent as? View }.none { it === v } } ?: views.firstOrNull() }
        }
    }

    /** `type <id> <text>`, or `type <id> by <row text> <text>` for a field that shares its id with others. */
    private fun type(rest: String) {
        val id = rest.substringBefore(' ')
        val words = rest.substringAfter(' ', "").split(' ')
        val (field, text) = if (words.size > 1 && words[0] == "by") {
            (2 until words.size).firstNotNullOfOrNull { n -> inRow(id, words.subList(1, n).joinToString(" "), editable = true)?.let { it to words.drop(n) } }
        } else {
            find(id, editable = true)?.let { it to words }
        } ?: return println("no field \"$rest\"")
        (field as EditText).let { typed = it; it.setText(text.joinToString(" ")) }
    }

    /** A finger's swipe from the middle of what shows [key]: half the screen across, or a third of it up or down. */
    private fun swipe(key: String, direction: String) {
        val view = target(key) ?: return println("nothing shows \"$key\"")
        val root = view.rootView
        val (dx, dy) = when (direction) {
            "left" -> -root.width * 2 / 3f to 0f
            "right" -> root.width * 2 / 3f to 0f
            "up" -> 0f to -root.height / 3f
            "down" -> 0f to root.height / 3f
            else -> return println(HELP)
        }
        val from = center(view)
        touch(root, from, PointF((from.x + dx).coerceIn(0f, root.width - 1f), (from.y + dy).coerceIn(0f, root.height - 1f)))
    }

    /** A finger's drag from what shows [key] (a list item's handle: `drag by <text>`) to where [to] shows. */
    private fun drag(key: String, to: String) {
        val view = target(key) ?: return println("nothing shows \"$key\"")
        val onto = target(to) ?: return println("nothing shows \"$to\"")
        touch(view.rootView, center(view), center(onto))
    }

    /** The middle of [view] in its window. */
    private fun center(view: View): PointF = Rect().also { view.getGlobalVisibleRect(it) }.let { PointF(it.exactCenterX(), it.exactCenterY()) }

    /** A finger down at [from], moved a frame a step to [to] (a tap where they are the same), then lifted. */
    private fun touch(root: View, from: PointF, to: PointF) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, x: Float, y: Float) = root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, from.x, from.y)
        if (from != to) for (step in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            send(MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * step / 20, from.y + (to.y - from.y) * step / 20)
        }
        send(MotionEvent.ACTION_UP, to.x, to.y)
    }

    /**
     * A value that a view draws itself (a wheel picker's values, a calendar's days), as the view tells accessibility services:
     * the view and where the value shows in its window.
     */
    private fun drawn(key: String): Pair<View, PointF>? {
        for (v in all(roots().last()).filter { it.isShown }) {
            val node = nodes(v).firstOrNull { n -> listOf(n.text, n.contentDescription).any { it?.toString().equals(key, ignoreCase = true) } } ?: continue
            val r = Rect().also { node.getBoundsInScreen(it) }
            val origin = IntArray(2).also { v.rootView.getLocationOnScreen(it) }
            return v to PointF(r.exactCenterX() - origin[0], r.exactCenterY() - origin[1])
        }
        return null
    }

    /** The parts that [v] draws itself and shows, as it tells accessibility services. */
    private fun nodes(v: View): List<AccessibilityNodeInfo> {
        val provider = v.accessibilityNodeProvider ?: return emptyList()
        val host = provider.createAccessibilityNodeInfo(AccessibilityNodeProvider.HOST_VIEW_ID) ?: return emptyList()
        return (0 until host.childCount).mapNotNull { provider.createAccessibilityNodeInfo(AccessibilityNodeInfo.getVirtualDescendantId(host.getChildId(it))) }
            .filter { it.isVisibleToUser }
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
                // A sheet standing at its peek height is dragged up first, as a finger does.
                generateSequence(m) { it.parent as? View }.firstNotNullOfOrNull { (it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*> }
                    ?.takeIf { it.state != BottomSheetBehavior.STATE_EXPANDED }
                    ?.let { it.state = BottomSheetBehavior.STATE_EXPANDED; repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) } }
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
        val hit = hit(root, r.centerX(), r.centerY()) ?: hit(root, r.centerX(), r.centerY(), taking = false) ?: return false
        return generateSequence(hit) { it.parent as? View }.any { it === v } || generateSequence(v) { it.parent as? View }.any { it === hit }
    }

    /**
     * The top view at ([x], [y]) of its window that takes a tap there (one drawn over it that doesn't, such as an
     * animation's overlay, lets the tap through); with [taking] false, the top view drawn there.
     */
    private fun hit(v: View, x: Int, y: Int, taking: Boolean = true): View? {
        val r = Rect()
        if (!v.isShown || v.alpha == 0f || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        val children = (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } }.orEmpty()
        return children.withIndex().sortedWith(compareBy({ it.value.z }, { it.index })).reversed().firstNotNullOfOrNull { hit(it.value, x, y, taking) }
            ?: v.takeIf { !taking || it.isClickable || it.isLongClickable }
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
            // The frame's drawing time, which a window sets before each frame it draws: view animations (a refresh spinner's) run by it.
            View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(w)?.let { info ->
                info.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }.setLong(info, SystemClock.uptimeMillis())
            }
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
        val lines = windows.flatMap { all(it) }.filter { it.isShown }.flatMap { v ->
            val name = (idOf(v) ?: v.contentDescription?.takeIf { v !is TextView || v.text.isBlank() })
                ?.takeIf { v.isClickable || v is EditText }?.let { "[$it] " } ?: ""
            // The values that the view draws itself, on one line.
            val drawn = nodes(v).mapNotNull { it.text?.toString() }.filter { it.isNotBlank() && it != (v as? TextView)?.shows() }
            // A switch, check box or radio button tells whether it is on.
            val state = (v as? CompoundButton)?.let { if (it.isChecked) " (on)" else " (off)" } ?: ""
            listOfNotNull(when {
                v is TextView && v.shows().isNotBlank() -> "$name${v.shows()}$state"
                v is EditText -> name
                name.isNotEmpty() -> "$name(${v.javaClass.simpleName})$state"
                else -> null
            }, drawn.takeIf { it.isNotEmpty() }?.joinToString(" | ", "(drawn) "))
        }
        return "== ${stack.last().controller.get().javaClass.simpleName}\n" + lines.joinToString("\n")
    }

    companion object {
        const val HELP = "commands: tap <text|id>, tap <id> by <text>, type <id> [by <text>] <text>, enter, swipe <text|id> up|down|left|right, " +
            "drag <text|id> to <text|id>, back, grant, deny, pick <file>, open <link>, screen, quit"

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
