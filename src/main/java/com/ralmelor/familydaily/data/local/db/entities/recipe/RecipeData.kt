package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemData
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity

/**
 * Room fills each relation by matching the recipe's "id"; instructions and image are single
 * nullable objects, so only one match is kept.
 */
data class RecipeData(
    @Embedded
    val recipeEntity: RecipeEntity,

    @Relation(
        parentColumn = "id",
        entityColumn = "r_id",
    )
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
    val ingredientEntities: List<ShoppingListItemData>,

    @Relation(
        parentColumn = "id",
        entityColumn = "recipeId",
    )
    val image: DocumentEntity?
)
