/*
 * Assembles a recipe with its instructions, ingredients and image for syncing. Instructions match
 * on r_id and the image on recipeId directly. Ingredients go through the recipe-to-shopping-item
 * cross-reference, and each one expands into a ShoppingListItemToSync with its documents.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * instructionsEntity and image are nullable: Room sets them to null when no row matches and picks
 * one row when several do. ingredientEntities may be empty.
 */
data class RecipeToSync(
    @Embedded val recipeEntity: RecipeEntity,
    @Relation(parentColumn = "id", entityColumn = "r_id")
    val instructionsEntity: InstructionsEntity?,
    @Relation(
        entity = ShoppingListItemEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = RecipeShoppingListItemCrossRef::class,
            parentColumn = "recipeId",
            entityColumn = "shoppingListItemId"
        )
    )
    val ingredientEntities: List<ShoppingListItemToSync>,
    @Relation(parentColumn = "id", entityColumn = "recipeId")
    val image: DocumentEntity?
)
