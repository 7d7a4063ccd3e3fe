package com.ralmelor.familydaily.ui

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.App
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordActivity
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity
import com.ralmelor.familydaily.presentation.log_in.LogInActivity
import com.ralmelor.familydaily.presentation.log_in.LogInViewModel
import com.ralmelor.familydaily.presentation.log_in.LoginResult
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel
import com.ralmelor.familydaily.ui.sign_up.SignUpActivity
import com.ralmelor.familydaily.ui.sign_up.SignUpResult
import com.ralmelor.familydaily.ui.sign_up.SignUpViewModel
import com.ralmelor.familydaily.ui.splash.SplashActivity
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** The start and the account jobs, through the app's own screens and view models against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class StartAndAuthTest {
    companion object {
        private val server = BackendServer.start(port = 0)

        @BeforeClass @JvmStatic
        fun pointAtServer() {
            System.setProperty("familydaily.baseUrl", server.url)
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** A device has an ANDROID_ID, which the app sends in its headers; Robolectric's has none. */
    @Before
    fun deviceId() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
    }

    /** Runs the main looper while the app's coroutines and the server work, until [value] gives something. */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing came within 15 s")
    }

    private fun startedAfterSplash(): String {
        while (shadowOf(app).nextStartedActivity != null) continue
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return await { shadowOf(app).nextStartedActivity }.component!!.className
    }

    /** The first value of [flow] after [action] that is neither the one before nor [loading]. */
    private fun <T> result(flow: SharedFlow<T>, loading: T, action: () -> Unit): T {
        val before = flow.replayCache.lastOrNull()
        action()
        return await { flow.replayCache.lastOrNull()?.takeIf { it !== before && it != loading } }
    }

    @Test
    fun `a fresh install goes from the splash to the welcome screen, and a reset link to the new password`() {
        assertEquals(WelcomeActivity::class.java.name, startedAfterSplash())

        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.sample-service.example/reset?k=reset-key"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val opened = await { shadowOf(app).nextStartedActivity }
        assertEquals(CreateNewPasswordActivity::class.java.name, opened.component!!.className)
        assertEquals("reset-key", opened.getStringExtra("key_api_ley"))
    }

    @Test
    fun `the welcome screen's choices open sign-up, QR log-in and log-in`() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        fun opened(click: () -> Unit): String {
            click()
            return await { shadowOf(app).nextStartedActivity }.component!!.className
        }
        assertEquals(SignUpActivity::class.java.name, opened { welcome.findViewById<View>(R.id.create_new_account).performClick() })
        assertEquals(QrLoginActivity::class.java.name, opened { welcome.findViewById<View>(R.id.have_qr_code).performClick() })
        val link = welcome.findViewById<TextView>(R.id.already_have_account_log_in)
        assertEquals(LogInActivity::class.java.name, opened {
            (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        })
    }

    @Test
    fun `sign up, main profile and log in go through the backend and a wrong password is refused`() {
        val models = ViewModelProvider(Robolectric.buildActivity(SignUpActivity::class.java).setup().get())

        val signUp = models[SignUpViewModel::class.java]
        assertEquals(SignUpResult.Regular(Resource.Success(Unit)),
            result(signUp.signUpResult, SignUpResult.Regular(Resource.Loading)) { signUp.createAccount("ann@example.com", "secret-1", true) })
        assertEquals(CreateMainProfileActivity::class.java.name, startedAfterSplash())

        val profile = models[CreateMainProfileViewModel::class.java]
        assertEquals(Resource.Success::class, result(profile.profileActionResult, Resource.Loading) { profile.processAction("Ann", null, true) }::class)
        assertEquals(MainActivity::class.java.name, startedAfterSplash())

        val logIn = models[LogInViewModel::class.java]
        val loading = LoginResult.Regular(Resource.Loading)
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)),
            result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "wrong") })
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "secret-1") })
    }
}
