/*
 * Exercises the settings screens end to end under Robolectric. Each test opens the settings hub
 * through settings() with its own e-mail address, taps rows by their visible text, and then reads
 * the views or the screen's view model. Many checks hand await a lambda whose takeIf yields null
 * until the expected state appears, so the tests use no fixed delays for loading or saving.
 * Several tests leave a screen with back and open it again before comparing, so what they check is
 * the stored value and not only what was drawn. Purchase state set through PurchasesTestControl is
 * reset after every test, because one test grants a plan.
 */
package com.ralmelor.familydaily.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageButton
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.colors_settings.ColorsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.ImportCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarDetailsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarVisibilityBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_account_details.GoogleCalendarWhoCanViewPicker
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendar_accounts_settings.GoogleCalendarAccountsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.import_calendar.google_calendars.GoogleCalendarsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.content_type.ContentTypeFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.NotificationSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.email_notifications.EmailNotificationsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.notifications_settings.push_notifications.PushNotificationsSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings.MealPlanSettingsViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.ShoppingListSettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.CustomizeShoppingCatalogViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_catalog.add_category.CustomShoppingCategoryDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.customize_category.CustomizeShoppingCategoryViewModel
import com.ralmelor.familydaily.ui.model.shopping.CustomShoppingCategoryUi
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.ui.model.SettingMealTimeUi
import com.ralmelor.familydaily.ui.model.SettingUi
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInTestControl
import com.google.api.services.calendar.GoogleCalendarTestControl
import com.google.api.services.calendar.model.CalendarListEntry
import com.revenuecat.purchases.PurchasesTestControl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The settings hub's links and the home, subscription, notification, calendar, meal plan and shopping catalog settings. */
@RunWith(AndroidJUnit4::class)
class SettingsScreensTest : AppTest() {

    /**
     * Runs after every test so the entitlement granted in the Google calendar test does not carry
     * into the tests that expect an unpaid account.
     */
    @After fun unpaid() = PurchasesTestControl.reset()

