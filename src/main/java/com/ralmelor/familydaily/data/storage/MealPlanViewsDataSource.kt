/*
 * Maps the stored meal plan view type into a list with one choice per MealPlanViewType constant,
 * emitted again on every change in the settings store.
 */
package com.ralmelor.familydaily.data.storage

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType
import com.ralmelor.familydaily.ui.model.meal.MealPlanViewUi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MealPlanViewsDataSource @Inject constructor(
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore,
) {

    fun getMealPlanViewsStream(): Flow<List<MealPlanViewUi>> {
        // Entries follow the enum's declaration order. The flag is true for the constant equal to
        // the stored type, and each constant's getResId supplies its resource.
        return mealPlanSettingsDataStore.mealPlanViewType.map { selectedType ->
            MealPlanViewType.values().map { type ->
                MealPlanViewUi(
                    type,
                    type.getResId(),
                    selectedType == type
                )
            }
        }
    }
}
