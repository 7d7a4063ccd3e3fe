/*
 * Provides the data for a three-day meal plan, starting from the date inherited from
 * BaseMealPlanViewModel. It works out three day timestamps and exposes them as dateState. It also
 * combines the meals stream for that date with the visible meal-type settings and maps them into
 * MealPlanTypeDaysUi rows.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.domain.use_cases.meal.Get3DaysMealsStreamUseCase
import com.ralmelor.familydaily.domain.use_cases.settings.meal_type.GetMealTypeVisibleSettingsStreamUseCase
import com.ralmelor.familydaily.ext.addDate
import com.ralmelor.familydaily.ext.copy
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.BaseMealPlanViewModel
import com.ralmelor.familydaily.presentation.mapppers.meal.MealPlanTypeDaysUiMapper
import com.ralmelor.familydaily.ui.model.meal.MealPlanTypeDaysUi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MealPlanThreeDaysViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    get3DaysMealsStreamUseCase: Get3DaysMealsStreamUseCase,
    getMealTypeSettingsStream: GetMealTypeVisibleSettingsStreamUseCase,
    private val mealPlanTypeDaysUiMapper: MealPlanTypeDaysUiMapper
) : BaseMealPlanViewModel(savedStateHandle) {

    /**
     * days can be read here, above its declaration, because it has no backing field and only reads
     * the inherited date.
     */
    private val _dateState: MutableStateFlow<List<Long>> = MutableStateFlow(
        days
    )
    val dateState = _dateState.asStateFlow()

    /**
     * This emits again whenever either stream emits. The count 3 matches the three entries that
     * days returns. The flow starts empty and stops collecting upstream 5 seconds after the last
     * subscriber leaves.
     */
    val mealsState: StateFlow<List<MealPlanTypeDaysUi>> = combine(
        get3DaysMealsStreamUseCase.invoke(date.timeInMillis),
        getMealTypeSettingsStream.invoke(),
    ) { meals, mealTypeSettings ->
        mealPlanTypeDaysUiMapper.transform(
            3,
            days,
            meals,
            mealTypeSettings,
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5_000),
        emptyList()
    )


    /**
     * This is recomputed on every read. The date is copied before addDate runs, so the shared date
     * is never shifted, and the offsets are 0, 1 and 2.
     */
    private val days
        get() = (0 until 3).map {
            date
                .copy()
                .apply {
                    addDate(
                        it
                    )
                }.timeInMillis
        }
}
