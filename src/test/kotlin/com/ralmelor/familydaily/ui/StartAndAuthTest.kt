/*
 * Drives the start and account flows under Robolectric. Each test builds real activities or takes
 * view models from newFamily, then clicks views or calls view-model methods. It checks either the
 * next started activity or the value a flow emits. Started intents are read from
 * shadowOf(...).nextStartedActivity. Asynchronous steps wait through await, whose lambdas give
 * null until the expected state appears. Links a flow mails out are read back from server.mails
 * rather than built by hand, so each flow runs against what the backend actually sent.
 */
package com.ralmelor.familydaily.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.GoogleAccountChooser
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.ui.auth.profile.confirm.ConfirmFamilyProfileActivity
import com.ralmelor.familydaily.presentation.auth.ask_reset_password.AskResetPasswordViewModel
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordActivity
import com.ralmelor.familydaily.presentation.auth.create_new_password.CreateNewPasswordViewModel
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginActivity
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.qr_code_via_email.SendQrCodeViaEmailViewModel
import com.ralmelor.familydaily.presentation.log_in.LogInActivity
import com.ralmelor.familydaily.presentation.log_in.LogInViewModel
import com.ralmelor.familydaily.presentation.log_in.LoginResult
import com.ralmelor.familydaily.ui.auth.member_list.MemberListActivity
import com.ralmelor.familydaily.ui.auth.profile.main.create.CreateMainProfileActivity
import com.ralmelor.familydaily.ui.auth.profile.family.edit.EditFamilyProfileActivity
import com.ralmelor.familydaily.ui.sign_up.SignUpActivity
import com.ralmelor.familydaily.ui.sign_up.SignUpResult
import com.ralmelor.familydaily.ui.sign_up.SignUpViewModel
import com.ralmelor.familydaily.ui.sign_up.state.SignUpFormState
import com.ralmelor.familydaily.ui.splash.SplashActivity
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import com.ralmelor.familydaily.enums.ProfileColor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The start and the account jobs, through the app's own screens and view models against the stand-in backend. */
@RunWith(AndroidJUnit4::class)
class StartAndAuthTest : AppTest() {
    @Test
    fun `a refused camera permission is explained, and the explanation's Go opens the app's settings`() {
        // setup() runs create, start and resume, and during these the QR screen starts the
        // activity taken here, so a result can be fed back to that same intent.
        val qr = Robolectric.buildActivity(QrLoginActivity::class.java).setup().get()
        val asked = shadowOf(qr).nextStartedActivity
        // Answering that intent with RESULT_CANCELED is what leads the screen to show the
        // explanation dialog whose positive button is clicked next.
        shadowOf(qr).receiveResult(asked, Activity.RESULT_CANCELED, null)
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work posted by the click run before the started intents
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence drains every intent started so far and keeps the last, so earlier
        // starts do not hide the settings one; if nothing was started, last() throws.
        val settings = generateSequence { shadowOf(qr).nextStartedActivity }.last()
        // Action and data are compared as one pair, so both must match: the data has to be
        // package: followed by this app's package name.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS to "package:${qr.packageName}", settings.action to settings.dataString)
    }

    @Test
    fun `a fresh install goes from the splash to the welcome screen, and a reset link to the new password`() {
        assertEquals(WelcomeActivity::class.java.name, startedAfterSplash())

        // The link's k parameter carries reset-key, which must come out unchanged as the extra
        // checked below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.sample-service.example/reset?k=reset-key"))
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        val opened = await { shadowOf(app).nextStartedActivity }
        assertEquals(CreateNewPasswordActivity::class.java.name, opened.component!!.className)
        // The extra is read under its literal key, so a rename on the screen's side must be
        // mirrored here.
        assertEquals("reset-key", opened.getStringExtra("key_api_ley"))
    }

