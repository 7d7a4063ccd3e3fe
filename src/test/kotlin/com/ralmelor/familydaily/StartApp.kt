package com.ralmelor.familydaily

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.ui.splash.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import stubs.spoonacular.SpoonacularServer

/**
 * Starts the app under Robolectric against the stand-in servers, shows each screen as text (ids of what can
 * be tapped or typed into in brackets), saves it to target/screen.png, and takes commands from standard input:
 * tap <text|id>, type <id> <text>, back, screen, quit.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    @Test
    fun run() {
        // The servers start inside Robolectric's sandbox: kotlin.random needs android.os.Build, which works only there.
        System.setProperty("familydaily.baseUrl", BackendServer.start(port = 0).url)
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
            when (command) {
                "quit" -> break
                "tap" -> link(rest)?.let { (view, span) -> span.onClick(view) } ?: find(rest)?.let { generateSequence(it) { v -> v.parent as? View }.firstOrNull { v -> v.isClickable }?.performClick() }
                    ?: println("nothing shows \"$rest\"")
                "type" -> (find(rest.substringBefore(' ')) as? EditText)?.setText(rest.substringAfter(' ', ""))
                    ?: println("no field \"${rest.substringBefore(' ')}\"")
                "back" -> ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.cancel()
                    ?: (stack.last().get() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
                "screen" -> {}
                else -> println("commands: tap <text|id>, type <id> <text>, back, screen, quit")
            }
            settle()
            println(screen() ?: return)
        }
    }

    /** Lets the app's coroutines and servers answer, then follows started and finished activities. */
    private fun settle() {
        val app = shadowOf(ApplicationProvider.getApplicationContext<App>())
        repeat(3) {
            repeat(15) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(40) }
            while (true) {
                start(app.nextStartedActivity ?: break)
            }
            while (stack.isNotEmpty() && stack.last().get().isFinishing) stack.removeLast().pause().stop().destroy()
        }
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null).resume()
        // The splash holds its first frame until it routes on; drawn natively, that hold never lets the looper idle.
        if (type != SplashActivity::class.java) controller.visible()
        stack.addLast(controller)
    }

    private fun roots(): List<View> =
        listOf(stack.last().get().window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }

    private fun find(key: String): View? = roots().flatMap { all(it) }.lastOrNull { v ->
        v.isShown && (idOf(v) == key || (v as? TextView)?.text?.toString().equals(key, ignoreCase = true))
    }

    /** A link inside a text (a ClickableSpan) that shows [key]. */
    private fun link(key: String): Pair<TextView, ClickableSpan>? = roots().flatMap { all(it) }.filterIsInstance<TextView>()
        .filter { it.isShown && it.text is Spanned }.firstNotNullOfOrNull { v ->
            val text = v.text as Spanned
            text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.substring(text.getSpanStart(it), text.getSpanEnd(it)).equals(key, ignoreCase = true) }?.let { v to it }
        }

    private fun all(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    private fun idOf(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** The screen as text, or null once the last activity has finished (the app has closed). */
    private fun screen(): String? {
        if (stack.isEmpty()) return null.also { println("== the app has closed") }
        val root = roots().last()
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val lines = roots().flatMap { all(it) }.filter { it.isShown }.mapNotNull { v ->
            val id = idOf(v)?.takeIf { v.isClickable || v is EditText }?.let { "[$it] " } ?: ""
            when {
                v is EditText -> "$id${v.text.ifEmpty { v.hint ?: "" }}"
                v is TextView && v.text.isNotBlank() -> "$id${v.text}"
                id.isNotEmpty() -> "$id(${v.javaClass.simpleName})"
                else -> null
            }
        }
        return "== ${stack.last().get().javaClass.simpleName}\n" + lines.joinToString("\n")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            JUnitCore.runClasses(StartApp::class.java).failures.forEach { println(it.trace) }
            System.exit(0)
        }
    }
}
