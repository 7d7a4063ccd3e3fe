package com.ralmelor.familydaily.presentation.main.ui.calendar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.crazylegend.common.getTAG
import com.crazylegend.view.gone
import com.crazylegend.view.visible
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.const_.calendarEnd
import com.ralmelor.familydaily.const_.calendarStart
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.BaseCalendarPagerAdapter

/**
 * Jumps without animation to the page holding the date. The 10 ms delay lets a just-set adapter
 * attach first; with no adapter by then, nothing happens.
 */
fun ViewPager2.moveToDate(date: Long) {
    postDelayed({
        if (adapter != null) {
            // The cast throws if the pager's adapter is not a BaseCalendarPagerAdapter.
            val adapter = (adapter as BaseCalendarPagerAdapter)
            setCurrentItem(adapter.helper.getPosition(date.toCalendar()), false)
        }
    }, 10)
}

fun dayFamilyViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) = DayFamilyViewAdapter(fragmentManager, lifecycle)


fun dayIndividualViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) = DayIndividualViewAdapter(fragmentManager, lifecycle)

fun threeDaysViewAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    date: Long
) = ThreeDaysViewAdapter(fragmentManager, lifecycle, date)

fun weekViewAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) =
    WeekViewAdapter(fragmentManager, lifecycle)

fun monthViewAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) =
    MonthViewAdapter(fragmentManager, lifecycle)

/**
 * Shows one view and hides every view in the list.
 */
private fun updateVisibility(visibleView: View, goneViews: List<View>) {
    visibleView.visible()
    goneViews.forEach { it.gone() }
}

fun Fragment.showDatePicker(
    selection: Long,
    onNegativeClick: () -> Unit = {},
    onPositiveClick: (Long) -> Unit = {}
) {
    // Limits selectable dates to the calendarStart..calendarEnd range, so pages the pager can show
    // match what the picker offers.
    val constraints = CalendarConstraints.Builder()
        .setStart(calendarStart.timeInMillis)
        .setEnd(calendarEnd.timeInMillis)
        .build()
    val picker = MaterialDatePicker.Builder.datePicker()

        .setCalendarConstraints(constraints)
        .setTitleText(R.string.meal_plan_set_meal_date)
        .setSelection(selection)
        .build()

    // The chosen selection in milliseconds is passed on to the caller.
    picker.addOnPositiveButtonClickListener {
        onPositiveClick.invoke(it)
    }
    picker.addOnNegativeButtonClickListener { onNegativeClick.invoke() }

    // Shown on the child fragment manager so the picker is tied to this fragment's lifecycle.
    picker.show(childFragmentManager, getTAG())
}
