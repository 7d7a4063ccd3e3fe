package com.ralmelor.familydaily.ui

import android.view.View
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsFragment
import com.ralmelor.familydaily.ui.model.adapter.ExpandItemsUi
import com.ralmelor.familydaily.ui.model.list.ListItemUi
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
}
