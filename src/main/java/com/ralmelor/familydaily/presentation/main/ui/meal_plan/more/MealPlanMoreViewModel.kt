/*
 * Keeps a list of meal plan views in sync with a use case stream and passes the user's view type
 * choice to a settings data store. The constructor starts collecting the stream in viewModelScope,
 * and each emission replaces the list in the private mutable state flow. Observers read that state
 * through the read-only flow. Collection is cancelled when the ViewModel is cleared, because
 * viewModelScope ends then.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.more

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.domain.use_cases.meal.GetMealPlanViewsSteamUseCase
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlanMoreViewModel @Inject constructor(
    getMealPlanViewsUseCase: GetMealPlanViewsSteamUseCase,
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore
) : ViewModel() {

    private val _mealPlanMoreUiState = MutableStateFlow(MealPlanMoreUiState())
    val mealPlanMoreUiState: StateFlow<MealPlanMoreUiState> = _mealPlanMoreUiState.asStateFlow()

    init {
        // Starting here means the first emission can reach the state before any observer
        // subscribes, and later subscribers still get the latest value.
        observeMealPlanViews(getMealPlanViewsUseCase)
    }

    private fun observeMealPlanViews(
        getMealPlanViewsStream: GetMealPlanViewsSteamUseCase
    ) {
        viewModelScope.launch {
            // Each emitted list replaces the previous one whole, and update applies the copy
            // atomically against the current state.
            getMealPlanViewsStream().collect { mealPlanViews ->
                _mealPlanMoreUiState.update {
                    it.copy(mealPlanViews = mealPlanViews)
                }
            }
        }
    }

    fun updateMealPlanViewType(mealPlanViewType: MealPlanViewType) {
        mealPlanSettingsDataStore.updateMealPlanViewType(mealPlanViewType)
    }

}
