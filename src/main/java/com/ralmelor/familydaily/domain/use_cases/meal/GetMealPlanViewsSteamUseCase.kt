/*
 * Combines the stored meal plan view choice with the full list of view types to build selectable
 * rows.
 */
package com.ralmelor.familydaily.domain.use_cases.meal

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType
import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Every meal plan view, the stored one marked selected.
 */
class GetMealPlanViewsSteamUseCase @Inject constructor(
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore
) {
    /**
     * Every view type is listed in enum order, and exactly the type equal to the stored value is
     * marked. If the stored value matches none, nothing is selected.
     */
    operator fun invoke(): Flow<List<MealPlanViewUi>> =
        mealPlanSettingsDataStore.mealPlanViewType.map { selected ->
            MealPlanViewType.values().map { type ->
                MealPlanViewUi(type, type.getResId(), type == selected)
            }
        }
}
