package com.ralmelor.familydaily.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.App
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordViewModel
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordActivity
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordViewModel
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailViewModel
import com.ralmelor.familydaily.presentation.log_in.LogInActivity
import com.ralmelor.familydaily.presentation.log_in.LogInViewModel
import com.ralmelor.familydaily.presentation.log_in.LoginResult
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.ui.auth.member_list.MemberListActivity
import com.ralmelor.familydaily.ui.auth.profile.family.create.CreateFamilyProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.family.edit.EditFamilyProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileViewModel
import com.ralmelor.familydaily.ui.qr_code.QrCodeActivity
import com.ralmelor.familydaily.ui.qr_code.QrCodeViewModel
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

    /** Signs up [email] through the sign-up screen's view model and creates the main profile "Ann"; the view models of that screen. */
    private fun newFamily(email: String, password: String = "secret-1"): ViewModelProvider {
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

    private fun texts(activity: Activity): List<String> {
        fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        return all(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    @Test
    fun `sign up, main profile and log in go through the backend and a wrong password is refused`() {
        val models = newFamily("ann@example.com")
        val logIn = models[LogInViewModel::class.java]
        val loading = LoginResult.Regular(Resource.Loading)
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)),
            result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "wrong") })
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "secret-1") })
    }

    @Test
    fun `a family member is added, listed, edited and shown as a QR code that logs another device in`() {
        val models = newFamily("bea@example.com")
        val add = Robolectric.buildActivity(CreateFamilyProfileActivity::class.java, Intent().putExtra("key_index", "#4CAF50")).setup().get()
        add.findViewById<EditText>(R.id.name).setText("Kid")
        add.findViewById<View>(R.id.next).performClick()
        val shown = await { shadowOf(app).nextStartedActivity }
        assertEquals(QrCodeActivity::class.java.name, shown.component!!.className)
        val kidId = shown.getStringExtra("key_profile_id")!!

        val list = Robolectric.buildActivity(MemberListActivity::class.java).setup().get()
        await { texts(list).takeIf { "Ann" in it && "Kid" in it } }

        val edit = Robolectric.buildActivity(EditFamilyProfileActivity::class.java, Intent().putExtra("key_profile_id", kidId)).setup().get()
        val name = edit.findViewById<EditText>(R.id.name)
        await { name.text.toString().takeIf { it == "Kid" } }
        name.setText("Kiddo")
        edit.findViewById<View>(R.id.next).performClick()
        await { edit.isFinishing.takeIf { it } }
        await { texts(list).takeIf { "Kiddo" in it } }

        val qr = Robolectric.buildActivity(QrCodeActivity::class.java, shown).setup().get()
        val link = await { ViewModelProvider(qr)[QrCodeViewModel::class.java].qrCode.replayCache.lastOrNull() }
        await { qr.findViewById<ImageView>(R.id.qr_code).drawable }
        val qrLogIn = models[QrLoginViewModel::class.java]
        assertEquals(Resource.Error(R.string.qr_login_get_bad_qr_code), result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(link.replace("k=", "k=x")) })
        assertEquals(Resource.Success(kidId), result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(link) })
    }

    @Test
    fun `a QR code asked by email and a forgotten password reset from the mailed link both work`() {
        val models = newFamily("cy@example.com", "old-pass")
        val byMail = models[SendQrCodeViaEmailViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(byMail.sendQrCodeResult, Resource.Loading) { byMail.send("cy@example.com") })
        val qrLogIn = models[QrLoginViewModel::class.java]
        val qrLink = server.mails.last { it.to == "cy@example.com" && it.kind == "qrcode" }.link
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(qrLink) }::class)

        val ask = models[AskResetPasswordViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(ask.askResetPasswordResult, Resource.Loading) { ask.sendInstructions("cy@example.com") })
        val resetLink = server.mails.last { it.to == "cy@example.com" && it.kind == "reset" }.link
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(resetLink))).setup()
        val opened = await { shadowOf(app).nextStartedActivity }
        val newPassword = ViewModelProvider(Robolectric.buildActivity(CreateNewPasswordActivity::class.java, opened).setup().get())[CreateNewPasswordViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(newPassword.createNewPasswordResult, Resource.Loading) {
            newPassword.resetPassword(opened.getStringExtra("key_api_ley")!!, "new-pass", "new-pass")
        })

        val logIn = models[LogInViewModel::class.java]
        val loading = LoginResult.Regular(Resource.Loading)
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)),
            result(logIn.logInResult, loading) { logIn.logIn("cy@example.com", "old-pass") })
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), result(logIn.logInResult, loading) { logIn.logIn("cy@example.com", "new-pass") })
    }
}
