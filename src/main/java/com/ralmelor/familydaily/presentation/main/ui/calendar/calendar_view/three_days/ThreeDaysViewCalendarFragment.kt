/*
 * Shows three consecutive days: a row of all-day event lists above a timed calendar view.
 * onViewCreated sets up three RecyclerViews and the calendar's click handlers, then collects two
 * view model flows. The date flow sets the three header dates and the calendar's start date. The
 * events flow fills the all-day adapters by day index and hands the remaining items, dated from
 * the "key_date" argument, to the calendar view. Every click opens the details screen that matches
 * the clicked item's type.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.three_days

import androidx.fragment.app.Fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.ralmelor.familydaily.databinding.FragmentCalendarView3DaysBinding
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.linearLayoutManager
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarEventsState
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.AllDayEventsAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarDayUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarMealUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class ThreeDaysViewCalendarFragment : Hilt_ThreeDaysViewCalendarFragment() {
    private val binding: FragmentCalendarView3DaysBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: ThreeDaysCalendarViewTypeViewModel by viewModels()

    // One all-day adapter per displayed day
    private val allDayAdapters by lazy {
        (0..2).map {
            // Each adapter opens event details for the tapped all-day event with its id and start
            // and end times.
            AllDayEventsAdapter { event ->
                showEventDetails {
                    eventId { event.id }
                    starts { event.dateStart }
                    ends { event.dateEnd }
                }
            }
        }
    }
    /**
     * These initializers run at construction and read the lazy list, so all three adapters are
     * created then; indices 0, 1 and 2 feed the day 1, 2 and 3 lists.
     */
    private val allDayEventsAdapterDay1 =
        allDayAdapters[0]
    private val allDayEventsAdapterDay2 = allDayAdapters[1]
    private val allDayEventsAdapterDay3 = allDayAdapters[2]

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // UI setup comes before observing, so adapters and click handlers are in place before the
        // first state is rendered.
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initAllDayEvents()
        initCalendar()
    }

    private fun initAllDayEvents() {
        binding.allDayEventsDay1.run {
            layoutManager = linearLayoutManager()
            adapter = allDayEventsAdapterDay1
            // Adds 2 dp of vertical space between all-day items; the same setup is repeated for
            // each day's list.
            addItemDecoration(VerticalSpaceItemDecoration(2.dp))
        }
        binding.allDayEventsDay2.run {
            layoutManager = linearLayoutManager()
            adapter = allDayEventsAdapterDay2
            addItemDecoration(VerticalSpaceItemDecoration(2.dp))
        }
        binding.allDayEventsDay3.run {
            layoutManager = linearLayoutManager()
            adapter = allDayEventsAdapterDay3
            addItemDecoration(VerticalSpaceItemDecoration(2.dp))
        }
    }

    private fun initCalendar() {
        binding.calendarView.run {

            // A tap on an empty slot opens a new event draft that starts at the tapped time and
            // ends 30 minutes later.
            onEmptyClick { time ->
                Log.d(this@ThreeDaysViewCalendarFragment.TAG, time.format("d MMM, HH:mm a"))
                showEventDetails {
                    starts { time }
                    ends { time + EventDuration.MINUTES_30.millis }
                }
            }
            // Each item type routes to its own details screen; only events pass a start and end
            // range.
            onEventClick { item ->
                when (item) {
                    is CalendarEventUi -> {
                        showEventDetails {
                            eventId { item.id }
                            starts { item.dateStart }
                            ends { item.dateEnd }
                        }
                    }
                    is CalendarListUi -> {
                        showListDetails {
                            listId { item.id }
                            // Passes the list's date so the details screen opens for that day.
                            forDate(item.date)
                        }
                    }
                    is CalendarListItemUi -> {
                        showListDetails {
                            listId { item.listId }
                            // A list item may have no date; then the list opens without one.
                            item.listDate?.let { date -> forDate(date) }
                        }
                    }
                    is CalendarShoppingUi -> {
                        showShoppingDetails {
                            shoppingId { item.id }
                        }
                    }
                    is CalendarMealUi -> {
                        showMealsDetails {
                            mealId { item.id }
                            date { item.mealTime }
                        }
                    }
                }
            }
        }
    }

    private fun observeUpdates() {
        observeDateState()
        observeEventsState()
    }

    private fun observeDateState() {
        // dateState emits a Calendar; only its milliseconds are rendered. Collection runs in
        // lifecycleScope through launchWhenStarted.
        viewModel.dateState.onEach { renderDateState(it.timeInMillis) }.launchWhenStarted(lifecycleScope)
    }

    private fun observeEventsState() {
        viewModel.uiState.onEach { renderEventsState(it) }.launchWhenStarted(lifecycleScope)
    }

    /**
     * state is the first day in milliseconds. The second and third headers each add 1 or 2 days to
     * a fresh Calendar from toCalendar, so a Monday start shows Monday, Tuesday and Wednesday.
     */
    private fun renderDateState(state: Long) {
        binding.dateOne.date = state
        binding.dateTwo.date = state.toCalendar().addDate(1).timeInMillis
        binding.dateThree.date = state.toCalendar().addDate(2).timeInMillis
        binding.calendarView.date = state
        if (state.toCalendar().isToday) {
            val scroll = binding.calendarView.getCurrentTimeScroll()
            Log.d(TAG, scroll.toString())
            binding.scrollView.postDelayed({
            }, 100)
        }
        // This listener is set again on every date emission. While the calendar reports scaling,
        // the scroll view is told not to intercept touches, so a pinch isn't taken over by
        // scrolling.
        binding.calendarView.setOnScaleLister {
            binding.scrollView.requestDisallowInterceptTouchEvent(it)
        }
    }

    private fun renderEventsState(state: CalendarEventsState) {
        when (state) {
            is CalendarEventsState.Calendar -> {
                // Requires a Calendar under "key_date" in the arguments; the !! throws if it is
                // missing. The copy keeps the argument itself from being changed.
                val date: Calendar = (arguments?.get("key_date")!! as Calendar).copy()
                Log.d(TAG, state.days.toString())
                // Day index picks the adapter, so at most three days are expected here.
                state.days.forEachIndexed { index, element ->
                    allDayAdapters[index].submitList(element.allDay.toMutableList())
                }
                // Each day's timed items get the base date plus index days. date.copy() is taken
                // per day: reusing one Calendar would add up the shifts, giving +0, +1, then +3
                // instead of +2.
                binding.calendarView.days = (state.days.mapIndexed { index, uiDay ->
                    CalendarDayUi(
                        date.copy().addDate(index).timeInMillis,
                        uiDay.other
                    )
                })
            }
            is CalendarEventsState.Empty -> {
                // An Empty state clears the timed view, and submitList(null) empties all three
                // all-day lists.
                binding.calendarView.clear()
                allDayAdapters.forEach {
                    it.submitList(null)
                }
            }
        }
    }
}
