/*
 * Upserts the links between recipes and shopping list items in one batch call.
 */
package com.ralmelor.familydaily.data.local.db.dao.recipe

import androidx.room.Dao
import androidx.room.Upsert
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef

@Dao
interface RecipeShoppingItemCrossRefDao {
    @Upsert
    suspend fun insertAll(crossRefs: List<RecipeShoppingListItemCrossRef>)
}
