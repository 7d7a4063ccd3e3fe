/*
 * Room join-table row pairing one recipe with one shopping list item; the composite primary key
 * rejects a repeated pair.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Keep
@Entity(primaryKeys = ["recipeId", "shoppingListItemId"])
data class RecipeShoppingListItemCrossRef(
    @ColumnInfo(index = true)
    var recipeId: String,
    @ColumnInfo(index = true)
    var shoppingListItemId: String
)
