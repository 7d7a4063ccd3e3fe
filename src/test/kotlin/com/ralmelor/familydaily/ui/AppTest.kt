package com.ralmelor.familydaily.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.view.WindowManagerGlobal
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.ralmelor.familydaily.App
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.MealsDetailsViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsFragment
import com.ralmelor.familydaily.ui.auth.profile.family.create.CreateFamilyProfileActivity
import com.ralmelor.familydaily.ui.logs.LogsBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity
import com.ralmelor.familydaily.ui.qr_code.QrCodeViewModel
import com.ralmelor.familydaily.ui.sign_up.SignUpActivity
import com.ralmelor.familydaily.ui.sign_up.SignUpResult
import com.ralmelor.familydaily.ui.sign_up.SignUpViewModel
import com.ralmelor.familydaily.ui.splash.SplashActivity
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** What the app tests share: the stand-in backend, a device id, and the screens that sign a new family up. */
abstract class AppTest {
    companion object {
        val server = BackendServer.start(port = 0)

        @BeforeClass @JvmStatic
        fun pointAtServer() {
            System.setProperty("familydaily.baseUrl", server.url)
        }
    }

    protected val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A device has an ANDROID_ID, which the app sends in its headers; Robolectric's has none. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    /** Material's message queue is a singleton that outlives a test: a message an earlier test left showing would hold this test's messages back. */
    @Before
    fun newMessageQueue() {
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper while the app's coroutines and the server work, until [value] gives something. */
    protected fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 15 s")
    }

    protected fun startedAfterSplash(): String {
        while (shadowOf(app).nextStartedActivity != null) continue
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return await { shadowOf(app).nextStartedActivity }.component!!.className
    }

    /** The first value of [flow] after [action] that is neither the one before nor [loading]. */
    protected fun <T> result(flow: SharedFlow<T>, loading: T, action: () -> Unit): T {
        val before = flow.replayCache.lastOrNull()
        action()
        return await { flow.replayCache.lastOrNull()?.takeIf { it !== before && it != loading } }
    }

    /** Signs up [email] through the sign-up screen's view model and creates the main profile "Ann"; the view models of that screen. */
    protected fun newFamily(email: String, password: String = "secret-1"): ViewModelProvider {
        val models = ViewModelProvider(Robolectric.buildActivity(SignUpActivity::class.java).setup().get())
        val signUp = models[SignUpViewModel::class.java]
        assertEquals(SignUpResult.Regular(Resource.Success(Unit)),
            result(signUp.signUpResult, SignUpResult.Regular(Resource.Loading)) { signUp.createAccount(email, password, true) })
        assertEquals(CreateMainProfileActivity::class.java.name, startedAfterSplash())

        val profile = models[CreateMainProfileViewModel::class.java]
        assertEquals(Resource.Success::class, result(profile.profileActionResult, Resource.Loading) { profile.processAction("Ann", null, true) }::class)
        assertEquals(MainActivity::class.java.name, startedAfterSplash())
        return models
    }

    protected fun texts(activity: Activity): List<String> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** Adds the family member [name] through its screen; the new profile's id and the QR log-in link shown for it. */
    protected fun addMember(name: String): Pair<String, String> {
        val add = Robolectric.buildActivity(CreateFamilyProfileActivity::class.java, Intent().putExtra("key_index", "#4CAF50")).setup().get()
        add.findViewById<EditText>(R.id.name).setText(name)
        add.findViewById<View>(R.id.next).performClick()
        // Skips what else was started, as the main screen's notification permission request.
        val shown = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == QrCodeActivity::class.java.name } }
        val qr = Robolectric.buildActivity(QrCodeActivity::class.java, shown).setup().get()
        val link = await { ViewModelProvider(qr)[QrCodeViewModel::class.java].qrCode.replayCache.lastOrNull() }
        await { qr.findViewById<ImageView>(R.id.qr_code).drawable }
        return shown.getStringExtra("key_profile_id")!! to link
    }

    protected fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    protected fun textViews(v: View): List<TextView> = views(v).filterIsInstance<TextView>()

    /** Taps what shows [text] under [root], scrolling its lists down to it: the nearest view up from it that takes clicks, or with [id] the nearest view of that id. */
    protected fun tap(root: View, text: String, id: Int? = null) {
        var v: View? = await {
            textViews(root).firstOrNull { it.text.toString() == text && it.isShown }
                ?: null.also { views(root).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) } }
        }
        while (v != null && (if (id == null) !v.isClickable else v.findViewById<View>(id) == null)) v = v.parent as? View
        (if (id == null) v else v?.findViewById(id))!!.performClick()
    }

    /** A saved item's sheet [sheet] opened on [main]: its menu's "View log" (the popup's first row) and the log's view. */
    protected fun log(main: MainActivity, sheet: View): View {
        sheet.findViewById<View>(R.id.menu).performClick()
        val popup = await { views(WindowManagerGlobal.getInstance().windowViews.last()).filterIsInstance<ListView>().firstOrNull() }
        popup.performItemClick(popup.getChildAt(0), 0, 0)
        return await { main.supportFragmentManager.fragments.filterIsInstance<LogsBottomSheetDialogFragment>().firstOrNull { it.dialog?.isShowing == true } }.requireView()
    }

    /** The shown screen or dialog of type [T] of the main screen. */
    protected inline fun <reified T : Fragment> MainActivity.screen(): T = await {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        (host.childFragmentManager.fragments + supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.view?.isShown == true }
    }

    /** The showing dialog of type [T] opened last. */
    protected inline fun <reified T : DialogFragment> MainActivity.dialog(): T =
        await { supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.dialog?.isShowing == true } }

    /** The open meal details' model once its date's meals have loaded: a dish added before that is dropped by the load. */
    protected fun MainActivity.mealDetails(): MealsDetailsViewModel =
        screen<MealsDetailsFragment>().viewModel.also { m -> await<Any> { m.mealDetailsUiState.value.items.takeIf { it.isNotEmpty() } } }

    /** The main screen that [settings] opened, to recreate it as a turn of the device does. */
    protected lateinit var settingsScreen: ActivityController<MainActivity>

    /** Signs [email] up and opens the settings from the drawer, as the drawer's settings row does. */
    protected fun settings(email: String, password: String = "secret-1"): Pair<MainActivity, ViewModelProvider> {
        val models = newFamily(email, password)
        settingsScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = settingsScreen.get()
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.settings_action))
        main.screen<SettingsFragment>()
        return main to models
    }
}
