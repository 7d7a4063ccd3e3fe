package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity

/**
 * Recipe bundle; instructions and image are nullable, so a recipe without either is valid.
 */
data class RecipeToSync(
    val recipeEntity: RecipeEntity,
    val instructionsEntity: InstructionsEntity?,
    val ingredientEntities: List<ShoppingListItemToSync>,
    val image: DocumentEntity?
)