    @Test
    fun `the hub's support, help, rate and legal rows open their intents`() {
        val (main, _) = settings("set-hub@example.com")
        // Taps one row of the hub and returns the intent it started, so each assertion below reads
        // a single row's result.
        fun opened(row: String): Intent {
            tap(main.screen<SettingsFragment>().requireView(), row)
            // The next activity started through the application context is awaited, because the
            // tap may start it only after the click has been handled.
            val started = await { shadowOf(app).nextStartedActivity }
            // A chooser wraps the real intent in EXTRA_INTENT, so that inner intent is unwrapped
            // when present. A direct intent has no such extra and is returned as it is.
            return started.getParcelableExtra(Intent.EXTRA_INTENT) ?: started
        }
        // single() also checks that the support e-mail goes to exactly one recipient.
        assertEquals("support@app.example", opened("Contact support").getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The store link is built from the package under test, so it follows whatever
        // applicationId the build uses.
        assertEquals("market://details?id=${app.packageName}", opened("Rate us").dataString)
        assertEquals(main.getString(R.string.link_help_center), opened("Help center").dataString)
        assertEquals(main.getString(R.string.legal_info_pp_link), opened("Privacy Policy").dataString)
        assertEquals(main.getString(R.string.legal_info_tof_link), opened("Terms of Service").dataString)
    }

    @Test
    fun `home content hides shopping lists, and a new account's subscription screen offers plans whose purchase fails unpaid`() {
        val (main, _) = settings("set-home@example.com")
        // The Home row opens the content type screen, where each content kind has its own switch.
        tap(main.screen<SettingsFragment>().requireView(), "Home")
        val shopping = main.screen<ContentTypeFragment>().requireView().findViewById<CompoundButton>(R.id.shopping_lists)
        // Shopping lists starts checked, and the wait for that state also makes sure the switch
        // has been bound before the click turns it off.
        await { shopping.takeIf { it.isChecked } }.performClick()
        main.onBackPressedDispatcher.onBackPressed()
        tap(main.screen<SettingsFragment>().requireView(), "Home")
        val again = main.screen<ContentTypeFragment>().requireView()
        // After leaving and reopening, shopping lists must read unchecked while lists stays
        // checked. That shows the one switch was saved and the other was not changed with it.
        await { again.findViewById<CompoundButton>(R.id.shopping_lists).takeIf { !it.isChecked && again.findViewById<CompoundButton>(R.id.lists).isChecked } }

        main.onBackPressedDispatcher.onBackPressed()
        tap(main.screen<SettingsFragment>().requireView(), "Your subscription")
        val subscribe = await { main.screen<SubscriptionSettingsFragment>().requireView().findViewById<View>(R.id.subscribe_now).takeIf { it.isShown } }
        // Any plans dialogs already present are noted first, so the wait below can only pick up
        // the one opened by this click.
        val before = main.supportFragmentManager.fragments.filterIsInstance<AllPlansDialogFragment>()
        subscribe.performClick()
        // The new dialog also has to have its view before its texts and buttons can be read.
        val plans = await { main.supportFragmentManager.fragments.filterIsInstance<AllPlansDialogFragment>().firstOrNull { it !in before && it.view != null } }
        // The price label is the sign that the plans have loaded into the dialog.
        await { textViews(plans.requireView()).takeIf { v -> v.any { it.text.toString() == "$39.49" } } }
        await { plans.selected } // the plan the screen preselects: the button buys it
        plans.requireView().findViewById<View>(R.id.subscribe).performClick()
        // The whole dialog window is searched, because the billing error is expected somewhere in
        // the window and not only in the fragment's content view.
        await { textViews(plans.dialog!!.window!!.decorView).takeIf { v -> v.any { it.text.toString() == "Billing is not available" } } }
        // The server holds no subscription for the account, so the failed purchase reached no one.
        assertEquals(null, server.subscriptionOf("set-home@example.com"))
    }

    @Test
    fun `turning push notifications off turns every kind of push off`() {
        val (main, _) = settings("set-push@example.com")
        // Notifications, then Push notifications, leads to the push screen where each kind has a
        // switch below the master one.
        tap(main.screen<SettingsFragment>().requireView(), "Notifications")
        tap(main.screen<NotificationSettingsFragment>().requireView(), "Push notifications")
        val push = main.screen<PushNotificationsSettingsFragment>().requireView()
        tap(push, "Allow notifications")
        // More than one switch has to be present so the check cannot pass on a list that has not
        // loaded. No row may remain both on and enabled, so every switch is either turned off or
        // greyed out.
        await { textViews(push).filterIsInstance<CompoundButton>().takeIf { rows -> rows.size > 1 && rows.none { it.isChecked && it.isEnabled } } }
    }

    @Test
    fun `an e-mail notification turned off stays off when the screen opens again`() {
        val (main, _) = settings("set-mail@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Notifications")
        tap(main.screen<NotificationSettingsFragment>().requireView(), "Email")
        // off() stays null until more than one switch is listed, and after that it counts the
        // unchecked switches.
        fun off() = textViews(main.screen<EmailNotificationsSettingsFragment>().requireView()).filterIsInstance<CompoundButton>()
            .takeIf { it.size > 1 }?.count { !it.isChecked }
        // The count before the change is the baseline. For example, if no switch was off, then
        // exactly one must be off afterwards.
        val before = await { off() }
        tap(main.screen<EmailNotificationsSettingsFragment>().requireView(), "Invitations")
        main.onBackPressedDispatcher.onBackPressed()
        tap(main.screen<NotificationSettingsFragment>().requireView(), "Email")
        // Only a count of exactly one more than the baseline passes, so the reopened screen shows
        // the Invitations switch as still off and no other switch changed.
        await { off()?.takeIf { it == before + 1 } }
    }

    @Test
    fun `an event colour renamed in calendar settings is kept when the toolbar's back arrow leaves`() {
        val (main, _) = settings("set-colors@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Calendar")
        tap(main.screen<CalendarSettingsFragment>().requireView(), "Event colors")
        fun colors() = main.screen<ColorsSettingsFragment>().requireView()
        // The first text field on the colours screen is the name of the first event colour.
        await { views(colors()).filterIsInstance<EditText>().firstOrNull() }.setText("Work")
        // The first ImageButton inside the toolbar is clicked as its back arrow, which leaves the
        // screen by the toolbar and not through onBackPressed.
        views(colors().findViewById<View>(R.id.toolbar)).filterIsInstance<ImageButton>().first().performClick()
        tap(main.screen<CalendarSettingsFragment>().requireView(), "Event colors")
        // After reopening, the first field must read the new name, so the rename was saved on this
        // way out.
        await { views(colors()).filterIsInstance<EditText>().firstOrNull()?.text?.toString()?.takeIf { it == "Work" } }
    }

    @Test
    fun `calendar settings keep a new default event duration, and import asks for a plan first`() {
        val (main, _) = settings("set-cal@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Calendar")
        val screen = main.screen<CalendarSettingsFragment>()
        // ViewModelProvider on the fragment returns the view model kept in that fragment's own
        // store for this class, so the calls below change the state the screen shows.
        val model = ViewModelProvider(screen)[CalendarSettingsViewModel::class.java]
        // The default duration row is found by its title resource. duration() stays null until
        // that row is listed.
        fun duration() = model.uiState.value.items.filterIsInstance<SettingUi>().firstOrNull { it.title == R.string.calendar_settings_default_event_duration }?.settingData
        // Any entry other than the current one will do. For example, if the current duration is
        // the first entry, the second one is chosen.
        val other = EventDuration.entries.first { it != await { duration() } }
        model.onDefaultEventDurationChanged(other)
        await { duration().takeIf { it == other } }
        // A new account has no plan, and the state must offer the subscription before the import
        // row is tapped.
        await { model.uiState.value.showSubscription.takeIf { it } }
        tap(screen.requireView(), "Import calendar")
        // screen() is called here only to require that the plans dialog opened in place of the
        // import screen.
        main.screen<AllPlansDialogFragment>()
    }

    @Test
    fun `with a plan, a signed-in Google account's calendars are listed, and one calendar's visibility and viewers are kept`() {
        val (main, _) = settings("set-google@example.com")
        addMember("Kid")
        // The plan is granted on the purchases side first, and Restore purchases then brings it
        // into the app.
        PurchasesTestControl.grantEntitlement("Family Daily Premium")
        val hub = main.screen<SettingsFragment>()
        tap(hub.requireView(), "Restore purchases")
        val rows = ViewModelProvider(hub)[SettingsViewModel::class.java].uiState
        // The Restore purchases row drops out of the hub once the plan counts. A non-empty list is
        // required so the check cannot pass before the rows load.
        await { rows.value.settings.filterIsInstance<SettingUi>().takeIf { r -> r.isNotEmpty() && r.none { it.title?.let(main::getString) == "Restore purchases" } } }
        // The account is given two calendars. The second calendar's id equals the account e-mail
        // and it has no colour.
        GoogleCalendarTestControl.setCalendars("ann@gmail.com", CalendarListEntry("work-id", "Work", "#3F51B5"), CalendarListEntry("ann@gmail.com", "Ann", null))
        tap(hub.requireView(), "Calendar")
        tap(main.screen<CalendarSettingsFragment>().requireView(), "Import calendar")
        tap(main.screen<ImportCalendarFragment>().requireView(), "Share Google Calendar")
        tap(main.screen<GoogleCalendarAccountsSettingsFragment>().requireView(), "Sign in with Google")
        // Sign-in is awaited as an activity started for a result with the Google sign-in action.
        val signIn = await { shadowOf(main).nextStartedActivityForResult?.takeIf { it.intent.action == GoogleSignInClient.ACTION_SIGN_IN } }
        // The result is delivered as if the account picker returned this signed-in account.
        shadowOf(main).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignInTestControl.signedIn("ann@gmail.com"))

        val calendars = main.screen<GoogleCalendarsSettingsFragment>().requireView()
        await { textViews(calendars).map { it.text.toString() }.takeIf { it.containsAll(listOf("Work", "Ann")) } }
        tap(calendars, "Work", R.id.share_enable) // sharing on opens the calendar's details
        var details = main.screen<GoogleCalendarDetailsSettingsFragment>()
        // reopened() goes back to the calendar list and opens Work again. It then waits for a
        // details fragment that is not the previous instance, so that texts from the old screen
        // are never read, and finally waits for every given text.
        fun reopened(vararg shown: String) {
            main.onBackPressedDispatcher.onBackPressed()
            tap(main.screen<GoogleCalendarsSettingsFragment>().requireView(), "Work")
            details = await { main.screen<GoogleCalendarDetailsSettingsFragment>().takeIf { it !== details } }
            await { textViews(details.requireView()).map { it.text.toString() }.takeIf { it.containsAll(shown.toList()) } }
        }
        tap(details.requireView(), "Event visibility")
        // The visibility sheet is shown in the details fragment's own child fragment manager, not
        // in the activity's.
        await { details.childFragmentManager.fragments.filterIsInstance<GoogleCalendarVisibilityBottomSheetDialogFragment>().firstOrNull()?.view }
            .findViewById<View>(R.id.see_all_event_details).performClick()
        // One profile is counted before anyone is added as a viewer.
        reopened("See all event details", "1 profile")
        tap(details.requireView(), "Who can view this calendar")
        // The viewer picker is in the activity's fragment manager, and the last one added is the
        // one just opened.
        val viewers = await { main.supportFragmentManager.fragments.filterIsInstance<GoogleCalendarWhoCanViewPicker>().lastOrNull()?.view }
        tap(viewers, "Ki") // the member's initials
        viewers.findViewById<View>(R.id.positive).performClick()
        // Choosing Kid raises the viewer count from one to two profiles, and the chosen visibility
        // is still shown after reopening.
        reopened("See all event details", "2 profiles")
    }

