/*
 * Robolectric tests that drive the calendar tab of a newly signed-up family against the test
 * server. Each test builds a MainActivity and switches the bottom navigation to the calendar. It
 * then adds, opens and edits events through the event details sheet, its pickers and the pager of
 * calendar pages. Checks read titles from the view model of the pager's current page rather than
 * from drawn views. Every wait goes through await, so the main looper and the server work can
 * catch up. The last test calls the recurring-event generator directly, with no screen at all.
 */
package com.ralmelor.familydaily.ui

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.GridView
import androidx.appcompat.widget.SearchView
import com.google.android.material.navigation.NavigationView
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.enums.EventState
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.EventDurationPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.search_location.SearchLocationBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.SettingsFragment
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsFragment
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.NoteBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.ReminderPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.RepeatBottomSheetDialogFragment
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorPicker
import com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color.CustomColorViewModel
import com.ralmelor.familydaily.presentation.main.MainActivity
import com.ralmelor.familydaily.presentation.main.ui.calendar.BaseCalendarViewTypeViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.Calendar2Fragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarEventsState
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view.DayFamilyViewCalendarViewTypeViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view.DayIndividualViewCalendarViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthCalendarViewTypeViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthDaysAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.AllEventsTodayFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.MonthViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysCalendarViewTypeViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days.ThreeDaysViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week.WeekViewCalendarFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week.WeekViewCalendarViewTypeViewModel
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.EventDetailsFragment
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.settings.calendar_settings.CalendarSettingsViewModel
import com.ralmelor.familydaily.presentation.payments.all_plans.AllPlansDialogFragment
import com.ralmelor.familydaily.presentation.payments.free_trial.instroduction.FreeTrialIntroductionDialogFragment
import com.ralmelor.familydaily.ui.model.SettingUi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.ralmelor.familydaily.domain.use_cases.calendar.RecurringEventsGenerator
import com.ralmelor.familydaily.model.Event
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.lifecycleScope
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.presentation.main.ui.list.details.ListDetailsViewModel
import com.ralmelor.familydaily.ui.model.list.ListItemUi
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/** The calendar tab and the event details: its views, moving around, events with repeats, RSVP, colours and pickers. */
@RunWith(AndroidJUnit4::class)
class CalendarTest : AppTest() {
    /**
     * Milliseconds in a day. Comparisons divide by it so that only whole days count: two times on
     * the same UTC day give the same quotient.
     */
    private val DAY = 86_400_000L
    /**
     * main and cal are set by calendar(), which each test calls first. A test that leaves the
     * calendar tab and comes back assigns cal again.
     */
    private lateinit var main: MainActivity
    private lateinit var cal: Calendar2Fragment

    /**
     * Walks fragment managers depth first, so fragments nested in child managers, such as the
     * calendar's pages, are found as well.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    /**
     * Takes the last match that is resumed and, if it is a dialog fragment, whose dialog is still
     * showing. This skips a sheet that was dismissed but not yet removed, and lets the newest one
     * win.
     */
    private inline fun <reified T : Fragment> shown(): T = await {
        all(main.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && (it !is DialogFragment || it.dialog?.isShowing == true) }
    }
    private fun View.click(id: Int) = findViewById<View>(id).performClick()

    /** A new family on the calendar tab; with [trial], after taking the app's free trial from the plans shown at start. */
    private fun calendar(email: String, trial: Boolean = false) {
        newFamily(email)
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Closing the plans dialog leads to the free-trial introduction. Waiting until that
        // introduction stops showing keeps the next step from racing it.
        if (trial) {
            shown<AllPlansDialogFragment>().requireView().click(R.id.close)
            val intro = shown<FreeTrialIntroductionDialogFragment>()
            intro.requireView().click(R.id.free_trial_start)
            await { intro.takeIf { it.dialog?.isShowing != true } }
        }
        // Setting the selected item goes through the same selection listener as a tap, so the
        // calendar screen is shown.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_calendar_2
        cal = shown()
    }

