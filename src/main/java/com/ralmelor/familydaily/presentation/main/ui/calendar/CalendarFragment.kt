/*
 * Shows one day of events in a WeekView, with a row of profiles to filter by, and opens the
 * matching details sheet for whatever is tapped. The shown day lives in the date field: renderDate
 * stores it, tells CalendarViewModel, and moves the header and the WeekView to it, both at start
 * and after the date picker. The view model answers through two flows collected while the view is
 * started. Profiles fill the adapter, and events are flattened into shownEvents, whose keys are
 * drawn and whose values are looked up on a tap.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.datetime.currentCalendar
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.calendar.google_calendar.weekview.WeekViewEvent
import com.ralmelor.familydaily.databinding.FragmentCalendarBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ext.today
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSelection
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneeSize
import com.ralmelor.familydaily.presentation.common.adapter.assignee.assignee_adapter.AssigneesAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The first calendar screen (destination navigation_calendar): one day of the calendar module's
 * WeekView with the profile filter above it. A tap on an empty hour or on the add button creates
 * an event; a tap on an item opens its event, list or shopping list.
 */
@AndroidEntryPoint(Fragment::class)
class CalendarFragment : Hilt_CalendarFragment() {

    /**
     * Inflated by the delegate; onCreateView returns its root instead of inflating the layout
     * itself.
     */
    private val binding: FragmentCalendarBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: CalendarViewModel by viewModels()

    /**
     * Lives as long as the fragment, not the view, and is attached to binding.profiles in initUi;
     * its onSelect sends the picked profile's id to the view model.
     */
    private val assigneesAdapter = AssigneesAdapter(
        AssigneeSelection.MINIMUM_ONE,
        AssigneeSize.CALENDAR,
        false
    )

    /**
     * The day shown, today until another one is picked.
     */
    private var date: Long = today

    /**
     * What each drawn event stands for, so a tap opens the right details.
     */
    private var shownEvents: Map<WeekViewEvent, EventInfo> = emptyMap()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): CoordinatorLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the first renderDate are set up before observeUpdates starts collecting
        // the view model's flows.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        binding.profiles.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.profiles.adapter = assigneesAdapter
        assigneesAdapter.onSelect = { viewModel.selectProfile(it.id) }

        binding.calender.setOnClickListener {
            // The picker opens on the shown day; a picked day goes through renderDate, so the view
            // model, the header and the WeekView move together.
            showDatePicker(date) { renderDate(it) }
        }
        binding.addEvent.setOnClickListener {
            // The new event starts on the shown day at the current hour and minute.
            val time = date.toCalendar().apply {
                set(Calendar.HOUR_OF_DAY, currentCalendar[Calendar.HOUR_OF_DAY])
                set(Calendar.MINUTE, currentCalendar[Calendar.MINUTE])
            }
            showEventDetails(EmptyClickDetailsInit(time))
        }
        // A tap on an empty hour passes the tapped time unchanged, unlike the add button, which
        // builds its own time.
        binding.weekView.setEmptyViewClickListener { time -> showEventDetails(EmptyClickDetailsInit(time)) }
        binding.weekView.setOnEventClickListener(this::onEventClick)

        // date is a fragment field, so when the view is rebuilt the day picked before is shown
        // again rather than today.
        renderDate(date)
    }

    private fun onEventClick(event: WeekViewEvent) {
        // The lookup needs the clicked event to equal a key of shownEvents, and those keys are the
        // same objects handed to weekView.events; an event that is not found does nothing.
        val info = shownEvents[event] ?: return
        val listId = info.listId
        val shoppingId = info.shoppingId
        val eventId = info.eventId
        // A list id wins over a shopping id, which wins over an event id; an item with none of
        // them, such as one with only a mealId, opens nothing.
        when {
            listId != null -> showListDetails(ListClickDetailsInit(event, listId))
            shoppingId != null -> showShoppingDetails(ShoppingClickDetailsInit(shoppingId))
            eventId != null -> showEventDetails(EventClickDetailsInit(eventId, event))
        }
    }

    private fun observeUpdates() {
        // distinctUntilChanged keeps the adapter from resubmitting when calendarUiState changes
        // only in fields other than profiles.
        viewModel.calendarUiState.map { it.profiles }
            .distinctUntilChanged()
            .onEach { assigneesAdapter.submitList(it) }
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)

        // Both collectors run in the view's lifecycle scope, so they stop with the view rather
        // than with the fragment.
        viewModel.eventsUiState
            .onEach(this::renderEvents)
            .launchWhenStarted(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderDate(date: Long) {
        this.date = date
        viewModel.onDateChanged(date)
        // The header shows the full weekday, the day number, the month name and the year.
        binding.monthName.text = date.format("EEEE, d MMMM yyyy")
        binding.weekView.day = date.toCalendar()
    }

    private fun renderEvents(state: EventsUiState) {
        // Each value of state.events heads a chain linked by nextnode; generateSequence walks it
        // until nextnode is null, so a chain A→B→null yields A and then B. All chains are
        // flattened and keyed by their WeekViewEvent, and if two infos give equal keys,
        // associateBy keeps the last one.
        shownEvents = when (state) {
            is EventsUiState.Events -> state.events.values.flatMap { generateSequence(it) { event -> event.nextnode }.toList() }.associateBy { it.toWeekViewEvent() }
            EventsUiState.Empty -> emptyMap()
        }
        // The empty view follows the Empty state only; an Events state with no entries draws
        // nothing and keeps the empty view hidden.
        binding.empty.visibleIfTrueGoneOtherwise(state == EventsUiState.Empty)
        // The WeekView gets the very objects that key shownEvents, which is what onEventClick
        // relies on.
        binding.weekView.events = shownEvents.keys.toList()
    }

    /**
     * id is the first non-null of eventId, listId, shoppingId and mealId; for example, an item
     * with only a listId gets that listId.
     */
    private fun EventInfo.toWeekViewEvent() = WeekViewEvent(
        id = eventId ?: listId ?: shoppingId ?: mealId,
        name = title,
        startTime = starttime.toCalendar(),
        endTime = endtime.toCalendar(),
        color = eventcolor,
    )
}
