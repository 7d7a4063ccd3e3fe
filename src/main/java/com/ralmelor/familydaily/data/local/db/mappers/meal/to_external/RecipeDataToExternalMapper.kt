/*
 * Builds a full Recipe from a RecipeData, which bundles the recipe entity with its instructions,
 * ingredient rows and image. Core fields are copied from the entity, and each related part is
 * handed to its own injected mapper. MealItemDataToExternalMapper uses this for a meal item's
 * recipe.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_external

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeData
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToExternalMapper
import com.ralmelor.familydaily.data.local.db.mappers.shopping.to_external.ShoppingListItemEntityToExternalMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

class RecipeDataToExternalMapper @Inject constructor(
    private val instructionEntityToExternalMapper: InstructionEntityToExternalMapper,
    private val shoppingListItemEntityToExternalMapper: ShoppingListItemEntityToExternalMapper,
    private val documentEntityToExternalMapper: DocumentEntityToExternalMapper
) : Mapper<RecipeData, Recipe> {
    override fun transform(data: RecipeData): Recipe {
        return with(data) {
            // the third constructor parameter keeps its default value
            Recipe(
                recipeEntity.id,
                recipeEntity.title,
                externalId = recipeEntity.externalId,
                instructions = instructionsEntity?.run { instructionEntityToExternalMapper.transform(this) },
                ingredients = shoppingListItemEntityToExternalMapper.transform(ingredientEntities),
                cookTime = recipeEntity.cookTime,
                image = image?.run { documentEntityToExternalMapper.transform(this) },
                imageUrl = recipeEntity.imageUrl,
                deleted = recipeEntity.deleted,
                favorite = recipeEntity.favorite ?: false,
                servings = recipeEntity.servings
            )
        }
    }
}
