package com.ralmelor.familydaily.data.local.db.entities.recipe

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemData

/**
 * Room fills each relation by matching the recipe's "_id"; instructions and image are single
 * nullable objects, so only one match is kept.
 */
data class RecipeData(
    @Embedded
    val recipeEntity: RecipeEntity,

    @Relation(
        parentColumn = "_id",
        entityColumn = "r_id",
    )
    val instructionsEntity: InstructionsEntity?,

    @Relation(
        parentColumn = "_id",
        entityColumn = "r_id",
    )
    val ingredientEntities: List<ShoppingListItemData>,

    @Relation(
        parentColumn = "_id",
        entityColumn = "related_id",
    )
    val image: DocumentEntity?
)
