/*
 * Exposes one day's meal plan to the UI, using the date that BaseMealPlanViewModel derives from
 * the SavedStateHandle it receives. The meals stored for that date are merged with the visible
 * meal-type settings and turned into UI rows by MealPlanDayUiMapper. mealsState re-maps whenever
 * either source emits. A meal-time edit from the screen is sent back through UpdateMealTimeUseCase
 * for the same date.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.day

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.domain.use_cases.meal.GetMealsDateStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.meal.UpdateMealTimeUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.BaseMealPlanViewModel
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanDayUiMapper

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlanDayViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    getMealsStream: GetMealsDateStreamUseCase,
    getMealTypeSettingsStream: GetMealTypeVisibleSettingsStreamUseCase,
    private val updateMealTime: UpdateMealTimeUseCase,
    private val mealPlanDayUiMapper: MealPlanDayUiMapper,
) : BaseMealPlanViewModel(savedStateHandle) {

    /**
     * Seeded once from date; nothing in this class writes to it again, so dateState keeps holding
     * that first date.
     */
    private val _dateState = MutableStateFlow(date)
    val dateState = _dateState.asStateFlow()


    /**
     * combine waits until both streams have emitted once, then rebuilds the whole list each time
     * either emits; the meals query uses date.timeInMillis as read at construction.
     */
    val mealsState = combine(
        getMealsStream(date.timeInMillis),
        getMealTypeSettingsStream()
    ) { meals, settings ->
        mealPlanDayUiMapper.transform(date.timeInMillis, meals, settings)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000L),
        listOf()
    )

    fun onMealTimeChanged(mealId: String, type: MealType, timeInMillis: Long) {
        viewModelScope.launch {
            // The day's timestamp is sent along with the new time; the launch belongs to
            // viewModelScope, so it is cancelled if the ViewModel is cleared first.
            updateMealTime(mealId, type, date.timeInMillis, timeInMillis)
        }
    }

}
