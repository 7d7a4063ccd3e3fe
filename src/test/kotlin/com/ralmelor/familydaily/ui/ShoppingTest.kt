/*
 * Tests the shopping tab end to end. Each test opens MainActivity on the shopping tab for a new
 * family and creates or opens lists in ShoppingDetailsFragment sheets. The helpers below open the
 * add-items sheet, add catalog or custom items, and pick menu rows, and the tests then read the
 * details view model's items or the visible texts. DialogFragments are resolved only once their
 * dialog is added and showing, so a sheet found early cannot be read half-built. The last test
 * does not use the UI and maps one list entity straight through ShoppingUiMapper.
 */
package com.ralmelor.familydaily.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.ShoppingDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.add_shopping_items.AddShoppingItemsViewModel
import com.ralmelor.familydaily.ui.model.shopping.BaseShoppingListCatalogItemUi
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.menu.ShoppingDetailsMenuFragment
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialog
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemCategoryUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi
import androidx.appcompat.widget.Toolbar
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsViewModel
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details.ShoppingItemDetailsWheelState
import com.ralmelor.familydaily.presentation.main.ui.shopping.recently_deleted.ShoppingListRecentDeletedFragment
import com.ralmelor.familydaily.ui.logs.LogsBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import android.widget.NumberPicker
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.NoteBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.ReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.date_time.DateTimePickerBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationBottomSheetDialogFragment
import com.ralmelor.familydaily.ui.views.ExpandableOptionView
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.local.prefs.SessionManager
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.presentation.mapppers.ShoppingUiMapper

/** The shopping tab: lists made from the catalog, shopped, sorted, reused, deleted and recovered. */
@RunWith(AndroidJUnit4::class)
class ShoppingTest : AppTest() {

    /**
     * The last fragment of type T is taken only once it is added and its dialog is showing. Until
     * then the lambda yields null for await.
     */
    private inline fun <reified T : DialogFragment> FragmentManager.shown(): T =
        await { fragments.filterIsInstance<T>().lastOrNull()?.takeIf { it.isAdded && it.dialog?.isShowing == true } }

