/*
 * Checks the payment screens and the subscription rules with the billing control answering unpaid
 * unless a test grants an entitlement. Each test signs up a new family and starts the main
 * activity, which opens the plans dialog. Results are read from the dialogs' views, from the
 * server's record of the account's subscription, and from view models made fresh in their own
 * stores. The rules test rewrites the stored account row through Room to reach trial, expired,
 * cancelled and premium states. plansDue reads the meal plan's gate, and settle gives background
 * work time when there is nothing specific to wait for.
 */
package com.ralmelor.familydaily.ui

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.db.AppDatabase
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsViewModel
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsUiState
import com.ralmelor.familydaily.presentation.main.ui.settings.subscription_settings.SubscriptionSettingsViewModel
import com.ralmelor.familydaily.presentation.payments.all_plans.AdvertisementDialogFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.showAdvertisementDialog
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionViewModel
import com.ralmelor.familydaily.ui.model.SettingUi
import com.revenuecat.purchases.PurchasesTestControl
import java.time.Duration
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The plans dialog, the app's own free trial, the auto-promo and restoring purchases, with the billing stand-in answering unpaid. */
@RunWith(AndroidJUnit4::class)
class PaymentsTest : AppTest() {

    /**
     * The entitlement granted in the restore test belongs to the billing control rather than to
     * one test, so it is cleared after each one.
     */
    @After fun unpaid() = PurchasesTestControl.reset()

    private fun textsIn(v: View) = textViews(v).map { it.text.toString() }