    @Test
    fun `meal plan settings hide a meal type`() {
        val (main, _) = settings("set-meal@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Meal plan")
        val screen = main.screen<MealPlanSettingsFragment>()
        await { textViews(screen.requireView()).map { it.text.toString() }.takeIf { "Snacks" in it } }
        val model = ViewModelProvider(screen)[MealPlanSettingsViewModel::class.java]
        // single() fails unless exactly one row is for snacks.
        fun snacks() = model.uiState.value.filterIsInstance<SettingMealTimeUi>().single { it.mealType == MealType.SNACKS }
        // Snacks are shown until the test hides them.
        assertTrue(snacks().isChecked)
        model.onIsMealVisibilityChanged(MealType.SNACKS, false)
        assertFalse(await { snacks().takeIf { !it.isChecked } }.isChecked)
    }

    @Test
    fun `a custom shopping category is added to the catalog and opens for its items`() {
        val (main, _) = settings("set-shop@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Shopping list")
        tap(main.screen<ShoppingListSettingsFragment>().requireView(), "Customize catalog")
        val catalog = main.screen<CustomizeShoppingCatalogFragment>()
        catalog.requireView().findViewById<View>(R.id.add_category).performClick()
        // The sheet is matched by its class's simple name, and the last such fragment is the
        // newest.
        val sheet = await { main.supportFragmentManager.fragments.lastOrNull { it.javaClass.simpleName == "CustomShoppingCategoryDetailsFragment" }?.view }
        sheet.findViewById<EditText>(R.id.name).setText("Camping")
        sheet.findViewById<View>(R.id.positive).performClick()
        // The new category appears in the catalog as a row that can be tapped.
        tap(catalog.requireView(), "Camping")
        val category = main.screen<CustomizeShoppingCategoryFragment>()
        // The category screen shows the new category's name, which shows it opened for this
        // category.
        await { textViews(category.requireView()).map { it.text.toString() }.takeIf { "Camping" in it } }
    }

