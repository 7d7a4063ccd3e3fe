/*
 * Wraps the meal-type settings DAO so callers can read and write per-meal-type settings, such as
 * visibility and time, without touching the DAO directly. Reads come either as one-shot suspend
 * calls or as Flow streams, and every write goes straight through to the DAO.
 */
package com.ralmelor.familydaily.data.local.data_source

import com.ralmelor.familydaily.data.local.db.dao.settings.MealTypeSettingDao
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.enums.MealType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class MealTypeSettingsLocalDataSource @Inject constructor(
    private val mealTypeSettingDao: MealTypeSettingDao
) {

    /**
     * Consecutive equal lists are dropped, so collectors get a new emission only when the settings
     * list actually changes.
     */
    fun getMealTypeSettingsStream(): Flow<List<MealTypeSettingEntity>> = mealTypeSettingDao.getMealTypeSettingsStream().distinctUntilChanged()

    suspend fun getMealTypeSettings() = mealTypeSettingDao.getMealTypeSettings()

    suspend fun getMealTypeSetting(mealType: MealType) = mealTypeSettingDao.getMealTypeSetting(mealType)

    suspend fun getMealTypeVisibleSettings() = mealTypeSettingDao.getMealTypeVisibleSettings()

    /**
     * Unlike the full-settings stream, this one is not passed through distinctUntilChanged, so
     * every DAO emission reaches collectors, including repeated equal lists.
     */
    fun getMealTypeVisibleSettingsStream(): Flow<List<MealTypeSettingEntity>> = mealTypeSettingDao.getMealTypeVisibleSettingsStream()

    suspend fun save(entities: List<MealTypeSettingEntity>) {
        mealTypeSettingDao.save(entities)
    }

    suspend fun updateMealTypeVisibility(mealType: MealType, isVisible: Boolean) {
        mealTypeSettingDao.updateMealTypeVisibility(mealType, isVisible)
    }

    suspend fun updateMealTypeTime(mealType: MealType, time: Pair<Int, Int>) {
        mealTypeSettingDao.updateMeaTypeTime(mealType, time)
    }

    /**
     * Removes every meal-type setting row through the DAO's deleteAll.
     */
    suspend fun clear() {
        mealTypeSettingDao.deleteAll()
    }
}