    /**
     * A new family's main activity, resumed and showing the plans dialog on start.
     */
    private fun start(email: String): MainActivity {
        newFamily(email)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun `a new account sees the plans at start, and buying one shows the store's failure`() {
        val main = start("pay-plans@example.com")
        val plans = main.screen<AllPlansDialogFragment>()
        // The prices appear only once the plans have loaded, so the wait holds until all three are
        // shown.
        await { textsIn(plans.requireView()).takeIf { it.containsAll(listOf("$4.99", "$24.99", "$39.49")) } }
        await { plans.selected } // the plan the screen preselects: the button buys it
        plans.requireView().findViewById<View>(R.id.subscribe).performClick()
        // The failure is searched across the dialog's whole window, not just the fragment's own
        // view.
        await { textsIn(plans.dialog!!.window!!.decorView).takeIf { "Billing is not available" in it } }
        // The failed purchase leaves no subscription on the server.
        assertNull(server.subscriptionOf("pay-plans@example.com"))
    }

    @Test
    fun `closing the plans offers the free trial, which the server records, confirms, and unlocks the meal plan`() {
        val main = start("pay-trial@example.com")
        main.screen<AllPlansDialogFragment>().requireView().findViewById<View>(R.id.close).performClick()
        main.screen<FreeTrialIntroductionDialogFragment>().requireView().findViewById<View>(R.id.free_trial_start).performClick()
        val confirmation = main.screen<FreeTrialConfirmationDialogFragment>()
        // The server already records the trial by the time the confirmation is showing.
        assertEquals("trial", server.subscriptionOf("pay-trial@example.com"))
        confirmation.requireView().findViewById<View>(R.id.remind_me).performClick()
        // The confirmation's button closes it; the wait holds until the fragment is removed.
        await { confirmation.takeIf { !it.isAdded } }

        assertEquals(false, plansDue(main)) // the meal plan's gate is open
    }

    @Test
    fun `the auto-promo counts down before it can be closed, and its subscribe opens the plans`() {
        val main = start("pay-promo@example.com")
        // The plans dialog from start is dismissed first so the promo is the dialog under test.
        main.screen<AllPlansDialogFragment>().dismiss()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
        // The promo is opened from the navigation host's first child fragment, the screen
        // currently showing.
        host.childFragmentManager.fragments.first().showAdvertisementDialog()
        val promo = main.screen<AdvertisementDialogFragment>()
        val close = promo.requireView().findViewById<View>(R.id.close)
        assertEquals(View.GONE, close.visibility)
        // Ten seconds of main-looper time let the countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        assertEquals(View.VISIBLE, close.visibility)
        promo.requireView().findViewById<View>(R.id.subscribe).performClick()
        main.screen<AllPlansDialogFragment>()
    }

    @Test
    fun `restoring purchases does nothing for an unpaid store, and makes a store-paid account premium`() {
        val main = start("pay-restore@example.com")
        val settings = ViewModelProvider(main)[SettingsViewModel::class.java]
        // Setting titles are string resource ids, resolved through the activity to match the
        // visible texts.
        fun rows() = settings.uiState.value.settings.filterIsInstance<SettingUi>().mapNotNull { it.title?.let(main::getString) }
        await { rows().takeIf { "Restore purchases" in it } }
        settings.restorePurchases()
        // There is no state change to wait for when nothing is restored, so settle just gives the
        // attempt time to finish.
        settle()
        assertNull(server.subscriptionOf("pay-restore@example.com"))

        PurchasesTestControl.grantEntitlement("Family Daily Premium")
        settings.restorePurchases()
        // Once the store reports the entitlement, restoring records the account as premium on the
        // server.
        await { server.subscriptionOf("pay-restore@example.com")?.takeIf { it == "premium" } }
        // A premium account's settings no longer list the restore row.
        await { rows().takeIf { "Restore purchases" !in it } }
    }

    @Test
    fun `a subscription is valid when premium or in its trial, and the plans are due otherwise`() {
        val main = start("pay-rules@example.com")
        main.screen<AllPlansDialogFragment>().dismiss()
        // A new ViewModelStore on every call makes a new model that reads the current state
        // instead of reusing a cached instance; the activity's factory and extras build it the way
        // the app does.
        fun <T : androidx.lifecycle.ViewModel> fresh(type: Class<T>) =
            ViewModelProvider(ViewModelStore(), main.defaultViewModelProviderFactory, main.defaultViewModelCreationExtras)[type]
        // Waits for the first non-null state of a freshly made subscription model.
        fun status() = fresh(SubscriptionSettingsViewModel::class.java).uiState.let { s -> await { s.value } }
        // With no subscription, the plain SubscribeNow carries no day count.
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(), status()) // no subscription yet
        assertEquals(true, plansDue(main))

        val trial = fresh(FreeTrialIntroductionViewModel::class.java)
        trial.startFamilyDailyFreeTrial()
        await { trial.uiState.value.hasTrialStarted.takeIf { it } }
        assertEquals("trial", server.subscriptionOf("pay-rules@example.com"))
        assertEquals(false, plansDue(main))

        // Opens the database by name so the test can overwrite the account row directly.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "family-daily").build()
        // One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
        val day = 24 * 3600 * 1000L
        val now = System.currentTimeMillis()
        // Reads the stored account, then inserts a copy with the given subscription, trial end and
        // creation time.
        fun account(sub: String, trialEnd: Long? = null, created: Long = now) = runBlocking {
            db.accountDao().run { insert(get().copy(sub = sub, trialEnd = trialEnd, dtCreated = created)) }
        }
        account("trial", created = now - 3 * day - 3600_000) // no end date: 14 days from the account's creation
        // Three days and an hour into a 14-day trial shows 11 days left.
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(11), status())
        account("trial", created = now - 15 * day - 3600_000)
        // Created fifteen days ago, the default trial is over and no day count is shown.
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(), status())
        // An explicit end three days and an hour ahead takes precedence over the creation date and
        // shows 3 days.
        account("trial", trialEnd = now + 3 * day + 3600_000)
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(3), status())
        account("trial", trialEnd = now - day)
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(), status())
        // An ended trial closes the meal plan's gate again.
        assertEquals(true, plansDue(main))
        // A cancelled subscription counts the same as none.
        account("cancelled")
        assertEquals(SubscriptionSettingsUiState.SubscribeNow(), status())
        assertEquals(true, plansDue(main))
        account("premium")
        // Premium offers a change of plan instead of a subscription, and the gate opens.
        assertEquals(SubscriptionSettingsUiState.ChangeSubscription, status())
        assertEquals(false, plansDue(main))
        db.close()
    }

    /** Whether a newly opened meal plan asks for a plan first (PurchasesRepository.mustShowSubscriptionPage). */
    private fun plansDue(main: MainActivity): Boolean {
        // Every showSubscription value the model emits, in order.
        val seen = mutableListOf<Boolean>()
        // A model in a store of its own, so its state comes from the current account rather than
        // from an earlier instance.
        val model = ViewModelProvider(ViewModelStore(), main.defaultViewModelProviderFactory, main.defaultViewModelCreationExtras)[MealPlanViewModel::class.java]
        // The collecting coroutine lives in the activity's lifecycleScope and keeps running after
        // this call returns.
        main.lifecycleScope.launch { model.mealPlanUiState.collect { seen += it.showSubscription } }
        settle()
        // The latest value, taken once the model has had time to load; last() throws if nothing
        // was emitted.
        return seen.last()
    }

    /** Lets the app's coroutines and the server finish what they started. */
    private fun settle() = repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
}
