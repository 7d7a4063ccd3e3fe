/*
 * Stores meal type settings in meal_type_settings, holding a visibility flag and a time for each
 * type. Readers choose between Flows that re-emit whenever the table changes and one-shot suspend
 * reads, each in an all-rows or visible-only form. Writes are targeted single-column updates, a
 * bulk wipe, or save, which routes a list through the shared upsert helper.
 */
package com.ralmelor.familydaily.data.local.db.dao.settings

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ralmelor.familydaily.data.local.db.dao.upsert
import com.ralmelor.familydaily.data.local.db.entities.settings.MealTypeSettingEntity
import com.ralmelor.familydaily.enums.MealType
import kotlinx.coroutines.flow.Flow

@Dao
interface MealTypeSettingDao {
    @Query("UPDATE meal_type_settings SET is_visible = :isVisible WHERE type = :mealType")
    suspend fun updateMealTypeVisibility(mealType: MealType, isVisible: Boolean)

    /**
     * The Pair time can only be bound through a type converter registered on the database; a meal
     * type with no row updates nothing.
     */
    @Query("UPDATE meal_type_settings SET time = :time WHERE type = :mealType")
    suspend fun updateMeaTypeTime(mealType: MealType, time: Pair<Int, Int>)

    /**
     * With IGNORE, a row whose key already exists is skipped and its slot in the returned id list
     * is -1.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(mealTypeSettingEntities: List<MealTypeSettingEntity>): List<Long>

    @Update
    suspend fun update(mealTypeSettingEntities: List<MealTypeSettingEntity>)

    @Query("DELETE FROM meal_type_settings")
    suspend fun deleteAll()

    @Query("SELECT * FROM meal_type_settings")
    fun getMealTypeSettingsStream(): Flow<List<MealTypeSettingEntity>>

    @Query("SELECT * FROM meal_type_settings WHERE is_visible = 1")
    fun getMealTypeVisibleSettingsStream(): Flow<List<MealTypeSettingEntity>>

    @Query("SELECT * FROM meal_type_settings")
    suspend fun getMealTypeSettings(): List<MealTypeSettingEntity>

    @Query("SELECT * FROM meal_type_settings WHERE is_visible = 1")
    suspend fun getMealTypeVisibleSettings(): List<MealTypeSettingEntity>

    @Query("SELECT * FROM meal_type_settings WHERE type = :mealType")
    suspend fun getMealTypeSetting(mealType: MealType): MealTypeSettingEntity?

    suspend fun save(mealTypeSettingEntities: List<MealTypeSettingEntity>) {
        // save hands the IGNORE insert and the key-matched update to the shared upsert helper as
        // function references.
        upsert(mealTypeSettingEntities, ::insert, ::update)
    }
}
