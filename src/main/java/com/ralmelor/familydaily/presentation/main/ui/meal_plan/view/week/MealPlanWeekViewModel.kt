/*
 * Builds the meal-plan screen state for one week and reports a meal's changed time back through a
 * use case. The week's meals, the visible-meal-type settings and the current screen orientation
 * are combined into a single state: a list of days in portrait, or a per-type grid in landscape.
 * That state is shared while collected and kept for five seconds after the last collector leaves.
 * The orientation is pushed in by the UI through updateScreenMode.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.week

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.meal.GetWeekMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.meal.UpdateMealTimeUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.ext.isSameDate
import com.ralmelor.familydaily.ext.setFirstDayOfWeek
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.BaseMealPlanViewModel
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanTypeDaysUiMapper
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanWeekUiMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlanWeekViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getWeekMealsStreamUseCase: GetWeekMealsStreamUseCase,
    getMealTypeVisibleSettingsStream: GetMealTypeVisibleSettingsStreamUseCase,
    private val updateMealTime: UpdateMealTimeUseCase,
    private val mealPlanWeekUiMapper: MealPlanWeekUiMapper,
    private val mealPlanTypeDaysUiMapper: MealPlanTypeDaysUiMapper
) : BaseMealPlanViewModel(savedStateHandle) {

    /**
     * Starts in portrait; a StateFlow ignores an equal value, so reporting the same mode again
     * does not recompute the state.
     */
    private val _isPortraitModeState = MutableStateFlow(true)
    /**
     * Filled once at construction with the week's seven day timestamps; nothing here changes it
     * afterwards.
     */
    private val _dateState: MutableStateFlow<List<Long>> = MutableStateFlow(getDays())
    val dateState: StateFlow<List<Long>> = _dateState.asStateFlow()

    /**
     * The meal stream is requested once, for the timestamp date holds when this property is set
     * up; each new value from any of the three sources runs the block again, and collectors get an
     * empty portrait list until the first result.
     */
    val weekMealPlanState: StateFlow<MealPlanWeekUiState> = combine(
        getWeekMealsStreamUseCase(date.timeInMillis),
        getMealTypeVisibleSettingsStream(),
        _isPortraitModeState
    ) { meals, settings, isPortrait ->
        if (isPortrait) {
            // Gets a copy of date, so the mapper cannot alter this view model's date.
            val days = mealPlanWeekUiMapper.transform(date.copy(), meals, settings)
            // Scroll to today if it is part of the week, otherwise to the first day
            val indexOfToday = days.indexOfFirst { it.date.isSameDate(Calendar.getInstance().timeInMillis) }
            // For example, if the fourth day matches today then scrollTo is 3; if no day matches,
            // indexOfFirst returns -1 and the list scrolls to 0.
            MealPlanWeekUiState.Portrait(
                data = days,
                scrollTo = if (indexOfToday >= 0) indexOfToday else 0
            )
        } else {
            // Landscape builds a grid of seven columns from a freshly computed list of days rather
            // than from dateState.
            MealPlanWeekUiState.Landscape(
                data = mealPlanTypeDaysUiMapper.transform(7, getDays(), meals, settings)
            )
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        MealPlanWeekUiState.Portrait(data = emptyList())
    )

    /**
     * Entry i adds i days to a copy of the week's first day, so index 0 is the first day of the
     * week and index 6 the last.
     */
    private fun getDays(): List<Long> =
        List(7) { i -> date.setFirstDayOfWeek().copy().addDate(i).timeInMillis }

    fun onMealTimeChanged(mealId: String, type: MealType, date: Long, timeInMillis: Long) {
        // Runs in viewModelScope, so an update still in progress is cancelled when the view model
        // is cleared.
        viewModelScope.launch {
            updateMealTime(mealId, type, date, timeInMillis)
        }
    }

    fun updateScreenMode(isPortraitMode: Boolean) {
        _isPortraitModeState.value = isPortraitMode
    }
}
