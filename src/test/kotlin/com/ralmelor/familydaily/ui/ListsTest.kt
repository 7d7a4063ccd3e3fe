package com.ralmelor.familydaily.ui

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import androidx.appcompat.widget.Toolbar
import com.ralmelor.familydaily.presentation.main.ui.list.recently_deleted.ListRecentDeletedFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** The lists tab: a list is made with its items, shows on the tab, and checked items move to the completed ones. */
@RunWith(AndroidJUnit4::class)
class ListsTest : AppTest() {

    @Test
    fun `a list made from the lists tab shows there, and a checked item leaves the open ones for the completed ones`() {
        newFamily("fay@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        val details = await { main.supportFragmentManager.fragments.filterIsInstance<ListDetailsFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val model = details.viewModel
        fun open() = model.listItemsUiState.value.items.filterIsInstance<ListItemUi>().filter { !it.completed }.map { it.title }
        await { model.addNewListItem("Dishes"); open().takeIf { it.isNotEmpty() } } // an item is taken once the list has loaded
        model.onTitleChanged("Chores")
        listOf("Laundry", "Trash").forEach(model::addNewListItem)
        assertEquals(listOf("Dishes", "Laundry", "Trash"), await { open().takeIf { it.size == 3 } })

        val dishes = model.listItemsUiState.value.items.filterIsInstance<ListItemUi>().first { it.title == "Dishes" }
        model.onListItemCompleteChanged(dishes, true)
        assertEquals(listOf("Laundry", "Trash"), await { open().takeIf { it.size == 2 } })
        assertEquals(1, model.listItemsUiState.value.items.filterIsInstance<ExpandItemsUi>().single().size)

        details.requireView().findViewById<View>(R.id.positive).performClick()
        await { texts(main).takeIf { "Chores" in it } }
    }

    private fun listsTab(email: String): MainActivity {
        newFamily(email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        return main
    }

    private fun MainActivity.details(): ListDetailsFragment =
        await { supportFragmentManager.fragments.filterIsInstance<ListDetailsFragment>().lastOrNull { it.isAdded && it.dialog?.isShowing == true } }

    /** Makes the list [title] with one item from the lists tab and saves it. */
    private fun MainActivity.newList(title: String) {
        await { findViewById<View>(R.id.add_list) }.performClick()
        val details = details()
        await { details.viewModel.addNewListItem("Stamps"); details.viewModel.listItemsUiState.value.items.filterIsInstance<ListItemUi>().takeIf { it.isNotEmpty() } }
        details.viewModel.onTitleChanged(title)
        details.requireView().findViewById<View>(R.id.positive).performClick()
        await { texts(this).takeIf { title in it } }
    }

    @Test
    fun `a deleted list goes from the lists tab to recently deleted and comes back when recovered`() {
        val main = listsTab("lia@example.com")
        main.newList("Errands")
        tap(main.window.decorView, "Errands", R.id.container)
        main.details().viewModel.delete() // what the menu's delete does once confirmed
        val tabs = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        await { tabs.fragments.single().requireView().findViewById<View>(R.id.empty).takeIf { it.isShown } }

        tabs.fragments.single().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.recently_deleted_menu, 0)
        val deleted = await { tabs.fragments.singleOrNull() as? ListRecentDeletedFragment }
        tap(main.window.decorView, "Errands", R.id.container)
        main.details().viewModel.recoverList()
        await { deleted.requireView().findViewById<View>(R.id.empty_state).takeIf { it.isShown } }
        main.onBackPressedDispatcher.onBackPressed()
        await { texts(main).takeIf { "Errands" in it } }
    }
}
