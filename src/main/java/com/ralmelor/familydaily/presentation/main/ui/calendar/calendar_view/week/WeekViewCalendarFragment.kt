/*
 * Shows one week as seven date headers, seven all-day item lists and a timed calendar view, all
 * driven by two flows from the view model. The date flow sets the header dates and the calendar's
 * start date, and scrolls to the current time when the first shown day is today. The events flow
 * fills the all-day adapters by day index and builds one CalendarDayUi per day, dated from the
 * "key_date" argument. Clicks on items or empty slots open the matching details screen through
 * showCalendarItem or showEventDetails.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.week

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding

import com.crazylegend.common.TAG
import com.crazylegend.view.getDp
import com.ralmelor.familydaily.databinding.FragmentCalendarViewWeekBinding
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.format
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.linearLayoutManager
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.calendar.CalendarEventsState
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.AllDayEventsAdapter
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarDayUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.ui.test.VerticalSpaceItemDecoration

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarMealUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails

@AndroidEntryPoint(Fragment::class)
class WeekViewCalendarFragment : Hilt_WeekViewCalendarFragment() {

    /**
     * Inflated by the delegate, so onCreateView only hands back its root.
     */
    private val binding: FragmentCalendarViewWeekBinding by viewBinding(CreateMethod.INFLATE)

    private val viewModel by viewModels<WeekViewCalendarViewTypeViewModel>()

    /**
     * Exactly seven adapters, where index 0 to 6 is the day offset from the week's first date.
     * They are lazy fragment fields, so they outlive a recreated view and are reattached to its
     * new RecyclerViews. A click opens event details with the item's id, start and end.
     */
    private val allDayAdapters by lazy {
        List(7) {
            AllDayEventsAdapter {
                showEventDetails {
                    eventId { it.id }
                    starts { it.dateStart }
                    ends { it.dateEnd }
                }
            }
        }
    }

    private val allDayRecyclerViews: MutableList<RecyclerView> = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    /**
     * UI set-up runs before observation so the click handlers and adapters are in place before the
     * first state is rendered.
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

    private fun initAllDayEvents() = with(binding) {
        // Views from a previous view instance must not stay in the list
        allDayRecyclerViews.clear()
        allDayRecyclerViews += listOf(
            allDayEventsDay1,
            allDayEventsDay2,
            allDayEventsDay3,
            allDayEventsDay4,
            allDayEventsDay5,
            allDayEventsDay6,
            allDayEventsDay7,
        )
        // RecyclerView i gets adapter i, which keeps the day columns aligned with the indices used
        // in renderEventsState, with 2 dp spacing between items.
        allDayRecyclerViews.forEachIndexed { index, recyclerView ->
            recyclerView.run {
                layoutManager = linearLayoutManager()
                adapter = allDayAdapters[index]
                addItemDecoration(VerticalSpaceItemDecoration(getDp(2)))
            }
        }
    }

    private fun initCalendar() = with(binding) {
        calendarView.apply {
            onEventClick { showCalendarItem(it) }
            // The empty-slot callback yields a time in millis, and a new event is proposed for 30
            // minutes from it, so a tap at 10:00 gives 10:00 to 10:30.
            onEmptyClick {
                showEventDetails {
                    starts { it }
                    ends { it + EventDuration.MINUTES_30.millis }
                }
            }
        }
    }

    private fun observeUpdates() {
        observeDateState()
        observeEventsState()
    }

    private fun observeDateState() {
        viewModel.dateState.onEach { renderDateState(it.timeInMillis) }.launchWhenStarted(lifecycleScope)
    }

    private fun observeEventsState() {
        // The map is an identity, and distinctUntilChanged drops a state equal to the one just
        // rendered, so an unchanged state causes no re-submit.
        viewModel.uiState.map { it }
            .distinctUntilChanged()
            .onEach { renderEventsState(it) }
            .launchWhenStarted(lifecycleScope)
    }

    /**
     * Takes the week's first day in millis. Each header converts state afresh and adds 0 to 6
     * days, so a Monday start gives Sunday on dateSeven.
     */
    private fun renderDateState(state: Long) {
        binding.apply {
            dateOne.date = state
            dateTwo.date = state.toCalendar().addDate(1).timeInMillis
            dateThree.date = state.toCalendar().addDate(2).timeInMillis
            dateFour.date = state.toCalendar().addDate(3).timeInMillis
            dateFive.date = state.toCalendar().addDate(4).timeInMillis
            dateSix.date = state.toCalendar().addDate(5).timeInMillis
            dateSeven.date = state.toCalendar().addDate(6).timeInMillis

            calendarView.date = state
            // Only the first shown day is checked, so the auto-scroll happens only when the week
            // starts today.
            if (state.toCalendar().isToday()) {
                val currentTimeScroll = calendarView.getCurrentTimeScroll()
                Log.d(this@WeekViewCalendarFragment.TAG, currentTimeScroll.toString())
                // Delayed by 100 ms so the scroll view has been laid out and its height is known.
                // The scroll target takes half the viewport height from currentTimeScroll to centre it.
                scrollView.postDelayed({
                    binding.scrollView.smoothScrollTo(
                        0,
                        currentTimeScroll - binding.scrollView.height / 2
                    )
                }, 100)
            }
            // While the calendar reports a scale gesture, the scroll view is told not to intercept
            // touches, so a pinch is not taken as a vertical scroll.
            calendarView.setOnScaleLister {
                binding.scrollView.requestDisallowInterceptTouchEvent(it)
            }
        }
    }

    private fun renderEventsState(state: CalendarEventsState) {
        // Requires a Calendar under "key_date" in the arguments, otherwise the cast or !! throws.
        // The copy keeps the argument from being shifted by the date arithmetic below.
        val date = (arguments?.get("key_date")!! as Calendar).copy()
        Log.d(TAG, date.format("d MMM, HH:mm a"))
        when (state) {
            is CalendarEventsState.Calendar -> {
                Log.d(TAG, state.days.toString())
                // state.days must have at most seven entries, one per adapter, since index i goes
                // to allDayAdapters[i].
                state.days.forEachIndexed { index, window ->
                    allDayAdapters[index].submitList(window.allDay.toMutableList())
                }
                // Each timed day is dated from a fresh copy of the base date plus its index, so
                // the offsets do not accumulate. These dates come from "key_date", not from
                // dateState.
                binding.calendarView.days = (state.days.mapIndexed { index, window ->
                    CalendarDayUi(
                        date.copy().addDate(index).timeInMillis,
                        window.other
                    )
                })
                Log.d(TAG, binding.calendarView.days.toString())
            }
            is CalendarEventsState.Empty -> {
                Log.d(TAG, "Empty")
                // Both the timed view and all seven all-day lists are emptied. Any other state
                // type leaves the current display unchanged.
                binding.calendarView.clear()
                allDayAdapters.forEach { it.submitList(null) }
            }
            else -> {}
        }

    }

}

