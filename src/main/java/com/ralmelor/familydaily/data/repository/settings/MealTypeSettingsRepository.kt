/*
 * Exposes meal type settings from a local data source and forwards every call without changing the
 * data. One-shot suspend reads sit beside Flow streams for all settings and for visible ones only.
 * Writes cover a whole list, or the visibility or time of a single meal type.
 */
package com.ralmelor.familydaily.data.repository.settings

import com.ralmelor.familydaily.data.local.data_source.MealTypeSettingsLocalDataSource
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.enums.MealType

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class MealTypeSettingsRepository @Inject constructor(
    private val mealTypeSettingsLocalDataSource: MealTypeSettingsLocalDataSource
) {

    fun getMealTypeSettingsStream(): Flow<List<MealTypeSettingEntity>> {
        return mealTypeSettingsLocalDataSource.getMealTypeSettingsStream()
    }

    /**
     * Loads the full settings list just to test whether it has no entries.
     */
    suspend fun isMealTypeSettingsEmpty(): Boolean {
        return mealTypeSettingsLocalDataSource.getMealTypeSettings().isEmpty()
    }

    /**
     * The nullable result comes straight from the data source, so callers must handle a meal type
     * with no stored setting.
     */
    suspend fun getMealTypeSetting(mealType: MealType): MealTypeSettingEntity? {
        return mealTypeSettingsLocalDataSource.getMealTypeSetting(mealType)
    }

    suspend fun getMealTypeSettings(): List<MealTypeSettingEntity> {
        return mealTypeSettingsLocalDataSource.getMealTypeSettings()
    }

    suspend fun getMealTypeVisibleSettings(): List<MealTypeSettingEntity> {
        return mealTypeSettingsLocalDataSource.getMealTypeVisibleSettings()
    }

    fun getMealTypeVisibleSettingsStream(): Flow<List<MealTypeSettingEntity>> {
        return mealTypeSettingsLocalDataSource.getMealTypeVisibleSettingsStream()
    }

    suspend fun save(list: List<MealTypeSettingEntity>) {
        mealTypeSettingsLocalDataSource.save(list)
    }

    suspend fun updateMealTypeVisibility(mealType: MealType, isVisible: Boolean) {
        mealTypeSettingsLocalDataSource.updateMealTypeVisibility(mealType, isVisible)
    }

    /**
     * The time is handed on unchanged as an Int pair, and the data source decides what each
     * component means.
     */
    suspend fun updateMealTypeTime(mealType: MealType, time: Pair<Int, Int>) {
        mealTypeSettingsLocalDataSource.updateMealTypeTime(mealType, time)
    }


}
