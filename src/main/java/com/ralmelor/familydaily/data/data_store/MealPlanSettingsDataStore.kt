/*
 * Stores the meal plan view type and measure setting in a Preferences DataStore and exposes each
 * one as a flow. The read flows map the raw stored values to MealPlanViewType and Metrics every
 * time the preferences change. Writes are launched in the injected external scope, so the update
 * methods return right away and the new value arrives later through the flows. clear removes only
 * the view type and leaves the measure key in place.
 */
package com.ralmelor.familydaily.data.data_store

import com.ralmelor.familydaily.di.ExternalScope

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ralmelor.familydaily.enums.Metrics
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class MealPlanSettingsDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
    @ExternalScope private val externalScope: CoroutineScope,
) {
    /**
     * The delegate creates the DataStore lazily on first access, using the file name held in
     * MEAL_PLAN_PREFERENCES_NAME.
     */
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = MEAL_PLAN_PREFERENCES_NAME)

    @JvmName("mealPlanDataStore")
    private fun getDataStore(context: Context): DataStore<Preferences> {
        return context.dataStore
    }

    val mealPlanViewType: Flow<MealPlanViewType> =
        getDataStore(context).data.map {
            // When the key was never written, toMealViewType receives null and decides the
            // fallback itself.
            MealPlanViewType.toMealViewType(it[MEAL_PLAN_VIEW_TYPE])
        }

    val measure: Flow<Metrics> =
        getDataStore(context).data.map {
            // A missing measure key is read as 0 before getMetrics maps it.
            Metrics.getMetrics(it[MEAL_PLAN_MEASURE] ?: 0)
        }

    fun updateMealPlanViewType(mealViewType: MealPlanViewType) {
        externalScope.launch {
            // Edit failures are printed here instead of escaping from the coroutine launched in
            // the external scope.
            try {
                getDataStore(context).edit {
                    it[MEAL_PLAN_VIEW_TYPE] = mealViewType.getValue()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun updateMeasure(metrics: Metrics) {
        externalScope.launch {
            try {
                getDataStore(context).edit {
                    it[MEAL_PLAN_MEASURE] = metrics.value
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun clear() {
        externalScope.launch(Dispatchers.IO) {
            getDataStore(context).edit {
                // After removal, the next emission of mealPlanViewType passes null, just as it
                // does on first launch.
                it.remove(MEAL_PLAN_VIEW_TYPE)
            }
        }
    }

    companion object {
        private const val MEAL_PLAN_PREFERENCES_NAME = "meal_plan_preferences"
        /**
         * The view type is stored as a string and the measure as an Int, to match what getValue()
         * and metrics.value return.
         */
        private val MEAL_PLAN_VIEW_TYPE = stringPreferencesKey("meal_plan_view_type")
        private val MEAL_PLAN_MEASURE = intPreferencesKey("meal_plan_measure")
    }
}
