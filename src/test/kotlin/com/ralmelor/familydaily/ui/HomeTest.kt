/*
 * Drives the running app under Robolectric to check the home screen: sticky notes, quick-create
 * from the action button, the per-profile tabs, the upcoming and overdue sections, and event
 * invites. Most tests start a family and a MainActivity. They then act through views or through
 * view models taken from ViewModelProvider on that activity. Each check polls with await, wrapping
 * a condition in takeIf so it stays null until it holds. A second device is simulated by a QR
 * log-in as another profile, after which a push or a refresh brings the server's data back. The
 * last test calls the overdue-list use case directly, with no activity.
 */
package com.ralmelor.familydaily.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.firebase.notifications.MyFirebaseMessagingService
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.home.HomeViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailViewModel
import com.ralmelor.familydaily.ui.model.home.StickyNoteUi
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.debug.DebugViewModel
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteDetailFragment
import com.ralmelor.familydaily.presentation.main.ui.home.stickynotes.StickyNoteSharedSelectionFragment
import com.ralmelor.familydaily.data.local.prefs.SyncPrefs
import com.ralmelor.familydaily.enums.EventResponse
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.model.meal.MealItem
import com.ralmelor.familydaily.model.meal.recipe
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.home.HomeFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanFragment
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragment
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.confirmation.FreeTrialConfirmationDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionDialogFragment
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.adapter.TitleUi
import com.ralmelor.familydaily.ui.model.home.ChefTodayUi
import com.ralmelor.familydaily.ui.model.home.HorizontalEventInvitesUi
import com.ralmelor.familydaily.ui.model.home.OverduedListUi
import com.ralmelor.familydaily.ui.model.home.UpcomingEventUi
import com.ralmelor.familydaily.ui.model.home.UpcomingUi
import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingListTimeUseCase
import com.ralmelor.familydaily.domain.use_cases.list.FormatListItemsSizeUseCase
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.mapppers.home.PrepareOverduedListsUseCase
import com.ralmelor.familydaily.presentation.mapppers.home.UpcomingListUiMapper
import com.ralmelor.familydaily.presentation.mapppers.profile.ProfileEntityToAvatarUiMapper
import java.util.Date

/** The main screen and home, with what is saved there going through the backend's sync to another device. */
@RunWith(AndroidJUnit4::class)
class HomeTest : AppTest() {

