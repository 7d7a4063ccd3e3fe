/*
 * Drives the lists tab of the running app under Robolectric: making lists with items, reordering
 * and checking them, the All and Assigned tabs, recurring lists, deletion and recovery, the
 * tutorial overlay, and file attachments shared with a second device. Helpers open the lists tab,
 * find the list sheet that is showing, and make a saved list with one item. Each test then works
 * through view models or dispatched touch events. Conditions are polled with await, using takeIf
 * to stay null until they hold. Cross-device checks log in as another profile by QR, then refresh
 * until the server's data arrives.
 */
package com.ralmelor.familydaily.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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
import org.robolectric.Shadows.shadowOf
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.presentation.auth.scan_qr_code.QrLoginViewModel
import com.ralmelor.familydaily.presentation.main.RefreshViewModel
import com.ralmelor.familydaily.presentation.common.bottom_sheet.attachments.add.AddAttachmentMenuBottomSheet
import com.ralmelor.familydaily.presentation.main.ui.list.ListFragment
import com.ralmelor.familydaily.presentation.main.ui.list.ListUiState
import com.ralmelor.familydaily.presentation.main.ui.list.ListViewModel
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.ListItemsAdapterList
import com.ralmelor.familydaily.presentation.main.ui.list.tutorial.ListDetailsTutorialFragment
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialog
import java.io.File
import java.time.Duration

/** The lists tab: lists made with their items, checked, browsed by tab, repeated, given files, deleted and recovered; the tutorial. */
@RunWith(AndroidJUnit4::class)
class ListsTest : AppTest() {

    @Test
    fun `a list made from the lists tab shows there, a dragged item keeps its new place, and a checked item leaves the open ones for the completed ones`() {
        newFamily("fay@example.com")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        await { main.findViewById<View>(R.id.add_list) }.performClick()
        // The sheet counts only once its dialog is showing, not merely when the fragment has been
        // added.
        val details = await { main.supportFragmentManager.fragments.filterIsInstance<ListDetailsFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val model = details.viewModel
        // open() lists the titles of the items that are not completed, in the order the model
        // holds them.
        fun open() = model.listItemsUiState.value.items.filterIsInstance<ListItemUi>().filter { !it.completed }.map { it.title }
        await { model.addNewListItem("Dishes"); open().takeIf { it.isNotEmpty() } } // an item is taken once the list has loaded
        model.onTitleChanged("Chores")
        listOf("Laundry", "Trash", "Soap").forEach(model::addNewListItem)
        // The items keep the order in which they were added.
        assertEquals(listOf("Dishes", "Laundry", "Trash", "Soap"), await { open().takeIf { it.size == 4 } })
        val list = details.requireView().findViewById<RecyclerView>(R.id.list_items)
        // Soap's row swiped sideways by a finger leaves the list, as the list tutorial says.
        val soap = await { (0 until list.childCount).map(list::getChildAt).firstOrNull { r -> textViews(r).any { it.text.toString() == "Soap" } } }
        val down = SystemClock.uptimeMillis()
        // The swipe runs along the row's vertical middle.
        val y = soap.top + soap.height / 2f
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Eleven events move x from 0.9 of the width at step 0 to 0.1 at step 10, 0.08 of the
            // width per step: a down, nine moves and an up.
            list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, list.width * (0.9f - 0.08f * step), y, 0))
            // 16 ms of main-looper time passes between events, so the touch helper sees a paced
            // gesture.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        // Soap is gone from the open items after the swipe.
        assertEquals(listOf("Dishes", "Laundry", "Trash"), await { open().takeIf { it.size == 3 } })
        val rows = list.adapter as ListItemsAdapterList
        // From Dishes, Laundry, Trash, the first move gives Dishes, Trash, Laundry and the second
        // gives Trash, Dishes, Laundry.
        rows.onRowMove(2, 1); rows.onRowMove(1, 0) // Trash's handle dragged to the top, a row at a time as the touch helper moves it

        val dishes = model.listItemsUiState.value.items.filterIsInstance<ListItemUi>().first { it.title == "Dishes" }
        // Completing Dishes removes it from the open items, leaving Trash, Laundry in their
        // dragged order.
        model.onListItemCompleteChanged(dishes, true)
        assertEquals(listOf("Trash", "Laundry"), await { open().takeIf { it.size == 2 } })
        // The completed items sit behind one expandable group, which holds one item.
        assertEquals(1, model.listItemsUiState.value.items.filterIsInstance<ExpandItemsUi>().single().size)

