/*
 * Holds the meal-plan screen's selected date, its view type (day, three days or week) and whether
 * the subscription page must be shown, each in its own MutableStateFlow, and merges them into one
 * MealPlanUiState. Swipe, date-pick and today actions replace the date. The view type follows
 * MealPlanSettingsDataStore for the ViewModel's life, while the subscription flag is read once
 * from PurchasesRepository. Each merged emission builds the header text with formatDate and uses
 * isMoveToday to decide whether a jump-to-today control is offered.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.data.PurchasesRepository
import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.ext.clearTime
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.getDayOfWeek
import com.ralmelor.familydaily.ext.getToday
import com.ralmelor.familydaily.ext.getYear
import com.ralmelor.familydaily.ext.isToday
import com.ralmelor.familydaily.ext.setFirstDayOfWeek
import com.ralmelor.familydaily.ext.setLastDayOfWeek
import com.ralmelor.familydaily.ext.toCalendar
import com.ralmelor.familydaily.ext.utcCalendar
import com.ralmelor.familydaily.utils.time.format
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.MONTH
import java.util.Calendar.YEAR
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlanViewModel @Inject constructor(
    private val mealPlanViewTyDataStore: MealPlanSettingsDataStore,
    private val purchasesRepository: PurchasesRepository,
) : ViewModel() {

    private val _dateState = MutableStateFlow(utcCalendar())
    private val _mealPlanViewTypeState = MutableStateFlow(MealPlanViewType.DAY)
    private val _showSubscription = MutableStateFlow(false)


    /**
     * Stores the calendar object the pager swiped to, and in week view changes that object in
     * place first.
     */
    fun onSwipeDateChanged(calendar: Calendar) {
        Log.d(TAG, "onSwipeDateChanged ${calendar.timeInMillis}")

        // In week view keep the weekday that is currently selected
        if (_mealPlanViewTypeState.value.isWeek()) {
            // Setting DAY_OF_WEEK keeps the calendar's week but moves it to the weekday already
            // selected, so with Wednesday selected a swipe to the next week lands on that week's
            // Wednesday.
            calendar[DAY_OF_WEEK] = _dateState.value.getDayOfWeek()
        }
        _dateState.value = calendar
    }

    fun onDatePicked(date: Long) {
        val d = date.toCalendar().clearTime()
        _dateState.value = d
    }

    fun today() {
        _dateState.value = getToday().toCalendar()
    }

    init {
        observeMealPlanViewType()
        observeSubscriptionNeeded()
    }

    private fun observeSubscriptionNeeded() {
        viewModelScope.launch {
            // mustShowSubscriptionPage is evaluated once, at construction, so later changes show
            // only in a new ViewModel.
            _showSubscription.update {
                purchasesRepository.mustShowSubscriptionPage()
            }
        }
    }

    private fun observeMealPlanViewType() {
        viewModelScope.launch {
            // Collects for as long as viewModelScope lives, so every stored change of view type
            // reaches the merged state.
            mealPlanViewTyDataStore.mealPlanViewType.collect { type ->
                _mealPlanViewTypeState.update {
                    type
                }
            }
        }
    }

    private fun isMoveToday(
        mealPlanViewType: MealPlanViewType,
        date: Calendar
    ): Boolean {
        // True when today lies outside the visible range. For DAY that range is the date itself,
        // and for THREE_DAYS it is the date and the two days after it, so a date of yesterday
        // gives false. Otherwise the range is the date's week.
        return if (mealPlanViewType.isDay()) {
            !date.isToday()
        } else if (mealPlanViewType.isThreeDays()) {
            !date.isAnyOfNextThreeDaysToday()
        } else {
            !date.isCurrentWeek()
        }
    }

    /**
     * Recomputed whenever any of the three flows changes. It starts from a default MealPlanUiState
     * and keeps the upstream running 5 seconds after the last collector leaves.
     */
    val mealPlanUiState: StateFlow<MealPlanUiState> =
        combine(
            _dateState,
            _mealPlanViewTypeState,
            _showSubscription
        ) { date, mealPlanViewType, showSubscription ->

            MealPlanUiState(
                showSubscription = showSubscription,
                date = date.timeInMillis,
                formattedDate = formatDate(date),
                isMoveToday = isMoveToday(mealPlanViewType, date),
                mealPlanViewType = mealPlanViewType
            )
        }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                MealPlanUiState()
            )

    private fun formatDate(calendar: Calendar): String {
        return when (_mealPlanViewTypeState.value) {
            MealPlanViewType.DAY -> {
                // Day and three-day headers show the date's full month name, adding the year only
                // when it differs from the current year.
                if (calendar[YEAR] != Calendar.getInstance().timeInMillis.getYear()) {
                    calendar.timeInMillis.format("MMMM yyyy")
                } else {
                    calendar.timeInMillis.format("MMMM")
                }
            }

            MealPlanViewType.THREE_DAYS -> {
                if (calendar[YEAR] != Calendar.getInstance().timeInMillis.getYear()) {
                    calendar.timeInMillis.format("MMMM yyyy")
                } else {
                    calendar.timeInMillis.format("MMMM")
                }
            }

            MealPlanViewType.WEEK -> {
                // The first and last days of the date's week are taken on copies, so the stored
                // calendar is not moved.
                val d1 = calendar.copy().setFirstDayOfWeek()
                val d2 = calendar.copy().setLastDayOfWeek()
                Log.d(TAG, "${d1.firstDayOfWeek}")
                val sb = StringBuilder()
                // Within one month the text has the form "MMMM d - d". When both ends fall outside
                // the current year, the month is abbreviated and ", " plus the year is appended.
                if (d1[MONTH] == d2[MONTH]) {
                    sb.append(
                        if (d1[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                            && d2[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                        ) {
                            d1.timeInMillis.format("MMM d")
                        } else {
                            d1.timeInMillis.format("MMMM d")
                        }
                    )
                        .append(" - ")
                        .append(d2.timeInMillis.format("d"))
                    if (d1[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                        && d2[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                    ) {
                        sb.append(", ")
                            .append(d1[YEAR])
                    }
                } else {
                    // Across two months the text has the form "MMM d - MMM d". The year is added
                    // only when neither end is in the current year, so a week running from this
                    // year into the next shows no year.
                    sb.append(
                        if (d1[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                            && d2[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                        ) {
                            d1.timeInMillis.format("MMM d")
                        } else {
                            d1.timeInMillis.format("MMM d")
                        }
                    )
                        .append(" - ")
                        .append(d2.timeInMillis.format("MMM d"))
                    if (d1[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                        && d2[YEAR] != Calendar.getInstance().timeInMillis.getYear()
                    ) {
                        sb.append(", ")
                            .append(d1[YEAR])
                    }
                }
                sb.toString()
            }
        }
    }
}