/**
 * Opens the details screen that fits the item's runtime type. A type matched by none of the
 * branches does nothing.
 */
fun Fragment.showCalendarItem(calendarItemUi: CalendarItemUi){
	if (calendarItemUi is CalendarEventUi) {
		showEventDetails {
			eventId { calendarItemUi.id }
			starts { calendarItemUi.dateStart }
			ends { calendarItemUi.dateEnd }
		}
	} else if (calendarItemUi is CalendarListUi) {
		// A list opens for its id on its own date.
		showListDetails {
			listId { calendarItemUi.id }
			forDate((calendarItemUi as CalendarListUi).date)
		}
	} else if (calendarItemUi is CalendarListItemUi) {
		// A list item opens its parent list, and passes a date only when listDate is not null.
		showListDetails {
			listId { (calendarItemUi as CalendarListItemUi).listId }
			(calendarItemUi as CalendarListItemUi).listDate?.let { forDate(it) }
		}
	} else if (calendarItemUi is CalendarShoppingUi) {
		// A shopping item opens by id alone, with no date.
		showShoppingDetails {
			shoppingId { calendarItemUi.id }
		}
	} else if (calendarItemUi is CalendarMealUi) {
		// A meal opens by id, with its mealTime as the date.
		showMealsDetails {
			mealId { calendarItemUi.id }
			date { (calendarItemUi as CalendarMealUi).mealTime }
		}
	}
}