    @Test
    fun `the welcome screen's choices open sign-up, QR log-in and log-in`() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // opened performs one click and returns the class name of the next start. Because each
        // call consumes one queued intent, a stray extra start from one choice would be read by
        // the next check.
        fun opened(click: () -> Unit): String {
            click()
            return await { shadowOf(app).nextStartedActivity }.component!!.className
        }
        assertEquals(SignUpActivity::class.java.name, opened { welcome.findViewById<View>(R.id.create_new_account).performClick() })
        assertEquals(QrLoginActivity::class.java.name, opened { welcome.findViewById<View>(R.id.have_qr_code).performClick() })
        val link = welcome.findViewById<TextView>(R.id.already_have_account_log_in)
        // The log-in choice is a ClickableSpan inside the text, not a view, so its span is fetched
        // and clicked directly; single() fails if the text holds zero or several spans.
        assertEquals(LogInActivity::class.java.name, opened {
            (link.text as Spanned).getSpans(0, link.text.length, ClickableSpan::class.java).single().onClick(link)
        })
    }

    @Test
    fun `Continue with Google signs the picked account up to its main profile, and logs an account-less one in to sign-up`() {
        // google clicks the Google button, waits until the chooser reports it is asking, and
        // answers with the given address. It returns the activity so its starts can be read.
        fun google(activity: Activity, email: String) = activity.also {
            it.findViewById<View>(R.id.google_sign_in).performClick()
            // takeIf turns false into null, so the wait lasts until isAsking becomes true.
            await { GoogleAccountChooser.isAsking.takeIf { asking -> asking } }
            GoogleAccountChooser.answer(email)
        }
        val signUp = google(Robolectric.buildActivity(SignUpActivity::class.java).setup().get(), "dan@gmail.com")
        assertEquals(CreateMainProfileActivity::class.java.name, await { shadowOf(signUp).nextStartedActivity }.component?.className)
        // This address has no account, so log-in is expected to send it on to sign-up instead of
        // failing.
        val logIn = google(Robolectric.buildActivity(LogInActivity::class.java).setup().get(), "nobody@gmail.com")
        assertEquals(SignUpActivity::class.java.name, await { shadowOf(logIn).nextStartedActivity }.component?.className)
    }

    @Test
    fun `sign up, main profile and log in go through the backend, and a bad form, a taken email or a wrong password is refused`() {
        val models = newFamily("ann@example.com")
        val signUp = models[SignUpViewModel::class.java]
        // form runs createAccount and reads the latest replayed form state, giving that call's
        // validation result; replayCache.last() throws if nothing was emitted.
        fun form(email: String, password: String, agree: Boolean) = signUp.createAccount(email, password, agree).let { signUp.signUpFormState.replayCache.last() }
        // Each bad form sets exactly one error field: a malformed email here, then an empty
        // password, then the legal links not agreed to; every other field stays at its default.
        assertEquals(SignUpFormState(emailError = R.string.auth_email_error), form("ann@", "pw", true))
        assertEquals(SignUpFormState(passwordError = R.string.auth_password_error), form("new@example.com", "", true))
        assertEquals(SignUpFormState(agreeLegalLinksError = R.string.auth_pp_tof_error), form("new@example.com", "pw", false))
        // A well-formed form with the email newFamily already registered passes validation and is
        // refused by the backend with the account-exists error.
        assertEquals(SignUpResult.Regular(Resource.Error(R.string.auth_account_exist_error)),
            result(signUp.signUpResult, SignUpResult.Regular(Resource.Loading)) { signUp.createAccount("ann@example.com", "pw", true) })
        val logIn = models[LogInViewModel::class.java]
        val loading = LoginResult.Regular(Resource.Loading)
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)),
            result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "wrong") })
        // The accepted log-in uses the password newFamily set up for this account.
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), result(logIn.logInResult, loading) { logIn.logIn("ann@example.com", "secret-1") })
    }

    @Test
    fun `a family member is added, listed, edited and shown as a QR code that logs another device in, which confirms it`() {
        val models = newFamily("bea@example.com")
        // addMember yields the new member's id, used for the edit and confirm screens, and its QR
        // link, used to log in as that member.
        val (kidId, link) = addMember("Kid")

        val list = Robolectric.buildActivity(MemberListActivity::class.java).setup().get()
        await { texts(list).takeIf { "Ann" in it && "Kid" in it } }

        val edit = Robolectric.buildActivity(EditFamilyProfileActivity::class.java, Intent().putExtra("key_profile_id", kidId)).setup().get()
        val name = edit.findViewById<EditText>(R.id.name)
        // Editing starts only after the stored name has loaded, so the loaded value cannot
        // overwrite the new text.
        await { name.text.toString().takeIf { it == "Kid" } }
        name.setText("Kiddo")
        edit.findViewById<View>(R.id.next).performClick()
        // The screen finishing marks the save as done; the list built earlier is still alive and
        // must show the new name on its own.
        await { edit.isFinishing.takeIf { it } }
        await { texts(list).takeIf { "Kiddo" in it } }

        val qrLogIn = models[QrLoginViewModel::class.java]
        // Inserting x after k= changes the key, which is answered with the bad-QR-code error. The
        // intact link then logs in and returns the member's id.
        assertEquals(Resource.Error(R.string.qr_login_get_bad_qr_code), result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(link.replace("k=", "k=x")) })
        assertEquals(Resource.Success(kidId), result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(link) })
        // The joined device confirms its profile, then goes on to the main screen.
        val confirm = Robolectric.buildActivity(ConfirmFamilyProfileActivity::class.java, Intent().putExtra("key_profile_id", kidId)).setup().get()
        val kidName = confirm.findViewById<EditText>(R.id.name)
        await { kidName.text.toString().takeIf { it == "Kiddo" } }
        // The name is changed back so the confirm click carries an edit.
        kidName.setText("Kid")
        // Every start queued so far is drained, so the read below sees the start caused by the
        // confirm click.
        while (shadowOf(app).nextStartedActivity != null) continue
        confirm.findViewById<View>(R.id.next).performClick()
        assertEquals(MainActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun `each of the nine profile colours a new member can get has its own hex, read back as that colour`() {
        // For every ProfileColor, the colour picked by its ordinal is turned to hex and read back.
        // If two values shared a hex, one would read back as the other and fail.
        ProfileColor.values().forEach { assertEquals(it, ProfileColor.profileColorOfHex(ProfileColor.colorOfProfile(it.ordinal).hex)) }
    }

    @Test
    fun `a QR code asked by email and a forgotten password reset from the mailed link both work, and the old session ends`() {
        // An explicit password is given so it can be shown to stop working after the reset.
        val models = newFamily("cy@example.com", "old-pass")
        val byMail = models[SendQrCodeViaEmailViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(byMail.sendQrCodeResult, Resource.Loading) { byMail.send("cy@example.com") })
        val qrLogIn = models[QrLoginViewModel::class.java]
        // Takes the latest qrcode mail sent to this address; last throws if none was recorded.
        val qrLink = server.mails.last { it.to == "cy@example.com" && it.kind == "qrcode" }.link
        // Only the Success class is compared, because its payload is not fixed by this test.
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(qrLink) }::class)

        val ask = models[AskResetPasswordViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(ask.askResetPasswordResult, Resource.Loading) { ask.sendInstructions("cy@example.com") })
        val resetLink = server.mails.last { it.to == "cy@example.com" && it.kind == "reset" }.link
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(resetLink))).setup()
        val opened = await { shadowOf(app).nextStartedActivity }
        // The view model comes from an activity built with the very intent the splash started, so
        // it sees that intent's extras.
        val newPassword = ViewModelProvider(Robolectric.buildActivity(CreateNewPasswordActivity::class.java, opened).setup().get())[CreateNewPasswordViewModel::class.java]
        assertEquals(Resource.Success(Unit), result(newPassword.createNewPasswordResult, Resource.Loading) {
            // The key is the one the splash put in the extra, and the new password is passed
            // twice, as entry and confirmation.
            newPassword.resetPassword(opened.getStringExtra("key_api_ley")!!, "new-pass", "new-pass")
        })

        // The reset gave the account a new key: this device's next call with the old one logs it out to welcome.
        while (shadowOf(app).nextStartedActivity != null) continue
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starts to other screens give null and are passed over until one goes to WelcomeActivity.
        await { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == WelcomeActivity::class.java.name } }

        val logIn = models[LogInViewModel::class.java]
        val loading = LoginResult.Regular(Resource.Loading)
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)),
            result(logIn.logInResult, loading) { logIn.logIn("cy@example.com", "old-pass") })
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), result(logIn.logInResult, loading) { logIn.logIn("cy@example.com", "new-pass") })
    }
}
