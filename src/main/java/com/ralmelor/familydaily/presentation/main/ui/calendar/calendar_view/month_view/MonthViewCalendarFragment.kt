/*
 * Shows one month of a calendar as two seven-column grids: a header row of week days and a grid of
 * the month's day cells, each filled from its own view-model flow. The month is read from the
 * "key_date" argument when the day adapter is first used. Clicking an empty date, a day or a
 * calendar item opens the matching details or day screen.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ralmelor.familydaily.databinding.FragmentCalendarViewMonthBinding
import com.ralmelor.familydaily.ext.launchWhenStarted
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.month_view.all_event_today.showAllEventsToday
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarEventUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListItemUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarListUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarMealUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.calendar_view.CalendarShoppingUi
import com.ralmelor.familydaily.presentation.main.ui.calendar.details.showEventDetails
import com.ralmelor.familydaily.presentation.main.ui.list.details.showListDetails
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.showMealsDetails
import com.ralmelor.familydaily.presentation.main.ui.shopping.details.showShoppingDetails
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(Fragment::class)
class MonthViewCalendarFragment : Hilt_MonthViewCalendarFragment() {

    /**
     * Inflated by the delegate and returned as the fragment's root view from onCreateView.
     */
    private val binding: FragmentCalendarViewMonthBinding by viewBinding(CreateMethod.INFLATE)
    private val viewModel: MonthCalendarViewTypeViewModel by viewModels()
    private val weekDaysAdapter = WeekDaysAdapter()
    /**
     * Lazy, so the arguments are read on first use in initUi rather than at construction, when
     * they may not be set yet.
     */
    private val monthDaysAdapter by lazy {
        // The "key_date" argument must hold a Calendar, or this cast throws; Calendar.MONTH is
        // zero-based, so March gives 2.
        val month = (arguments?.getSerializable("key_date") as Calendar)
            .get(Calendar.MONTH)
        MonthDaysAdapter(
            month,
            onEmptyDateClick = { showEventDetails { starts { it } } },
            onDayClick = { showAllEventsToday(it.toCalendar()) },
            onEventClick = {
                when (it) {
                    is CalendarEventUi ->
                        showEventDetails {
                            eventId { it.id }
                            starts { it.dateStart }
                            ends { it.dateEnd }
                        }
                    is CalendarListUi -> showListDetails {
                        listId { it.id }
                        forDate(it.date)
                    }
                    is CalendarListItemUi -> showListDetails {
                        listId { it.listId }
                        // When listDate is null, this returns from the builder early, so only the
                        // list id is set and no date is passed.
                        forDate(it.listDate ?: return@showListDetails)
                    }
                    is CalendarShoppingUi -> showShoppingDetails { shoppingId { it.id } }
                    is CalendarMealUi -> showMealsDetails {
                        mealId { it.id }
                        date { it.mealTime }
                    }
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first, so both grids have their layout managers and adapters before either flow is
        // collected.
        initUi()
        // Each emission hands the whole list to its adapter, so the week header and the day grid
        // update independently.
        viewModel.dateState.onEach { weekDaysAdapter.submitList(it) }.launchWhenStarted(lifecycleScope)
        viewModel.uiState.onEach { monthDaysAdapter.submitList(it) }.launchWhenStarted(lifecycleScope)
    }

    private fun initUi() {
        with(binding.week) {
            // Seven spans make each grid row one week; both grids use the same count so header
            // columns line up with the day cells below.
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = weekDaysAdapter

        }
        with(binding.days) {
            layoutManager = GridLayoutManager(requireContext(), 7)
            adapter = monthDaysAdapter
        }

    }

}
