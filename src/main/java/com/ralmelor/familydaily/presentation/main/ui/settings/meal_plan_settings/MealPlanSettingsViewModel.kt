/*
 * Turns the stored meal type settings and the chosen unit of measure into the rows of a settings
 * list, and writes edits back to their stores. uiState merges the repository stream with the data
 * store's measure and rebuilds the whole list on every change. The on...Changed handlers only
 * write, so edited values reach the screen by flowing back through those same two streams.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.meal_plan_settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.data_store.MealPlanSettingsDataStore
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.data.repository.settings.MealTypeSettingsRepository
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.ui.model.SettingMealTimeUi
import com.ralmelor.familydaily.ui.model.SettingTitleUi
import com.ralmelor.familydaily.ui.model.SettingsMeasureUi
import com.ralmelor.familydaily.ui.model.adapter.Item
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MealPlanSettingsViewModel @Inject constructor(
    private val mealTypeSettingsRepository: MealTypeSettingsRepository,
    private val mealPlanSettingsDataStore: MealPlanSettingsDataStore
) : ViewModel() {
    /**
     * combine emits only after both sources have emitted, so the list stays empty until then.
     * WhileSubscribed(5000) keeps the upstream collection running for five seconds after the last
     * collector stops, so a short gap such as a configuration change does not restart it.
     */
    val uiState: StateFlow<List<Item>> = combine(
        mealTypeSettingsRepository.getMealTypeSettingsStream(),
        mealPlanSettingsDataStore.measure
    ) { mealTypeSettingsEntities, measure ->
        getUiData(mealTypeSettingsEntities, measure)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = listOf()
        )

    /**
     * The order is fixed: a title, one time row per entity in the order the repository gives them,
     * a second title, then the measure row; three meal types give six items.
     */
    private fun getUiData(mealTypeSettingsEntities: List<MealTypeSettingEntity>, measure: Metrics): List<Item> = buildList {
        add(SettingTitleUi(title = R.string.meal_plan_settings_default_meal_title))
        mealTypeSettingsEntities.forEach { mealType ->
            add(SettingMealTimeUi(mealType.mealType, mealType.isVisible, mealType.time))
        }

        add(SettingTitleUi(title = R.string.meal_plan_settings_settings))
        add(SettingsMeasureUi(measure))
    }

    fun onMealTimeChanged(mealType: MealType, time: Pair<Int, Int>) {
        viewModelScope.launch {
            mealTypeSettingsRepository.updateMealTypeTime(mealType, time)
        }
    }

    fun onIsMealVisibilityChanged(mealType: MealType, isVisible: Boolean) {
        viewModelScope.launch {
            mealTypeSettingsRepository.updateMealTypeVisibility(mealType, isVisible)
        }
    }

    fun onMeasureChanged(metrics: Metrics) {
        mealPlanSettingsDataStore.updateMeasure(metrics)
    }
}
