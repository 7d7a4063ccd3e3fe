/*
 * Loads a RecipeEntity in one result together with the shopping list items reached through the
 * RecipeShoppingListItemCrossRef junction, the raw cross-ref rows themselves, the instructions
 * sharing its recipeId, and the DocumentEntity whose id equals the recipe's imageId.
 */
package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

data class SavableRecipe(
    @Embedded val recipeEntity: RecipeEntity,
    @Relation(
        parentColumn = "recipeId",
        entityColumn = "id",
        associateBy = Junction(
            value = RecipeShoppingListItemCrossRef::class,
            parentColumn = "recipeId",
            entityColumn = "shoppingListItemId"
        )
    )
    val shoppingListItemEntities: List<ShoppingListItemEntity>?,
    @Relation(parentColumn = "recipeId", entityColumn = "recipeId")
    val recipeShoppingListItemCrossRefs: List<RecipeShoppingListItemCrossRef>?,
    @Relation(parentColumn = "recipeId", entityColumn = "recipeId")
    val instructionsEntity: InstructionsEntity?,
    @Relation(parentColumn = "imageId", entityColumn = "id")
    val documentEntity: DocumentEntity?
)