    /** The current page of the calendar and the events, lists and list items its view model gives it. */
    private fun page(): Pair<Fragment, List<CalendarItemUi>> {
        // The pager's adapter tags each page fragment with "f" followed by its item id, so this
        // tag finds the fragment of the current item. The isAdded check waits out a page that is
        // not yet attached.
        val page = await { cal.childFragmentManager.findFragmentByTag("f" + pager.adapter!!.getItemId(pager.currentItem))?.takeIf { it.isAdded } }
        // Page view models are scoped to the page fragment, so each page's own state is read.
        fun <T : ViewModel> vm(c: Class<T>) = ViewModelProvider(page)[c]
        // The month page's state is a list of days, each holding items. The other pages share a
        // base view model whose Calendar state holds days with separate all-day and timed lists.
        // Any other state of theirs gives no items.
        val items = when (page) {
            is MonthViewCalendarFragment -> vm(MonthCalendarViewTypeViewModel::class.java).uiState.value.flatMap { it.items }
            else -> (vm(when (page) {
                is DayFamilyViewCalendarFragment -> DayFamilyViewCalendarViewTypeViewModel::class.java
                is DayIndividualViewCalendarFragment -> DayIndividualViewCalendarViewModel::class.java
                is WeekViewCalendarFragment -> WeekViewCalendarViewTypeViewModel::class.java
                else -> ThreeDaysCalendarViewTypeViewModel::class.java
            } as Class<out BaseCalendarViewTypeViewModel>).uiState.value as? CalendarEventsState.Calendar)?.days.orEmpty().flatMap { it.allDay + it.other }
        }
        // Only CalendarItemUi entries are kept, so titles() lists events and list entries and
        // nothing else the days hold.
        return page to items.filterIsInstance<CalendarItemUi>()
    }
    private fun titles() = page().second.map { it.title }

    /** Makes an event [title] with the calendar's add button, the event details' title and [more], and their save. */
    private fun addEvent(title: String, more: (EventDetailsFragment) -> Unit = {}) {
        // The add button opens the details of a new event, and details() waits for its edit state
        // before the title is typed.
        cal.requireView().click(R.id.add_event)
        val details = details()
        details.binding.title.setText(title)
        more(details)
        details.requireView().click(R.id.positive)
        // Waiting for the sheet to close keeps a following addEvent or open from finding this one.
        await { details.takeIf { it.dialog?.isShowing != true } }
    }
    /**
     * Returns the sheet only once its eventEditState is non-null, so callers never act on a sheet
     * that is still loading.
     */
    private fun details() = shown<EventDetailsFragment>().also { d -> await<Any> { d.viewModel.eventDetailsUiState.value.eventEditState } }

    /** Opens [title] of the current page the way a tap on it does; the event details. */
    private fun open(title: String): EventDetailsFragment {
        // Waits until the current page lists the title, then opens it with that item's own id,
        // start and end, which for a repeating event are those of the occurrence on this page.
        val (page, events) = await { page().takeIf { p -> p.second.any { it.title == title } } }
        val e = events.first { it.title == title }
        page.showEventDetails { eventId { e.id }; starts { e.dateStart }; ends { e.dateEnd } }
        return details()
    }

    /** Picks [position] on the wheel of the picker [T] as a user's scroll does, and saves it. */
    private inline fun <reified T : DialogFragment> pick(wheel: Int, position: Int) {
        val picker = shown<T>()
        val w = picker.requireView().findViewById<NumberPicker>(wheel)
        // Setting a NumberPicker's value does not notify its listener, so the listener is called
        // directly with the old value and the new one, as a scroll would. The position is passed
        // as the value, which is why callers give enum ordinals such as WEEKLY.ordinal.
        shadowOf(w).onValueChangeListener.onValueChange(w, w.value, position)
        picker.requireView().click(R.id.positive)
    }

    /**
     * Looked up on each use, so it always belongs to the current calendar fragment.
     */
    private val pager get() = cal.requireView().findViewById<ViewPager2>(R.id.view_pager_2)

    /** Moves [n] pages from [base] and checks the events shown there. */
    private fun at(base: Int, n: Int, vararg expected: String) {
        // Without smooth scrolling the pager jumps straight to the page, and its fragment is made
        // without waiting for an animation.
        pager.setCurrentItem(base + n, false)
        // Both lists are sorted, so the order in which events are drawn does not matter; two
        // occurrences of one list and its item compare equal in any order. A timeout is turned
        // into an assertEquals that names the page offset and both lists.
        runCatching { await { titles().sorted().takeIf { it == expected.sorted() } } }
            .onFailure { assertEquals("page $n", expected.sorted(), titles().sorted()) }
    }

