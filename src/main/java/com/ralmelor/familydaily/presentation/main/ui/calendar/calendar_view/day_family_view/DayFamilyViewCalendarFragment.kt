/*
 * Shows one day of a family calendar: a date header, a list of all-day events and a scrollable
 * timed day view. The view model sends two streams, the selected date and the events state, and
 * the fragment collects each while started. Dates go to the header and day view, and scroll to the
 * current time when the day is today. Event state is split between the all-day adapter and the day
 * view. Taps on an empty slot or an item open the detail screen that matches it.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_family_view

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
import com.ralmelor.familydaily.databinding.FragmentCalendarViewDayFamilyBinding
import com.ralmelor.familydaily.enums.EventDuration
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
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class DayFamilyViewCalendarFragment : Hilt_DayFamilyViewCalendarFragment() {

    private val binding by viewBinding<FragmentCalendarViewDayFamilyBinding>(CreateMethod.INFLATE)
    private val viewModel by viewModels<DayFamilyViewCalendarViewTypeViewModel>()
    /**
     * Built once on first use and reused for every later submitList; a tap opens event details for
     * that all-day event, passing its id, start and end.
     */
    private val allDayAdapter by lazy {
        AllDayEventsAdapter {
            showEventDetails {
                eventId { it.id }
                starts { it.dateStart }
                ends { it.dateEnd }
            }
        }
    }

    /**
     * The viewBinding delegate inflates the layout, so the root returned here is the whole screen.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    /**
     * Adapters and click handlers are set before the flows are collected, so the first emitted
     * state renders into views that are already wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        observeUpdates()
    }

    private fun initUi() {
        initAllDayEvents()
        initCalendar()
    }

    private fun initAllDayEvents() {
        binding.allDayEvents.apply {
            layoutManager = linearLayoutManager()
            adapter = allDayAdapter
            addItemDecoration(VerticalSpaceItemDecoration(2.dp))
        }
    }

    private fun initCalendar() {
        binding.calendarDay.apply {
            // A tap on an empty slot opens a new event that starts at the tapped time and ends 30
            // minutes later, for example 10:00 to 10:30.
            onEmptyClick { time ->
                Log.d(this@DayFamilyViewCalendarFragment.TAG, time.format("d MMM, HH:mm a"))
                showEventDetails {
                    starts { time }
                    ends { time + EventDuration.MINUTES_30.millis }
                }
            }
            // Each item type opens its own detail screen, and ids and dates come from that type's
            // own fields.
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
                            forDate(item.date)
                        }
                    }
                    is CalendarListItemUi -> {
                        showListDetails {
                            listId { item.listId }
                            // forDate is called only when the item has a list date; a null date
                            // leaves it unset.
                            item.listDate?.let(::forDate)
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

    /**
     * Collection is bound to lifecycleScope and runs only while the fragment is started.
     */
    private fun observeDateState() = viewModel.dateState.onEach { calendar ->
        renderDateState(calendar.timeInMillis)
    }.launchWhenStarted(lifecycleScope)

    private fun observeEventsState() = viewModel.uiState.onEach { state ->
        renderEventsState(state)
    }.launchWhenStarted(lifecycleScope)

    private fun renderDateState(state: Long) {
        binding.date.date = state
        binding.calendarDay.date = state

        // Auto-scrolling happens only for today; other dates keep the current scroll position.
        if (state.toCalendar().isToday()) {
            val top = binding.calendarDay.getCurrentTimeScroll()
            Log.d(TAG, "$top")
            // Center the current time line in the visible area
            binding.scrollView.postDelayed(
                {
                    // This runs 100 ms later, so the height is read at that moment; with top 900
                    // and height 600 it scrolls to 600.
                    binding.scrollView.smoothScrollTo(0, top - binding.scrollView.height / 2)
                },
                100
            )
        }

        // While the day view scales, the scroll view is stopped from intercepting touches so the
        // pinch is not read as a scroll; each date emission sets the listener again and replaces
        // the previous one.
        binding.calendarDay.setOnScaleLister { disallow ->
            binding.scrollView.requestDisallowInterceptTouchEvent(disallow)
        }
    }

    private fun renderEventsState(state: CalendarEventsState) {
        when (state) {
            is CalendarEventsState.Calendar -> {
                // Only the first day is shown, and first() throws if the list of days is empty.
                val day = state.days.first()

                allDayAdapter.submitList(day.allDay.toMutableList())
                // Timed items are wrapped in a single CalendarDayUi, while all-day items go to the
                // adapter above.
                binding.calendarDay.days = (listOf(CalendarDayUi(
                    0,
                    day.other
                )))
            }
            is CalendarEventsState.Empty -> {
                // An Empty state clears both views; any other state is ignored and leaves the
                // previous content on screen.
                binding.calendarDay.clear()
                allDayAdapter.submitList(null)
            }
            else -> Unit
        }
    }

}