        // The sheet's positive button saves the list.
        details.requireView().findViewById<View>(R.id.positive).performClick()
        await { texts(main).takeIf { "Chores" in it } }
        // Reopens the saved list by tapping its title inside a row container.
        tap(main.window.decorView, "Chores", R.id.container)
        val saved = main.details().viewModel
        // A fresh sheet shows the dragged order, so the order was saved and not only held in the
        // first sheet's model.
        assertEquals(listOf("Trash", "Laundry"), await { saved.listItemsUiState.value.items.filterIsInstance<ListItemUi>().filter { !it.completed }.map { it.title }.takeIf { it.isNotEmpty() } })

        // The server's change log is kept with the list.
        val log = log(main, main.details().requireView())
        // The log must contain the created-list entry formatted with Ann's name.
        await { textViews(log).takeIf { v -> v.any { it.text.toString() == app.getString(R.string.log_created_list, "Ann") } } }
    }

    private fun listsTab(email: String): MainActivity {
        newFamily(email)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        return main
    }

    private fun MainActivity.details(): ListDetailsFragment =
        await { supportFragmentManager.fragments.filterIsInstance<ListDetailsFragment>().lastOrNull { it.isAdded && it.dialog?.isShowing == true } }

    /** Makes the list [title] with one item from the lists tab, applies [edit] to its sheet and saves it. */
    private fun MainActivity.newList(title: String, edit: ListDetailsFragment.() -> Unit = {}) {
        await { findViewById<View>(R.id.add_list) }.performClick()
        val details = details()
        // Items are accepted only after the new list has loaded, so adding is retried until one
        // shows.
        await { details.viewModel.addNewListItem("Stamps"); details.viewModel.listItemsUiState.value.items.filterIsInstance<ListItemUi>().takeIf { it.isNotEmpty() } }
        details.viewModel.onTitleChanged(title)
        // edit runs on the sheet after the title is set and before saving, so it can add an
        // assignee, a repeat or files.
        details.edit()
        details.requireView().findViewById<View>(R.id.positive).performClick()
        // The title appearing on screen shows the save has finished.
        await { texts(this).takeIf { title in it } }
    }

    @Test
    fun `a deleted list goes from the lists tab to recently deleted and comes back when recovered`() {
        val main = listsTab("lia@example.com")
        main.newList("Errands")
        tap(main.window.decorView, "Errands", R.id.container)
        main.details().viewModel.delete() // what the menu's delete does once confirmed
        // The tab's fragments live in the child fragment manager of the primary navigation
        // fragment.
        val tabs = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        // With its only list deleted, the lists tab shows its empty view.
        await { tabs.fragments.single().requireView().findViewById<View>(R.id.empty).takeIf { it.isShown } }

        tabs.fragments.single().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.recently_deleted_menu, 0)
        // The recently deleted menu item replaces the tab's single fragment with the recently
        // deleted screen.
        val deleted = await { tabs.fragments.singleOrNull() as? ListRecentDeletedFragment }
        tap(main.window.decorView, "Errands", R.id.container)
        main.details().viewModel.recoverList()
        // Once recovered, the list leaves recently deleted, which then shows its empty state.
        await { deleted.requireView().findViewById<View>(R.id.empty_state).takeIf { it.isShown } }
        main.onBackPressedDispatcher.onBackPressed()
        // Going back to the lists tab shows the recovered list again.
        await { texts(main).takeIf { "Errands" in it } }
    }

    /**
     * The lists tab is the single fragment of the navigation host, awaited until it is a
     * ListFragment.
     */
    private fun MainActivity.listTab() = await { supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.singleOrNull() as? ListFragment }

    @Test
    fun `the assigned tab shows only a list assigned to me, each tab has its tip until closed, and a pull refreshes`() {
        val main = listsTab("amy@example.com")
        main.newList("Errands")
        // The family has only Ann, so single() picks her and assigns Chores to the current
        // profile.
        main.newList("Chores") { viewModel.onAssigneeSelected(viewModel.assigneesState.value.single()) }
        val tab = main.listTab().requireView()
        fun closeTips(id: Int) {
            // Each tip banner must be showing before its close button is clicked, and must then be
            // hidden.
            await { tab.findViewById<View>(id).takeIf { it.isShown } }.findViewById<View>(R.id.close).performClick()
            await { tab.findViewById<View>(id).takeIf { !it.isShown } }
        }
        closeTips(R.id.list_all_tab_tips)
        // Tab index 1 is the assigned tab, where only Chores is expected.
        tab.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        await { texts(main).takeIf { "Chores" in it && "Errands" !in it } }
        closeTips(R.id.assigned_to_you_tab_tips)
        tab.findViewById<TabLayout>(R.id.tabs).getTabAt(0)!!.select()
        await { texts(main).takeIf { "Chores" in it && "Errands" in it } }
        // The All tab's tip stays closed after switching tabs.
        assertEquals(false, tab.findViewById<View>(R.id.list_all_tab_tips).isShown)

        // A pull down over the lists shows the spinner and refreshes; the sync's end turns the spinner off.
        val swipe = tab.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val t = SystemClock.uptimeMillis()
        // All events share one time; the pull moves from y 5 to 45 and then to 905, with the large
        // move making the pull long enough to start a refresh.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 40f, MotionEvent.ACTION_MOVE to 900f, MotionEvent.ACTION_UP to 900f)
            .forEach { (action, dy) -> swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 50f, 5f + dy, 0)) }
        // The spinner is on as soon as the finger lifts.
        assertEquals(true, swipe.isRefreshing)
        // The spinner's animation end calls the listener; Robolectric doesn't end view animations, so the test does.
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The spinner turns off when the refresh's sync ends.
        await { swipe.takeIf { !it.isRefreshing } }
    }

    @Test
    fun `a recurring list is split from an occurrence or changed in all, and loses one day or all of them`() {
        val main = listsTab("rex@example.com")
        // The list repeats daily.
        main.newList("Walk") { viewModel.setRepeat(RecurringMode.DAILY) }
        val lists = ViewModelProvider(main.listTab())[ListViewModel::class.java]
        // date() reads the date shown for a list in the tab's state, or null while the state is
        // not a list of lists.
        fun date(title: String) = (lists.listUiState.value as? ListUiState.Lists)?.lists?.firstOrNull { it.title == title }?.date
        // Taps the button with the given text in the newest showing FamilyDailyDialog.
        fun dialog(button: Int) = tap(await { main.supportFragmentManager.fragments.filterIsInstance<FamilyDailyDialog>().lastOrNull { it.dialog?.isShowing == true } }.requireView(), app.getString(button))
        // save() and delete() are what the sheet's save button and its menu's delete do.
        fun open(title: String, change: ListDetailsViewModel.() -> Unit, vararg buttons: Int) {
            tap(main.window.decorView, title, R.id.container)
            val details = main.details()
            // The change waits until the sheet has loaded the tapped list's title, so it edits
            // that list.
            await { details.viewModel.listDetailsUiState.value.title.takeIf { it == title } }
            details.viewModel.change()
            // The dialog buttons are tapped in the order given, each in the dialog then on top.
            buttons.forEach(::dialog)
            // The sheet closing shows that the chosen action has finished.
            await { details.takeIf { it.dialog?.isShowing != true } }
        }
        // Split: the shown day and the days after go on as a new list; the series before it keeps its name.
        open("Walk", { onTitleChanged("Walk dog"); save() }, R.string.recurring_list_modify_split_list)
        await { texts(main).takeIf { "Walk" in it && "Walk dog" in it } }
        // Updating all renames the remaining Walk series, while the split-off Walk dog stays.
        open("Walk", { onTitleChanged("Walk cat"); save() }, R.string.recurring_lists_modify_update_all_lists)
        await { texts(main).takeIf { "Walk cat" in it && "Walk dog" in it && "Walk" !in it } }

        val day = await { date("Walk dog") }
        open("Walk dog", { delete() }, R.string.recurring_lists_delete_this_day)
        // Deleting only this day moves Walk dog's shown date later than before.
        await { date("Walk dog")?.takeIf { it > day } }
        // Deleting all days needs a second confirmation in its own dialog.
        open("Walk cat", { delete() }, R.string.recurring_lists_delete_all_days, R.string.list_details_delete_dialog_primary_button)
        // The Walk cat series is gone, and the separate Walk dog list remains.
        await { texts(main).takeIf { "Walk cat" !in it && "Walk dog" in it } }
    }

    @Test
    fun `the tutorial dims the lists tab over its add button, then steps through the list sheet to its end`() {
        val main = listsTab("tia@example.com")
        val tab = main.listTab().requireView() as ViewGroup
        tab.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.view_tutorial_menu, 0)
        // The dimmed layer is drawn last in the tab, over the add button it points at.
        val dim = await { (tab.getChildAt(tab.childCount - 1) as ViewGroup).takeIf { it.findViewById<View>(R.id.tips) != null } }
        dim.findViewById<View>(R.id.tips).findViewById<View>(R.id.action).performClick()
        // The dimmed layer is removed from the tab once its action is clicked, and the list
        // tutorial then opens.
        await { dim.takeIf { it.parent == null } }

        val tutorial = await { main.supportFragmentManager.fragments.filterIsInstance<ListDetailsTutorialFragment>().firstOrNull { it.dialog?.isShowing == true } }
        val sheet = tutorial.requireView().findViewById<ViewGroup>(R.id.dialog_root)
        // The step layer is the sheet root's last child once it holds tips.
        val steps = await { (sheet.getChildAt(sheet.childCount - 1) as ViewGroup).takeIf { it.findViewById<View>(R.id.tips) != null } }
        assertEquals(true, sheet.findViewById<View>(R.id.list_items).isShown) // a target under the layer
        var count = 0
        // Each click advances one step; the loop ends when the last step detaches the layer.
        while (steps.parent != null) {
            steps.findViewById<View>(R.id.tips).findViewById<View>(R.id.action).performClick()
            count++
        }
        // The tutorial has five steps.
        assertEquals(5, count)
        // After its last step, the tutorial sheet closes.
        await { tutorial.takeIf { it.dialog?.isShowing != true } }
    }

    @Test
    fun `a file picked for a list is uploaded, and another device downloads and opens it`() {
        val models = newFamily("ava@example.com")
        val (_, kidLink) = addMember("Kid")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        // The file lives in the app's cache directory, so it can be handed back as a file URI.
        val file = File(app.cacheDir, "notes.txt").apply { writeText("Bring passports") }
        main.newList("Trip") {
            // Expanding the sheet reveals the attachments row, whose first child opens the
            // add-attachment menu.
            requireView().findViewById<View>(R.id.expand).performClick()
            requireView().findViewById<ViewGroup>(R.id.attachments).getChildAt(0).performClick()
            await { main.supportFragmentManager.fragments.filterIsInstance<AddAttachmentMenuBottomSheet>().firstOrNull { it.dialog?.isShowing == true } }
                .requireView().findViewById<View>(R.id.attach_file).performClick()
            // The system file picker answers with the file.
            shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The sheet is saved only once the picked file shows among its attachments.
            await<Any> { viewModel.listDetailsUiState.value.attachments?.takeIf { it.isNotEmpty() } }
        }

        val qrLogIn = models[QrLoginViewModel::class.java]
        assertEquals(Resource.Success::class, result(qrLogIn.qrLogInResult, Resource.Loading) { qrLogIn.qrLogin(kidLink) }::class)
        // A second activity, started after the QR log-in, acts as the member's device.
        val device = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        device.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_list
        val refresh = ViewModelProvider(device)[RefreshViewModel::class.java]
        // When the list is missing, a refresh is started, 200 ms pass and null keeps await
        // polling.
        await { texts(device).takeIf { "Trip" in it } ?: run { refresh.refresh(); Thread.sleep(200); null } }
        tap(device.window.decorView, "Trip", R.id.container)
        val details = device.details()
        // Tapped until the upload has landed: the file is downloaded, then opened.
        val opened = await {
            // The tap is repeated on each retry until the uploaded file can be fetched.
            tap(details.requireView(), "notes.txt", R.id.file_info)
            // The inner await waits for the download to end, with any outcome other than Loading.
            await { details.viewModel.downloadFileResult.replayCache.lastOrNull()?.takeIf { it !is Resource.Loading } }
            // The outer await ends only when the download has started a VIEW activity, which
            // carries the opened file.
            shadowOf(device).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }
        }
        // The opened file's contents match what was uploaded from the first device.
        assertEquals("Bring passports", File(opened.data!!.path!!).readText())
    }
}