    /** The single-choice dialog the app asks "this event or all following" with: picks [which] and confirms. */
    private fun choose(which: Int) {
        // The tests pick row 0 for this event only and row 1 for all following.
        val d = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // Clicking the row selects it before the positive button confirms.
        d.listView.performItemClick(d.listView.getChildAt(which), which, which.toLong())
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun `an event made with the calendar's add button shows in the three-day view and opens again with what was entered`() {
        calendar("cal-new@example.com")
        // Location and all-day are set on the view model directly, without their pickers.
        addEvent("Swim") { it.viewModel.onLocationChanged("Pool"); it.viewModel.onAllDayChanged(true) }
        // A new family's calendar opens on the three-day view, so the page that shows Swim must be
        // of that type.
        assertEquals(ThreeDaysViewCalendarFragment::class, await { page().takeIf { p -> p.second.any { it.title == "Swim" } } }.first::class)
        val swim = open("Swim")
        val state = swim.viewModel.eventDetailsUiState.value
        assertEquals(Triple("Swim", "Pool", true), Triple(state.title, state.location, state.allDay))
        // The server's change log is kept with the event.
        val log = log(main, swim.requireView())
        // The log must show the created-event text formatted with Ann, the profile newFamily
        // makes.
        await { textViews(log).takeIf { v -> v.any { it.text.toString() == app.getString(R.string.log_created_event, "Ann") } } }
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    fun `on a phone's dense screen the hour labels keep their 9sp size`() {
        calendar("cal-dense@example.com")
        val label = await { textViews(page().first.requireView()).firstOrNull { it.text.toString() == "1AM" } }
        assertEquals(9 * app.resources.displayMetrics.scaledDensity, label.textSize, 0.01f)
    }

    @Test
    fun `the view-type button goes week, month, family day and member day, each showing the event`() {
        calendar("cal-views@example.com")
        addEvent("Swim")
        val menu = cal.requireView().findViewById<MaterialToolbar>(R.id.toolbar).menu
        // Each entry is the page type expected after one press. Null marks a step, between month
        // and family day, whose page is not checked.
        listOf(WeekViewCalendarFragment::class, MonthViewCalendarFragment::class, null, DayFamilyViewCalendarFragment::class, DayIndividualViewCalendarFragment::class).forEach { type ->
            val before = cal.viewModel.uiState.replayCache.last().calendarViewType
            menu.performIdentifierAction(R.id.change_calendar_view_type, 0)
            await { cal.viewModel.uiState.replayCache.last().calendarViewType.takeIf { it != before } }
            if (type != null) runCatching { await { page().takeIf { it.first::class == type && it.second.any { e -> e.title == "Swim" } } } }
                .onFailure { assertEquals(type to listOf("Swim"), page().let { it.first::class to titles() }) }
        }
    }

    @Test
    fun `a day with an event tapped in the month view opens its full list showing the event`() {
        calendar("cal-month@example.com")
        addEvent("Swim")
        addEvent("Walk")
        // a declined event stays out of the list while declined events are hidden
        ViewModelProvider(main)[CalendarSettingsViewModel::class.java].onShowDeclinedEventsChanged(false)
        open("Walk").binding.bottom.rsvp.findViewById<View>(R.id.decline).performClick()
        cal.viewModel.changeCalendarType() // week view
        await { page().first as? WeekViewCalendarFragment }
        cal.viewModel.changeCalendarType() // month view
        val page = await { page().takeIf { p -> p.first is MonthViewCalendarFragment && p.second.any { it.title == "Swim" } } }.first
        val days = page.requireView().findViewById<RecyclerView>(R.id.days)
        // The adapter holds one entry per grid cell. The first cell whose items include Swim is
        // the day to tap, and the wait covers the list still filling.
        val day = await { (days.adapter as MonthDaysAdapter).currentList.indexOfFirst { d -> d.items.any { (it as? CalendarEventUi)?.title == "Swim" } }.takeIf { it >= 0 } }
        // A view holder exists only once that position has been laid out.
        await { days.findViewHolderForAdapterPosition(day) }.itemView.performClick()
        val list = shown<AllEventsTodayFragment>().requireView()
        await { textViews(list).firstOrNull { it.text.toString() == "Swim" && it.isShown } }
        // Walk was declined while declined events were hidden, so it must stay out of the day's
        // list.
        assertFalse(textViews(list).any { it.text.toString() == "Walk" && it.isShown })
    }

    @Test
    fun `a swipe moves the dates on, today brings them back, and leaving the member out of the filter hides the event`() {
        calendar("cal-move@example.com")
        addEvent("Swim")
        val today = cal.requireView().findViewById<View>(R.id.move_today)
        // With nothing expected, the next page must show no events, since Swim is on the current
        // one.
        at(pager.currentItem, 1)
        // The move-to-today button appears only away from today's page, and pressing it must bring
        // Swim back and hide the button.
        await { today.isShown.takeIf { it } }
        today.performClick()
        await { titles().takeIf { "Swim" in it && !today.isShown } }
        cal.requireView().click(R.id.date)
        // The date picker opened from the date label must start on the calendar's current date,
        // compared in whole days.
        assertEquals(cal.viewModel.uiState.replayCache.last().date / DAY, (shown<MaterialDatePicker<*>>().selection as Long) / DAY)
        val ann = cal.viewModel.uiState.replayCache.last().profiles.single()
        // selectProfile toggles the only profile. This first call leaves it out and the page
        // empties; the second call puts it back and Swim returns.
        cal.viewModel.selectProfile(ann.id)
        at(pager.currentItem, 0)
        cal.viewModel.selectProfile(ann.id)
        at(pager.currentItem, 0, "Swim")
    }

    @Test
    fun `a dated item of a daily list of mine shows on the days up to the list's end, and not once I am left out of the filter`() {
        calendar("cal-items@example.com")
        // The key gives this view model its own instance in the activity's store.
        val list = ViewModelProvider(main)["list", ListDetailsViewModel::class.java]
        main.lifecycleScope.launch { list.listItemsUiState.collect() } // as its screen does
        // The state is polled after each add until it holds an item, and the first one is used.
        val item = await { list.addNewListItem("Feed cat"); list.listItemsUiState.value.items.filterIsInstance<ListItemUi>().firstOrNull() }
        // clearTime gives today's midnight, so this is nine in the morning today.
        val nine = System.currentTimeMillis().clearTime() + 9 * 3_600_000L
        list.run {
            onTitleChanged("Chores")
            onAssigneeSelected(await { assigneesState.value.firstOrNull() })
            onDueChanged(nine)
            setRepeat(RecurringMode.DAILY)
            onEndRepeatChanged(nine + DAY) // ends tomorrow, the three-day view's second day
            onListItemDueChanged(item.id, nine)
            save()
        }
        // The daily list repeats today and tomorrow and ends at tomorrow's nine, so the three-day
        // page shows the list title and its dated item twice each. Nothing appears on the third
        // day.
        at(pager.currentItem, 0, "Chores", "Chores", "Feed cat", "Feed cat")
        val ann = cal.viewModel.uiState.replayCache.last().profiles.single()
        // Leaving Ann out of the filter hides both the list and its item.
        cal.viewModel.selectProfile(ann.id)
        at(pager.currentItem, 0)
    }

    @Test
    fun `the repeat, reminder and note pickers set what the saved event shows`() {
        calendar("cal-pick@example.com")
        addEvent("Swim") { d ->
            d.binding.edit.repeat.onClick!!()
            pick<RepeatBottomSheetDialogFragment>(R.id.repeat_picker, RecurringMode.WEEKLY.ordinal)
            // The reminder picker is opened for the last reminder row in the state.
            d.showReminderBottomSheet(d.viewModel.eventDetailsUiState.value.reminders!!.last())
            pick<ReminderPicker>(R.id.reminder_picker, Reminder.TEN_MIN_BEFORE.ordinal)
            d.binding.edit.note.onClick!!()
            val note = shown<NoteBottomSheetDialogFragment>()
            note.requireView().findViewById<EditText>(R.id.note).setText("Towel")
            note.requireView().click(R.id.positive)
        }
        val state = open("Swim").viewModel.eventDetailsUiState.value
        assertEquals(RecurringMode.WEEKLY, state.recurringMode)
        assertEquals("Towel", state.note)
        assertEquals(true, state.reminders!!.any { it.reminder == Reminder.TEN_MIN_BEFORE })
    }

    @Test
    fun `an invitee, a typed location, the end of repeat and the default duration set through their pickers are the saved event's`() {
        calendar("cal-opts@example.com")
        // addMember returns the new profile's id first, and that id is matched against the avatars
        // of the event's people.
        val bob = addMember("Bob").first
        main.onNavigationItemSelected(main.findViewById<NavigationView>(R.id.navigation_view).menu.findItem(R.id.settings_action))
        tap(main.screen<SettingsFragment>().requireView(), "Calendar")
        val settings = main.screen<CalendarSettingsFragment>()
        // The default duration is set in calendar settings before the event exists, so a new event
        // takes it as its length.
        tap(settings.requireView(), "Default event duration")
        pick<EventDurationPicker>(R.id.event_duration, EventDuration.MINUTES_90.ordinal)
        await { ViewModelProvider(settings)[CalendarSettingsViewModel::class.java].uiState.value.items.filterIsInstance<SettingUi>().firstOrNull { it.settingData == EventDuration.MINUTES_90 } }
        // Two back presses leave calendar settings and then settings. The calendar fragment is
        // looked up again, because the one held before is not reused.
        repeat(2) { main.onBackPressedDispatcher.onBackPressed() }
        cal = main.screen()
        var end = 0L
        addEvent("Swim") { d ->
            d.viewModel.setRepeat(RecurringMode.WEEKLY)
            val bobAt = await { d.viewModel.eventDetailsUiState.value.people!!.indexOfFirst { it.avatarUi.id == bob }.takeIf { it >= 0 } }
            // Marks Bob as optional from his row in the people list.
            await { d.binding.edit.peopleRecyclerView.findViewHolderForAdapterPosition(bobAt) }.itemView.click(R.id.optional)
            d.binding.edit.location.onClick!!()
            val search = shown<SearchLocationBottomSheetDialogFragment>()
            search.requireView().findViewById<SearchView>(R.id.search).setQuery("Pool", false)
            tap(search.requireView(), "\"Pool\"") // no predictions: the typed text's own row
            d.binding.edit.endRepeat.onClick!!()
            val picker = shown<MaterialDatePicker<*>>()
            val month = await { views(picker.requireView()).filterIsInstance<GridView>().firstOrNull { it.id == R.id.month_grid && it.isShown } }
            // Padding cells before the month's first day give null from the grid adapter, so the
            // last non-null cell is the month's last day. Its value is the millis the picker
            // selects, which is kept for the check.
            val last = (0 until month.adapter.count).last { month.adapter.getItem(it) != null }
            month.performItemClick(null, last, 0)
            end = month.adapter.getItem(last) as Long
            picker.requireView().click(R.id.confirm_button)
        }
        val state = open("Swim").viewModel.eventDetailsUiState.value
        assertEquals(EventState.OPTIONAL, state.people!!.single { it.avatarUi.id == bob }.state)
        assertEquals("Pool" to end / DAY, state.location to state.endRepeat!! / DAY)
        // The saved event lasts the 90 minutes chosen in settings: ends minus starts equals that
        // duration in millis.
        assertEquals(EventDuration.MINUTES_90.millis, state.ends - state.starts)
    }

    @Test
    fun `a colour renamed in the colour picker is kept, and the colour picked there becomes the event's`() {
        calendar("cal-colour@example.com")
        cal.requireView().click(R.id.add_event)
        val d = details()
        d.requireView().click(R.id.color)
        val picker = shown<CustomColorPicker>()
        val list = picker.requireView().findViewById<RecyclerView>(R.id.colors)
        picker.requireView().click(R.id.edit)
        // Child 1 is the second colour. The wait holds until edit mode has hidden its mask, and
        // only then is its title typed.
        await { list.getChildAt(1)?.takeIf { it.findViewById<View>(R.id.mask).visibility == View.GONE } }.findViewById<EditText>(R.id.title).setText("Sports")
        picker.requireView().click(R.id.positive)
        val vm = ViewModelProvider(picker)[CustomColorViewModel::class.java]
        // The match also requires editing to have ended, so the rename has been saved in the
        // picker's state.
        val sports = await { vm.uiState.value.colors.firstOrNull { it.title == "Sports" && !vm.uiState.value.isEditing } }
        await { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<EditText>(R.id.title).text.toString() == "Sports" } }
            .findViewById<View>(R.id.mask).performClick()
        assertEquals(sports.hex, await { d.viewModel.eventDetailsUiState.value.color.takeIf { it == sports.hex } })
        d.requireView().click(R.id.color)
        // A new picker, not the first one, must list the renamed colour, so the name outlives the
        // picker it was typed in.
        val again = await { all(main.supportFragmentManager).filterIsInstance<CustomColorPicker>().lastOrNull { it !== picker && it.isResumed } }
        await { ViewModelProvider(again)[CustomColorViewModel::class.java].uiState.value.colors.takeIf { c -> c.any { it.title == "Sports" } } }
    }

    @Test
    fun `a change to one occurrence saved for all following renames it from that week on`() {
        calendar("cal-follow@example.com", trial = true)
        cal.viewModel.changeCalendarType() // week view
        await { page().first as? WeekViewCalendarFragment }
        addEvent("Swim") { it.viewModel.setRepeat(RecurringMode.WEEKLY) }
        val base = pager.currentItem
        // Three weeks on, the weekly repeat shows Swim.
        at(base, 3, "Swim")
        open("Swim").viewModel.run { onTitleChanged("Dive"); modifyThisEvent() } // that week's one on its own
        at(base, 3, "Dive")
        at(base, 2, "Swim")
        val d = open("Swim")
        d.requireView().click(R.id.edit)
        d.binding.title.setText("Gym")
        d.requireView().click(R.id.positive)
        // Applies the edit to this and all following occurrences. Weeks two and three then show
        // Gym, week three's separate Dive included, while week one keeps Swim.
        choose(1)
        at(base, 2, "Gym"); at(base, 3, "Gym"); at(base, 1, "Swim")
    }

    @Test
    fun `occurrences of a weekly event change, go and take answers one by one, and all following go at once`() {
        calendar("cal-rules@example.com", trial = true)
        cal.viewModel.changeCalendarType() // week view
        await { page().first as? WeekViewCalendarFragment }
        addEvent("Run") { it.viewModel.setRepeat(RecurringMode.WEEKLY) }
        val base = pager.currentItem
        at(base, 1, "Run")
        open("Run").viewModel.run { onTitleChanged("Walk"); modifyThisEvent() }
        at(base, 1, "Walk"); at(base, 2, "Run")
        // Deleting week two's occurrence alone leaves week three as the next Run.
        open("Run").viewModel.deleteThisEvent()
        at(base, 2); at(base, 3, "Run")
        val settings = ViewModelProvider(main)[CalendarSettingsViewModel::class.java]
        settings.onShowDeclinedEventsChanged(false)
        open("Run").binding.bottom.rsvp.findViewById<View>(R.id.decline).performClick() // RSVP, for this event only
        // Declined for this occurrence only, week three hides while declined events are hidden and
        // week four still shows Run. Showing declined events brings week three back.
        choose(0)
        at(base, 3); at(base, 4, "Run")
        settings.onShowDeclinedEventsChanged(true)
        at(base, 3, "Run")
        // Deleting from week three on removes weeks three and five but keeps the first week.
        open("Run").viewModel.deleteAllFallowingEvents()
        at(base, 3); at(base, 5); at(base, 0, "Run")
    }

    @Test
    fun `a weekly event from Monday 22h to Tuesday 2h shows on a Tuesday from its Monday start`() {
        // This local at shadows the page-moving at. It gives the millis of a day of one month at a
        // whole hour in the local zone.
        fun at(day: Int, hour: Int) = Calendar.getInstance().apply { clear(); set(2024, Calendar.JANUARY, day, hour, 0) }.timeInMillis // 2024-01-01 is a Monday
        val late = Event(people = mutableListOf(), color = "#000000", dateStart = at(1, 22), dateEnd = at(2, 2), allDay = false, recurringMode = RecurringMode.WEEKLY.value)
        // The window is all of day 9, up to one millisecond before day 10. A weekly step moves the
        // start from day 1 at 22h to day 8 at 22h, whose end at day 9 2h falls inside the window;
        // day 15 does not. So one occurrence is expected, starting on day 8 at 22h.
        val shown = runBlocking { RecurringEventsGenerator().generate(at(9, 0), at(10, 0) - 1, listOf(late)) }
        assertEquals(listOf(at(8, 22)), shown.map { it.dateStart })
    }
}