    @Test
    fun `the new category sheet, restored when the screen is recreated without its save, closes`() {
        val (main, _) = settings("set-shop-turn@example.com")
        main.dialog<AllPlansDialogFragment>().requireView().findViewById<View>(R.id.close).performClick() // the plans shown at start
        tap(main.screen<SettingsFragment>().requireView(), "Shopping list")
        tap(main.screen<ShoppingListSettingsFragment>().requireView(), "Customize catalog")
        main.screen<CustomizeShoppingCatalogFragment>().requireView().findViewById<View>(R.id.add_category).performClick()
        await { main.supportFragmentManager.fragments.lastOrNull { it is CustomShoppingCategoryDetailsFragment }?.view }
        // recreate() rebuilds the activity, and the controller's get() gives the new instance. The
        // fragment manager restores the open sheet there without its save having run.
        val again = settingsScreen.recreate().get()
        // The check passes only when no details sheet remains, because takeIf turns a false result
        // into null.
        await { again.supportFragmentManager.fragments.none { it is CustomShoppingCategoryDetailsFragment }.takeIf { it } }
    }

    @Test
    fun `a catalog category given an item of its own is deleted from the catalog`() {
        val (main, _) = settings("set-shop-del@example.com")
        tap(main.screen<SettingsFragment>().requireView(), "Shopping list")
        tap(main.screen<ShoppingListSettingsFragment>().requireView(), "Customize catalog")
        tap(main.screen<CustomizeShoppingCatalogFragment>().requireView(), "Bakery")
        val category = main.screen<CustomizeShoppingCategoryFragment>()
        // The item is added through the category's view model instead of through the screen's
        // input.
        ViewModelProvider(category)[CustomizeShoppingCategoryViewModel::class.java].addItem("Bagel")
        await { textViews(category.requireView()).map { it.text.toString() }.takeIf { "Bagel" in it } }
        main.onBackPressedDispatcher.onBackPressed()
        // The catalog's view model is read from the screen shown after back.
        val catalog = ViewModelProvider(main.screen<CustomizeShoppingCatalogFragment>())[CustomizeShoppingCatalogViewModel::class.java]
        fun categories() = catalog.uiState.value.catalog.filterIsInstance<CustomShoppingCategoryUi>()
        // A catalog category is deleted by the id of its row.
        catalog.delete(await { categories().firstOrNull { it.name == "Bakery" } }.id)
        // The list must not be empty, so the check cannot pass before the catalog has loaded.
        await { categories().takeIf { c -> c.isNotEmpty() && c.none { it.name == "Bakery" } } }
    }
}