    private fun shoppingTab(email: String): MainActivity {
        // newFamily() is called before the activity is built, so MainActivity starts with that
        // account.
        newFamily(email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item switches to the shopping destination just as a tap
        // would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_shopping
        return main
    }

    /** Opens the details sheet's add-items sheet, once the list has loaded. */
    private fun addItems(details: ShoppingDetailsFragment): AddShoppingItemsFragment {
        await { details.viewModel.shoppingListDetailsUiState.value.reminders } // the list has loaded
        // The search mask is the entry point to the add-items sheet, and it is clicked only once
        // the details view exists.
        await { details.view?.findViewById<View>(R.id.search_mask) }.performClick()
        return details.childFragmentManager.shown<AddShoppingItemsFragment>()
    }

    /**
     * Opens the catalog from the details sheet and adds [names] (each with its catalog category row) as a user does: the
     * Catalog tab, a tap on the category to open it, a tap on the item, the category closed again; a [custom] item is
     * typed into the search and added with its row's plus; Done closes it.
     */
    private fun addFromCatalog(details: ShoppingDetailsFragment, vararg names: Pair<String, String>, custom: String? = null) {
        // The sheet is shown in the details fragment's child fragment manager.
        val add = addItems(details)
        val sheet = add.requireView()
        tap(sheet, "Catalog")
        names.forEach { (name, category) ->
            tap(sheet, category)
            tap(sheet, name)
            tap(sheet, category)
        }
        custom?.let {
            // The query is set without submitting it, so the sheet shows its add row for the typed
            // text.
            sheet.findViewById<SearchView>(R.id.search).setQuery(it, false)
            // The add row is awaited until it is shown, which happens after the search has been
            // applied.
            val row = await { sheet.findViewById<ViewGroup>(R.id.add)?.takeIf { v -> v.isShown } }
            // The row's label has to be the formatted add-to-list text for exactly this query.
            assertEquals(app.getString(R.string.add_shopping_items_add_to_list, it), row.findViewById<TextView>(R.id.name).text)
            row.getChildAt(0).performClick() // its plus button
            // The custom item is considered added only when the view model reports added as true.
            await { ViewModelProvider(add)[AddShoppingItemsViewModel::class.java].addToCatalogState.value?.added?.takeIf { a -> a } }
        }
        // The positive button is Done. It closes the sheet with the items chosen.
        sheet.findViewById<View>(R.id.positive).performClick()
    }

    private fun menu(details: ShoppingDetailsFragment, item: Int) {
        details.requireView().findViewById<View>(R.id.menu).performClick()
        // The menu sheet's row is matched by its resolved label text.
        tap(details.childFragmentManager.shown<ShoppingDetailsMenuFragment>().requireView(), app.getString(item))
    }

    /**
     * The title field is looked up inside the content layout, and only once the view exists.
     */
    private fun ShoppingDetailsFragment.title(text: String) =
        await { view?.findViewById<View>(R.id.content)?.findViewById<EditText>(R.id.title) }.setText(text)

    /**
     * The items are read from the view model's current state, which may still be loading.
     */
    private fun ShoppingDetailsFragment.items() = viewModel.shoppingListItemsUiState.value

    @Test
    fun `a shopping list made on the shopping tab takes catalog and custom items, shows there with a tip that closes for good, and its items become the popular ones`() {
        val main = shoppingTab("sam@example.com")
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val details = main.supportFragmentManager.shown<ShoppingDetailsFragment>()
        details.title("Groceries")
        // The category labels include their item counts, because the tap matches the full row
        // text.
        addFromCatalog(details, "Milk" to "Dairy (5)", "Apple" to "Fruits and vegetables (6)", custom = "Kombucha")
        // The names are sorted before comparing, so the order of the list does not matter here.
        // The size check makes the wait stop only when all three items have been added.
        assertEquals(listOf("Apple", "Kombucha", "Milk"),
            await { details.items().filterIsInstance<ShoppingListItemUi>().map { it.name }.sorted().takeIf { it.size == 3 } })

        // The details sheet's positive button saves the list.
        details.requireView().findViewById<View>(R.id.positive).performClick()
        await { texts(main).takeIf { "Groceries" in it } }
        // The new user's tip over the lists closes for good.
        val tip = { activity: MainActivity -> await { activity.findViewById<View>(R.id.shopping_all_tab_tips) } }
        await { tip(main).takeIf { it.isShown } }.findViewById<View>(R.id.close).performClick()
        await { tip(main).takeIf { !it.isShown } }
        // A second MainActivity is built on the same data to show that the list and the closed tip
        // are stored outside the first activity.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        again.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_shopping
        await { texts(again).takeIf { "Groceries" in it } }
        // The tip stays hidden in the new activity, so closing it was remembered.
        assertFalse(tip(again).isShown)

        // the next list's catalog offers them on its Popular tab
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val next = main.supportFragmentManager.shown<ShoppingDetailsFragment>()
        val add = addItems(next)
        tap(add.requireView(), "Popular")
        // Only the texts shown inside the catalog view are read, so rows that are collapsed or
        // scrolled away do not count.
        val shown = { textViews(add.requireView().findViewById(R.id.catalog)).filter { it.isShown }.map { it.text.toString() } }
        // The three items used before must be offered, and Bread, which was never used, must not
        // be.
        await { shown().takeIf { it.containsAll(listOf("Apple", "Kombucha", "Milk")) && "Bread" !in it } }
    }

    /**
     * Builds a new shopping list with a title and catalog items and returns the activity together
     * with its still-open details sheet.
     */
    private fun newList(email: String, title: String, vararg names: Pair<String, String>): Pair<MainActivity, ShoppingDetailsFragment> {
        val main = shoppingTab(email)
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val details = main.supportFragmentManager.shown<ShoppingDetailsFragment>()
        details.title(title)
        addFromCatalog(details, *names)
        // Waits until every added item is listed as not completed, so callers start from a loaded
        // list.
        await { details.open().takeIf { it.size == names.size } }
        return main to details
    }

    /**
     * Returns only the items that are not completed, by name, in the list's own order.
     */
    private fun ShoppingDetailsFragment.open() = items().filterIsInstance<ShoppingListItemUi>().filter { !it.completed }.map { it.name }

    private fun ShoppingDetailsFragment.check(name: String) {
        tap(requireView(), name) // a tap on the row checks its box
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the check waits for the box's animation
    }

    @Test
    fun `shopping checks items off, checks and unchecks all from the menu, sorts A to Z and throws confetti when done`() {
        // Three items from three categories are added, so each step below can tell the items
        // apart.
        val (_, details) = newList("sal@example.com", "Market", "Milk" to "Dairy (5)", "Apple" to "Fruits and vegetables (6)", "Bread" to "Bakery (2)")
        details.check("Milk")
        // After Milk is checked, the open items keep their list order, Bread before Apple.
        assertEquals(listOf("Bread", "Apple"), await { details.open().takeIf { it.size == 2 } })
        // The single expandable group of checked items holds only Milk.
        assertEquals(1, details.items().filterIsInstance<ExpandItemsUi>().single().size)
        menu(details, R.string.shopping_list_details_menu_alphabetically_sort_list)
        // Sorting A to Z moves Apple before Bread.
        assertEquals(listOf("Apple", "Bread"), await { details.open().takeIf { it.first() == "Apple" } })

        menu(details, R.string.shopping_list_details_menu_check_and_complete_all_items)
        await { details.open().takeIf { it.isEmpty() } }
        menu(details, R.string.shopping_list_details_menu_uncheck_all_items)
        // Unchecking all brings every item back as open, Milk included.
        await { details.open().takeIf { it.size == 3 } }
        listOf("Apple", "Bread", "Milk").forEach { details.check(it) }
        // Confetti starts once every item has been checked by hand.
        await { details.requireView().findViewById<KonfettiView>(R.id.konfetti_view).isActive().takeIf { it } }
    }

    @Test
    fun `an item is renamed, given a quantity and unit, and another deleted, from the item sheet`() {
        val (_, details) = newList("sid@example.com", "Baking", "Flour" to "Bakery (2)", "Eggs" to "Dairy (5)")
        // Tapping a row's expand control opens the item sheet for that row.
        fun edit(name: String): ShoppingItemDetailsFragment {
            tap(details.requireView(), name, R.id.expand)
            return details.childFragmentManager.shown<ShoppingItemDetailsFragment>()
        }
        val flour = edit("Flour")
        flour.requireView().findViewById<EditText>(R.id.name).setText("Rye flour")
        val item = ViewModelProvider(flour)[ShoppingItemDetailsViewModel::class.java]
        val quantity = flour.requireView().findViewById<EditText>(R.id.quantity)
        // a quantity opens the unit wheel once the units have loaded
        val units = await { quantity.setText("2"); (item.shoppingItemDetailsWheelState.value as? ShoppingItemDetailsWheelState.Units)?.units }
        // The unit is chosen through the view model by the index of kilograms in the loaded unit
        // list.
        item.onUnitChanged(units.indexOf("kilograms"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the wheel settles
        flour.requireView().findViewById<View>(R.id.save).performClick()
        // The saved item has to show the new name together with the quantity and unit combined
        // into one string.
        await { details.items().filterIsInstance<ShoppingListItemUi>().firstOrNull { it.name == "Rye flour" && it.quantity == "2 kilograms" } }

        edit("Eggs").requireView().findViewById<View>(R.id.delete).performClick()
        // Deleting Eggs leaves only the renamed flour as an open item.
        assertEquals(listOf("Rye flour"), await { details.open().takeIf { it.size == 1 } })
    }

    @Test
    fun `a saved list is duplicated, deleted, found in recently deleted, recovered, and shows its log`() {
        val (main, details) = newList("sue@example.com", "Weekly", "Milk" to "Dairy (5)")
        details.requireView().findViewById<View>(R.id.positive).performClick()
        fun open(title: String): ShoppingDetailsFragment {
            // Lists are found by their title anywhere in the window, and the details sheet they
            // open is returned.
            tap(main.window.decorView, title)
            return main.supportFragmentManager.shown()
        }
        // Taps the button whose label is the given string in the dialog that is showing.
        fun dialog(button: Int) = tap(main.supportFragmentManager.shown<FamilyDailyDialog>().requireView(), app.getString(button))
        // The copy's title is the duplicated-title format applied to Weekly.
        val copy = app.getString(R.string.shopping_list_details_title_duplicated, "Weekly")

        menu(open("Weekly"), R.string.shopping_list_details_menu_duplicate_list)
        // Duplicating asks about a new date, and the secondary button is the one tapped here.
        dialog(R.string.shopping_list_details_set_new_date_dialog_secondary_button)
        await { texts(main).takeIf { "Weekly" in it && copy in it } }

        menu(open("Weekly"), R.string.shopping_list_details_menu_delete_list)
        // The delete dialog's primary button confirms the deletion.
        dialog(R.string.list_details_delete_dialog_primary_button)
        await { texts(main).takeIf { "Weekly" !in it && copy in it } }

        // The shopping tab's screens live in the primary navigation fragment's child fragment
        // manager.
        val tabs = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // The recently deleted screen opens from the tab toolbar's menu item, which is invoked by
        // its id.
        tabs.fragments.single().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.recently_deleted_menu, 0)
        // The wait ends only when the recently deleted screen is the single fragment in that
        // manager.
        val deleted = await { tabs.fragments.singleOrNull() as? ShoppingListRecentDeletedFragment }
        menu(open("Weekly"), R.string.shopping_list_details_menu_recover_list)
        // Once its only deleted list is recovered, the recently deleted screen shows its empty
        // state.
        await { deleted.requireView().findViewById<View>(R.id.empty_state).takeIf { it.isShown } }
        main.onBackPressedDispatcher.onBackPressed()
        // Back returns to the lists, where both the recovered list and the copy are shown.
        await { texts(main).takeIf { "Weekly" in it && copy in it } }

        // The server's change log comes back with the list: who made each change, newest first.
        menu(open("Weekly"), R.string.shopping_list_details_menu_view_log)
        val log = main.supportFragmentManager.shown<LogsBottomSheetDialogFragment>().requireView()
        val changes = listOf(R.string.log_recovered_shopping_list, R.string.log_deleted_shopping_list, R.string.log_created_shopping_list)
        // Only the log lines naming Ann are kept. Exactly three are expected, in the order
        // recovered, deleted, created.
        assertEquals(changes.map { app.getString(it, "Ann") }, await { textViews(log).map { it.text.toString() }.filter { "Ann" in it }.takeIf { it.size == 3 } })
    }

    @Test
    fun `the list info set on its sheet - due, assignee, reminder, location and note - is kept on save`() {
        val main = shoppingTab("sia@example.com")
        addMember("Bo")
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val details = main.supportFragmentManager.shown<ShoppingDetailsFragment>()
        details.title("Market")
        details.requireView().findViewById<View>(R.id.expand).performClick()
        val info = details.requireView().findViewById<View>(R.id.expanded)
        // Looks up a view in the expanded info section and waits until it is shown.
        fun <T : View> view(id: Int) = await { info.findViewById<T>(id)?.takeIf { it.isShown } }
        view<View>(R.id.due_layout).performClick()
        // The date picker's positive button accepts the date it offers.
        main.supportFragmentManager.shown<DateTimePickerBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.positive).performClick()
        // Bo's index in the assignee state is found, and takeIf keeps the wait going while Bo is
        // missing and the index is -1.
        val bo = await { details.viewModel.assigneesState.value.indexOfFirst { it.name == "Bo" }.takeIf { it >= 0 } }
        // The child at that index is taken as Bo's chip, which assumes the recycler lists
        // assignees in the state's order.
        await { view<RecyclerView>(R.id.assignees_recycler_view).getChildAt(bo) }.performClick()
        // The first reminder option's click handler is called directly.
        await { view<RecyclerView>(R.id.reminders).getChildAt(0) as? ExpandableOptionView }.onClick!!()
        val reminder = main.supportFragmentManager.shown<ReminderPicker>().requireView()
        // NumberPicker.setValue does not notify its listener, so the listener is called through
        // the shadow with the new value.
        reminder.findViewById<NumberPicker>(R.id.reminder_picker).let { shadowOf(it).onValueChangeListener.onValueChange(it, it.value, Reminder.TEN_MIN_BEFORE.ordinal) }
        reminder.findViewById<View>(R.id.positive).performClick()
        view<ExpandableOptionView>(R.id.location).onClick!!()
        val location = main.supportFragmentManager.shown<SearchLocationBottomSheetDialogFragment>().requireView()
        location.findViewById<SearchView>(R.id.search).setQuery("Market hall", false)
        // The location suggestion shows the typed query in quotes.
        tap(location, "\"Market hall\"")
        view<ExpandableOptionView>(R.id.note).onClick!!()
        val note = main.supportFragmentManager.shown<NoteBottomSheetDialogFragment>().requireView()
        note.findViewById<EditText>(R.id.note).setText("Bring bags")
        note.findViewById<View>(R.id.positive).performClick()
        // The state is kept once note, location and date are all set, so it can be compared with
        // what the server returns.
        val set = await { details.viewModel.shoppingListDetailsUiState.value.takeIf { it.note != null && it.location != null && it.date != null } }
        details.requireView().findViewById<View>(R.id.positive).performClick()

        tap(main.window.decorView, "Market")
        val saved = main.supportFragmentManager.shown<ShoppingDetailsFragment>().viewModel.shoppingListDetailsUiState
        // Reopening the list from the lists screen reads its state back from storage.
        val kept = await { saved.value.takeIf { it.title == "Market" } }
        // The date goes through the server in whole seconds.
        assertEquals(listOf(set.date?.div(1000), "Market hall", "Bring bags", listOf("Ann", "Bo"), Reminder.TEN_MIN_BEFORE),
            listOf(kept.date?.div(1000), kept.location, kept.note, kept.assignees?.map { it.name }?.sorted(), kept.reminders?.first()?.reminder))
    }

    @Test
    fun `an item added, removed and added again from the catalog is on the list`() {
        val main = shoppingTab("rue@example.com")
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val details = main.supportFragmentManager.shown<ShoppingDetailsFragment>()
        val add = addItems(details)
        // The A–Z tab is opened so that Milk is listed without expanding a category.
        tap(add.requireView(), "A–Z")
        val model = ViewModelProvider(add)[AddShoppingItemsViewModel::class.java]
        // Finds the Milk row in the given added state, or returns null until the catalog shows it
        // that way.
        fun milk(added: Boolean) = model.catalogState.value.filterIsInstance<BaseShoppingListCatalogItemUi>().firstOrNull { it.name == "Milk" && it.added == added }
        // Each click waits for Milk in the state that click expects, so the three taps cannot run
        // ahead of the catalog.
        listOf(false, true, false).forEach { added -> model.onAddClicked(await { milk(added) }) } // added, removed, added again
        add.requireView().findViewById<View>(R.id.positive).performClick()
        assertEquals(listOf("Milk"), await { details.open().takeIf { it.isNotEmpty() } })
    }

    @Test
    fun `a dated shopping list with five assignees shows two avatars and a +3 badge`() {
        // Five profiles with the ids p1 to p5.
        val people = (1..5).map { ProfileEntity("p$it", "acc", "Kid $it", null, null, false, "#000000", false, null, false, null, null, null) }
        // The list is dated and assigned to all five profile ids.
        val list = ShoppingListEntity("S1", "Groceries", null, 1_700_000_000_000, people.map { it.id }, null, null, null, false, false, "p1", 1_700_000_000_000, false, false, true)
        // The entity goes through the mapper alone, without the UI.
        val ui = ShoppingUiMapper(app, SessionManager(app), UserPreferences(app)).map(listOf(ShoppingListMini(list, emptyList(), people))).single()
        // Of the five assignees, two are shown as avatars and the other three are counted in the
        // badge, since 5 − 2 = 3.
        assertEquals(2 to "+3", ui.assigneesMini.size to ui.assigneeMiniPlus?.getFormattedCount())
    }
}