    @Test
    fun `a shared sticky note made on home shows there and reaches a family member's device when a push makes it sync`() {
        // models is the view model source from newFamily; it is used later for the QR log-in that
        // switches this same app to the member's profile.
        val models = newFamily("eve@example.com")
        val (kid, kidLink) = addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { texts(main).takeIf { "Ann" in it } } // the drawer shows the active profile
        // This is the sync time after the startup sync; a later value shows that a new sync has
        // reached the server.
        val before = await { synced().takeIf { it > 0 } } // the start's sync

        main.findViewById<View>(R.id.action_button).performClick()
        main.findViewById<View>(R.id.create_stick_note).performClick()
        val note = main.dialog<StickyNoteDetailFragment>()
        val noteView = note.requireView()
        // The shared toggle appears only once the sheet has rendered, so the test waits for it
        // before clicking.
        await { noteView.findViewById<View>(R.id.shared).takeIf { it.isShown } }.performClick()
        main.dialog<StickyNoteSharedSelectionFragment>().requireView().findViewById<View>(R.id.publicNote).performClick()
        val public = app.getString(R.string.sticky_note_detail_public) // shown once rendered: a later render sets the state's text
        await { noteView.findViewById<TextView>(R.id.shared).takeIf { it.text.toString() == public } }
        // The text is typed only after the public state is shown, so that render cannot overwrite
        // it.
        noteView.findViewById<EditText>(R.id.sticky_note_text).setText("Buy milk")
        noteView.findViewById<View>(R.id.positive).performClick()
        await { texts(main).takeIf { "Buy milk" in it } }
        // The sheet's last render keeps the typed text: a cleared field would be written back into the note being saved.
        assertEquals("Buy milk", noteView.findViewById<EditText>(R.id.sticky_note_text).text.toString())
        // A later sync time means the note has been sent.
        await { synced().takeIf { it > before } } // the note has gone to the server

        // The member's device: a QR log-in as another profile starts from an empty store.
        val qrLogIn = models[QrLoginViewModel::class.java]
        // result runs the log-in and returns its outcome after Resource.Loading; only the class is
        // compared, so the payload does not matter.
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(kidLink) }::class)
        // Waiting for the note to disappear shows the switch to the member's profile took effect;
        // the note's later return can then only come from the push-triggered sync.
        await { texts(main).takeIf { "Buy milk" !in it } }
        // Its new push token goes to the server; the debug screen's test push comes back as a message, which syncs.
        fun deliver(action: String) = Robolectric.buildService(MyFirebaseMessagingService::class.java, Intent(action).putExtra("token", "new")).create().startCommand(0, 1)
        deliver(FirebaseMessagingService.ACTION_NEW_TOKEN)
        val debug = ViewModelProvider(main)[DebugViewModel::class.java]
        // Each retry sends another test push and waits 50 ms; a recorded push without a token is
        // skipped, so the loop ends at the first push sent to a registered device.
        val push = await { debug.sendTestNotifications(); Thread.sleep(50); server.pushes.lastOrNull()?.takeIf { it.token != null } }
        // The push must be addressed to the member's profile and be of the test kind.
        assertEquals(kid to "test", push.profileId to push.kind)
        // Delivering a message event is what starts the sync that brings the note to this device.
        deliver(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        await { texts(main).takeIf { "Buy milk" in it } }
    }

    @Test
    fun `quick-create of a list from home's FAB switches to the lists tab and opens a new list there`() {
        newFamily("hal@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.action_button).performClick()
        main.findViewById<View>(R.id.create_list).performClick()
        // Quick-create of a list switches the bottom navigation to the lists tab.
        await { main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId.takeIf { it == R.id.navigation_list } }
        // The list sheet opens over that tab.
        main.dialog<ListDetailsFragment>()
    }

    @Test
    fun `home has a tab per profile, where a private note shows only on its writer's tab and a shared one on each`() {
        newFamily("ivy@example.com")
        addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A keyed ViewModelProvider gives each call its own StickyNoteDetailViewModel; reusing a
        // key would return the first model and overwrite its note.
        fun note(key: String, text: String, shared: Boolean) = ViewModelProvider(main)[key, StickyNoteDetailViewModel::class.java].run {
            // The callback is registered again on each retry, and the loop ends once it has fired,
            // so edits are applied only after the model has loaded a note.
            await<Any> { var loaded = false; setOnStickyNote { loaded = true }; loaded.takeIf { it } }
            onTextChanged(text); setShared(shared); save()
        }
        note("private", "Ann's own", false)
        note("shared", "For all", true)
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        // Two tabs are expected, one per profile: Ann and the added Kid.
        val tabs = await { home.profilesTabsState.value.map { it.name }.takeIf { it.size == 2 } }
        fun showsOn(name: String, notes: List<String>) {
            // A tab is picked by its index in the names read above, not by a fixed position.
            home.switchTab(tabs.indexOf(name))
            // The latest emitted items are filtered to sticky notes, and their titles are sorted
            // so that display order does not affect the comparison.
            await { home.itemsState.replayCache.lastOrNull().orEmpty().filterIsInstance<StickyNoteUi>().map { it.title }.sorted().takeIf { it == notes } }
        }
        showsOn("Ann", listOf("Ann's own", "For all"))
        showsOn("Kid", listOf("For all"))
    }

    @Test
    fun `an event, lists, a shopping list and a meal with its chef saved for today show in home's sections on the right tab`() {
        newFamily("joy@example.com")
        addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Closing the plans dialog leads to the free-trial introduction, whose start button
        // records the trial.
        main.dialog<AllPlansDialogFragment>().requireView().findViewById<View>(R.id.close).performClick() // the free trial, for the meal plan
        main.dialog<FreeTrialIntroductionDialogFragment>().requireView().findViewById<View>(R.id.free_trial_start).performClick()
        main.dialog<FreeTrialConfirmationDialogFragment>() // shown once the trial is recorded, so the meal saves
        // Tab 0 is later used as Ann's profile id for the meal's chef.
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        val tabs = await { home.profilesTabsState.value.takeIf { it.size == 2 } }
        // 600_000 ms is ten minutes ahead.
        val soon = System.currentTimeMillis() + 600_000 // still today (the chef card counts today's meals) unless run just before midnight
        val nav = main.findViewById<BottomNavigationView>(R.id.nav_view)
        fun create(button: Int) {
            // Home is selected before each creation, because quick-creating a list switches to the
            // lists tab.
            nav.selectedItemId = R.id.navigation_home
            // The action button is awaited because it may not exist yet right after the tab
            // switch.
            await { main.findViewById<View>(R.id.action_button) }.performClick()
            main.findViewById<View>(button).performClick()
        }

        create(R.id.create_event)
        // Edits wait until eventEditState is non-null, that is, until the sheet has loaded.
        main.dialog<EventDetailsFragment>().viewModel.run { await<Any> { eventDetailsUiState.value.eventEditState }; onTitleChanged("Dentist"); save() }
        fun list(title: String, due: Long) {
            create(R.id.create_list)
            val model = main.dialog<ListDetailsFragment>().viewModel
            // An item is added on each retry until one shows, since items are taken only once the
            // list has loaded.
            await { model.addNewListItem("Stamps"); model.listItemsUiState.value.items.takeIf { it.isNotEmpty() } }
            // Ann is chosen from the assignee list by name, so the list shows on her tab.
            model.onTitleChanged(title); model.onDueChanged(due); model.onAssigneeSelected(model.assigneesState.value.first { it.name == "Ann" }); model.save()
            // The sheet closing shows the save has finished before the next creation begins.
            await { main.supportFragmentManager.fragments.none { it is ListDetailsFragment && it.dialog?.isShowing == true }.takeIf { it } }
        }
        list("Post", soon)
        // 7_200_000 ms is two hours, so Taxes falls due 1 h 50 min ago and is expected under
        // OverduedListUi rather than upcoming.
        list("Taxes", soon - 7_200_000)
        create(R.id.create_shopping)
        main.dialog<ShoppingDetailsFragment>().viewModel.run { await<Any> { assigneesState.value.takeIf { it.isNotEmpty() } }; onTitleChanged("Groceries"); onDueChanged(soon); save() }
        nav.selectedItemId = R.id.navigation_meal_plan
        // Opens the meal sheet for dinner on the same near time as the other items.
        main.screen<MealPlanFragment>().showMealsDetails { mealType { MealType.DINNER }; date { soon } }
        main.mealDetails().run {
            addNewMealItem(MealType.DINNER, "Soup")
            mealDetailsUiState.value.items.filterIsInstance<MealItemUi>().single().let { soup ->
                updateMealItem(MealItem(soup.id, recipe { title { "Soup" } }, listOf(Profile(tabs[0].id, null, "#000000", "A", "Ann", null, true, false))))
            }
            onMealTimeChanged(MealType.DINNER, soon); save()
        }
        // Waiting for the meal plan screen again shows the meal sheet has closed after its save.
        main.screen<MealPlanFragment>()

        fun shows(tab: Int, vararg expected: String) {
            home.switchTab(tab)
            // Each item is reduced to its describe() text and sorted, so it can be compared with
            // the expected strings in any order.
            fun shown() = home.itemsState.replayCache.lastOrNull()?.map(::describe)?.sorted()
            // If the await gives up, the plain assertEquals runs instead and reports the expected
            // and actual lists side by side.
            runCatching { await { shown()?.takeIf { it == expected.sorted() } } }.onFailure { assertEquals(expected.sorted(), shown()) }
        }
        shows(0, "ChefTodayUi 1", "TitleUi Upcoming for you", "UpcomingEventUi Dentist", "UpcomingListUi Post", "UpcomingShoppingUi Groceries", "UpcomingMealUi Dinner: Soup", "OverduedListUi Taxes")
        // Kid's tab has its own "Upcoming for Kid" title and no chef card, since the chef is Ann.
        shows(1, "TitleUi Upcoming for Kid", "UpcomingMealUi Dinner: Soup")
    }

    @Test
    fun `an event inviting a member shows as an invite on home on the member's device, and accepting it there stores the answer the event details read`() {
        val models = newFamily("kim@example.com")
        val (kid, kidLink) = addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val before = await { synced().takeIf { it > 0 } } // the start's sync
        main.findViewById<View>(R.id.action_button).performClick()
        main.findViewById<View>(R.id.create_event).performClick()
        main.dialog<EventDetailsFragment>().viewModel.run {
            await<Any> { eventDetailsUiState.value.eventEditState }
            // Marking Kid as REQUIRED is what makes the event an invite on Kid's side.
            onTitleChanged("Zoo"); onPeopleStateChanged(kid, EventState.REQUIRED); save()
        }
        await { synced().takeIf { it > before } } // the event has gone to the server
        // The member's device: a QR log-in as Kid, then a pull to refresh brings the event.
        val qrLogIn = models[QrLoginViewModel::class.java]
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(kidLink) }::class)
        val home = ViewModelProvider(main)[HomeViewModel::class.java]
        // The member's tab is found by profile id once the tabs include it, and only then is it
        // selected.
        home.switchTab(await { home.profilesTabsState.value.indexOfFirst { it.id == kid }.takeIf { it >= 0 } })
        fun invites() = home.itemsState.replayCache.lastOrNull().orEmpty().filterIsInstance<HorizontalEventInvitesUi>().flatMap { it.items }
        // A refresh is started on each retry, with 100 ms to finish, until exactly one invite card
        // is present.
        val invite = await { ViewModelProvider(main)[RefreshViewModel::class.java].refresh(); Thread.sleep(100); invites().singleOrNull() }
        // Before any answer, the invite's response is NONE.
        assertEquals("Zoo" to EventResponse.NONE, invite.title to invite.response)

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home // back from the calendar
        // The accept button is searched through the whole home view tree and is clicked only when
        // visible.
        await { views(main.screen<HomeFragment>().requireView()).firstOrNull { it.id == R.id.accept && it.isShown } }.performClick() // the invite card's accept
        // An answered invite leaves the invite section.
        await { invites().isEmpty().takeIf { it } }
        // The accepted event then appears as an upcoming event, which supplies the id and times
        // for opening its details.
        val event = await { home.itemsState.replayCache.lastOrNull().orEmpty().filterIsInstance<UpcomingEventUi>().singleOrNull() }
        main.screen<HomeFragment>().showEventDetails { eventId { event.id }; starts { event.dateStart }; ends { event.dateEnd } }
        val details = main.dialog<EventDetailsFragment>().viewModel
        // The details sheet reads the stored answer as ACCEPT.
        assertEquals(EventResponse.ACCEPT, await { details.eventDetailsUiState.value.myEventResponse }.eventResponse)
    }

    /** The server's time of the last sync, which a sync sets when it ends. */
    private fun synced() = SyncPrefs(app).lastDateOfEventSynch!!

    /**
     * The label is the item's class name plus its title or meal count, for example "ChefTodayUi
     * 1"; other item types get an empty suffix.
     */
    private fun describe(item: Item) = item::class.simpleName + " " + when (item) {
        is UpcomingUi -> item.title; is OverduedListUi -> item.title; is ChefTodayUi -> item.mealsCount; is TitleUi -> item.title; else -> ""
    }

    @Test
    fun `a daily list starting in two days, nothing checked, is not overdue`() {
        // 2 * 86_400_000 ms is two days ahead of now.
        val start = System.currentTimeMillis() + 2 * 86_400_000L
        val list = ListEntity("L1", "Chores", null, start, null, null, null, null, null, null, ListType.CHECK, false, false, false, false, "p1", Date(), false, true, RecurringMode.DAILY.value)
        val item = ListItemEntity("I1", "L1", "Sweep", null, null, null, null, false, null, null, 0)
        // The use case is built by hand from its mappers and formatters, all backed by the test's
        // app context, so no screen is involved.
        val overdue = PrepareOverduedListsUseCase(UpcomingListUiMapper(FormatUpcomingListTimeUseCase(app), FormatListItemsSizeUseCase(app),
            FormatUpcomingAssigneesUseCase(ProfileEntityToAvatarUiMapper(SessionManager(app)))))
        // A list whose start is still ahead yields no overdue entry, even though none of its items
        // is checked.
        assertEquals(emptyList<OverduedListUi>(), overdue.invoke(listOf(ListMiniData(list, listOf(item), emptyList())), "all"))
    }
}
