/*
 * Bulk-inserts meal-item-to-recipe link rows; with IGNORE, links whose key already exists are
 * skipped.
 */
package com.ralmelor.familydaily.data.local.db.dao.meal

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.ralmelor.familydaily.data.local.db.entities.meal.MealItemRecipeCrossRef

@Dao
interface MealItemRecipeCrossRefDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertAll(list: List<MealItemRecipeCrossRef>)
}
