/*
 * Tests the account settings: log out, password change, adding family members, account
 * deactivation and editing the profile name. Each test starts from settings() with its own e-mail
 * address and steps through fragments and bottom sheets by tapping their views. Where the test
 * runs to the end, it checks the effect outside the screen: which activity starts next, the
 * server's record of push token deletions, or a fresh login through LogInViewModel using the view
 * model provider that settings() returns. Two tests recreate the activity with a sheet open and
 * check that the restored sheet closes.
 */
package com.ralmelor.familydaily.ui

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.appbar.MaterialToolbar
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.log_in.LogInViewModel
import com.ralmelor.familydaily.presentation.log_in.LoginResult
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.change_password.ChangePasswordFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.FamilySettingsMenu
import com.ralmelor.familydaily.presentation.main.ui.settings.family_settings.deactivate.DeactivateFamilyAccountFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.confirm.ConfirmBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.profile_settings.ProfileSettingsFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account settings reached from the drawer: log-out, password, family, profile. */
@RunWith(AndroidJUnit4::class)
class SettingsTest : AppTest() {

    /**
     * The newest fragment of type T that already has its view is awaited, so sheets opened one
     * after another each resolve to the latest.
     */
    private inline fun <reified T : Fragment> MainActivity.sheet(): T =
        await { supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull { it.view != null } }

    /**
     * Returns the class name of the next started activity. It stays null until an activity is
     * started.
     */
    private fun welcome() = await { shadowOf(app).nextStartedActivity?.component?.className }

    private fun logIn(models: ViewModelProvider, email: String, password: String): LoginResult {
        val logIn = models[LogInViewModel::class.java]
        // The login runs inside result(), with Regular(Loading) given as its starting value, and
        // the LoginResult that result() returns is compared by the callers.
        return result(logIn.logInResult, LoginResult.Regular(Resource.Loading)) { logIn.logIn(email, password) }
    }

    @Test
    fun `log out deletes the push token, clears the session and goes to welcome, and logging in again reaches main`() {
        val (main, models) = settings("set-out@example.com")
        // The count before logging out lets the test require exactly one more token deletion.
        val deletions = server.tokenDeletions.size
        tap(main.screen<SettingsFragment>().requireView(), "Log out")
        assertEquals(WelcomeActivity::class.java.name, welcome())
        // The main activity has to be finishing, so back cannot return to it after logging out.
        assertTrue(main.isFinishing)
        assertEquals(deletions + 1, server.tokenDeletions.size)
        // A relaunch after the splash screen still goes to welcome, which shows that the session
        // was cleared and not only the screen changed.
        assertEquals(WelcomeActivity::class.java.name, startedAfterSplash())

        // secret-1 is used as the password settings() gave the account when no second argument is
        // passed.
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), logIn(models, "set-out@example.com", "secret-1"))
        assertEquals(MainActivity::class.java.name, startedAfterSplash())
    }

    @Test
    fun `a password changed from the profile settings is the one that logs in`() {
        val (main, models) = settings("set-pass@example.com", "old-pass")
        tap(main.screen<SettingsFragment>().requireView(), "Profile")
        // The change password action is triggered through the toolbar's menu item id, as a tap on
        // it would.
        main.screen<ProfileSettingsFragment>().requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.change_password, 0)
        val change = main.screen<ChangePasswordFragment>().requireView()
        change.findViewById<EditText>(R.id.password).setText("new-pass")
        change.findViewById<EditText>(R.id.confirm_password).setText("new-pass")
        change.findViewById<View>(R.id.change_password).performClick()
        // Returning to the profile screen is the sign that the change was accepted.
        main.screen<ProfileSettingsFragment>()

        // The old password is now refused with the invalid e-mail or password error.
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)), logIn(models, "set-pass@example.com", "old-pass"))
        assertEquals(LoginResult.Regular(Resource.Success(Unit)), logIn(models, "set-pass@example.com", "new-pass"))
    }

    @Test
    fun `the family settings list the members, add one, and deactivating the account ends the session`() {
        val (main, models) = settings("set-fam@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Your family")
        val family = main.screen<FamilySettingsFragment>()
        // Ann is awaited on the family list before anything is added, so the later check for Kid
        // reads a loaded list.
        await { textViews(family.requireView()).map { it.text.toString() }.takeIf { "Ann" in it } }
        family.requireView().findViewById<View>(R.id.add_family_member).performClick()
        // Adding a member reuses the profile settings screen, and saving returns to the family
        // list.
        val add = main.screen<ProfileSettingsFragment>().requireView()
        add.findViewById<EditText>(R.id.name).setText("Kid")
        add.findViewById<View>(R.id.save).performClick()
        await { textViews(main.screen<FamilySettingsFragment>().requireView()).map { it.text.toString() }.takeIf { "Kid" in it } }

        main.screen<FamilySettingsFragment>().requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings_action, 0)
        val menu = main.sheet<FamilySettingsMenu>()
        menu.getMenuClick()!!(menu.getMenuItems().single()) // its one row: deactivate the family account
        main.sheet<DeactivateFamilyAccountFragment>().requireView().findViewById<View>(R.id.deactivate).performClick()
        // Deactivation runs only after this confirm button is tapped on the confirm sheet.
        main.sheet<ConfirmBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.confirm).performClick()
        assertEquals(WelcomeActivity::class.java.name, welcome())
        // The same credentials are refused afterwards, so the account itself was deactivated and
        // not only logged out.
        assertEquals(LoginResult.Regular(Resource.Error(R.string.auth_account_invalid_email_or_password)), logIn(models, "set-fam@example.com", "secret-1"))
    }

    @Test
    fun `the deactivation's confirm sheet, restored when the screen is recreated without its action, closes`() {
        val (main, _) = settings("set-turn@example.com")
        main.dialog<AllPlansDialogFragment>().requireView().findViewById<View>(R.id.close).performClick() // the plans shown at start
        tap(main.screen<SettingsFragment>().requireView(), "Your family")
        main.screen<FamilySettingsFragment>().requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.settings_action, 0)
        val menu = main.sheet<FamilySettingsMenu>()
        menu.getMenuClick()!!(menu.getMenuItems().single())
        main.sheet<DeactivateFamilyAccountFragment>().requireView().findViewById<View>(R.id.deactivate).performClick()
        main.sheet<ConfirmBottomSheetDialogFragment>()
        // The activity is recreated while the confirm sheet is open, so the sheet is restored
        // without its confirm action ever running.
        val again = settingsScreen.recreate().get()
        await { again.supportFragmentManager.fragments.none { it is ConfirmBottomSheetDialogFragment }.takeIf { it } }
    }

    @Test
    fun `my name edited in the profile settings shows in the drawer`() {
        val (main, _) = settings("set-prof@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Profile")
        val profile = main.screen<ProfileSettingsFragment>().requireView()
        val name = profile.findViewById<EditText>(R.id.name)
        // The name field is awaited until it shows the current name, so setText is not overwritten
        // when the profile loads.
        await { name.text.toString().takeIf { it == "Ann" } }
        name.setText("Annie")
        profile.findViewById<View>(R.id.save).performClick()
        main.screen<SettingsFragment>()
        // The new name is looked for anywhere in the main activity's texts, the drawer included.
        await { texts(main).takeIf { "Annie" in it } }
    }
}
