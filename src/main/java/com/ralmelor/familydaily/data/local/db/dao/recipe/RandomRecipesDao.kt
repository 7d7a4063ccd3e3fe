/*
 * Upserts a batch of random-recipe rows in one blocking, non-suspending Room call.
 */
package com.ralmelor.familydaily.data.local.db.dao.recipe

import androidx.room.Dao
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.recipe.RandomRecipeEntity

@Dao
interface RandomRecipesDao {
    @Upsert
    fun insertAll(list: List<RandomRecipeEntity>)
}
