/*
 * Shows one calendar day: an all-day event list at the top and a timed day view below, both filled
 * from the view model's flows. onViewCreated first attaches the list adapter and the click
 * handlers, then collects three flows while the fragment is started: the date, the profile count
 * and the events state. Each emission re-renders the matching views. Taps on empty time or on an
 * item open the details screen for that item, whether it is an event, a list, a list item, a
 * shopping entry or a meal.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.day_individual_view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.crazylegend.common.TAG
import com.crazylegend.view.dp
import com.ralmelor.familydaily.databinding.FragmentCalendarViewDayIndividualBinding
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
class DayIndividualViewCalendarFragment : Hilt_DayIndividualViewCalendarFragment() {
    /**
     * The delegate inflates the layout itself, so onCreateView ignores the inflater and container
     * and just returns the root.
     */
    private val binding by viewBinding<FragmentCalendarViewDayIndividualBinding>(CreateMethod.INFLATE)
    private val viewModel: DayIndividualViewCalendarViewModel by viewModels()

    /**
     * Built lazily on its first use in initAllDayEvents. Tapping an all-day event opens that
     * event's details with its id, start and end.
     */
    private val allDayAdapter: AllDayEventsAdapter by lazy {
        AllDayEventsAdapter {
            showEventDetails {
                eventId { it.id }
                starts { it.dateStart }
                ends { it.dateEnd }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The UI is set up before observing, so the list already has its layout manager and
        // adapter when the first events state is rendered.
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
            // A tap on an empty slot opens event details with no eventId. The start is the tapped
            // time and the end is EventDuration.MINUTES_30.millis later.
            onEmptyClick { time ->
                Log.d(this@DayIndividualViewCalendarFragment.TAG, time.format("d MMM, HH:mm a"))
                showEventDetails {
                    starts { time }
                    ends { time + EventDuration.MINUTES_30.millis }
                }
            }

            onEventClick {
                when (it) {
                    is CalendarEventUi -> showEventDetails {
                        eventId { it.id }
                        starts { it.dateStart }
                        ends { it.dateEnd }
                    }

                    is CalendarListUi -> showListDetails {
                        listId { it.id }
                        // A list shown on the calendar opens for the date it is shown on.
                        forDate(it.date)
                    }

                    is CalendarListItemUi -> showListDetails {
                        listId { it.listId }
                        // A list item without a listDate opens its parent list with no date set.
                        it.listDate?.let { date -> forDate(date) }
                    }

                    is CalendarShoppingUi -> {
                        showShoppingDetails { shoppingId { it.id } }
                    }

                    is CalendarMealUi -> {
                        showMealsDetails {
                            mealId { it.id }
                            date { it.mealTime }
                        }
                    }
                }
            }
        }
    }

    private fun observeUpdates() {
        observeDateState()
        observeProfilesState()
        observeEventsState()
    }

    private fun observeDateState() {
        // Only the Calendar's timeInMillis is passed on, so rendering works with a plain
        // epoch-millis value.
        viewModel.dateState.onEach { calendar ->
            renderDateState(calendar.timeInMillis)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeProfilesState() {
        // Each profile count is passed unchanged to the day view's setDaysCount.
        viewModel.profilesCountState.onEach { profilesCount ->
            binding.calendarDay.setDaysCount(profilesCount)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun observeEventsState() {
        viewModel.uiState.onEach { state ->
            renderEventsState(state)
        }.launchWhenStarted(lifecycleScope)
    }

    private fun renderDateState(state: Long) {
        // The header and the day view get the same millis, so they always show the same date.
        binding.date.date = state
        binding.calendarDay.date = state

        // The view scrolls to the current time only when the shown date is today. Other dates keep
        // whatever scroll position they already have.
        if (state.toCalendar().isToday()) {
            val scrollOffset = binding.calendarDay.getCurrentTimeScroll()
            Log.d(TAG, scrollOffset.toString())

            // The delay lets the day view lay out before scrolling; the target takes half the
            // scroll view height from the current-time offset to centre it, e.g. offset 900 and
            // height 1200 scroll to 300.
            binding.scrollView.postDelayed(
                { binding.scrollView.smoothScrollTo(0, scrollOffset - binding.scrollView.height.div(2)) },
                100L
            )
        }

        binding.calendarDay.setOnScaleLister {
            binding.scrollView.requestDisallowInterceptTouchEvent(it)
        }
        binding.calendarDay.setOnScaleLister { /*doNothing*/ }
    }

    private fun renderEventsState(state: CalendarEventsState) {
        when (state) {
            is CalendarEventsState.Calendar -> {
                // first() throws if days is empty, so a Calendar state must hold at least one day.
                // Only that first day is shown.
                val dayEvents = state.days.first()
                // The all-day events go to the adapter as a new list built from dayEvents.allDay.
                allDayAdapter.submitList(dayEvents.allDay.toMutableList())

                // The timed events are wrapped in a single CalendarDayUi, because the day view
                // takes a list of days.
                val otherEvents = listOf(CalendarDayUi(events = dayEvents.other))
                binding.calendarDay.days = (otherEvents)
            }

            is CalendarEventsState.Empty -> {
                // An Empty state clears the timed view, and submitList(null) empties the all-day
                // list.
                binding.calendarDay.clear()
                allDayAdapter.submitList(null)
            }
        }
    }
}
