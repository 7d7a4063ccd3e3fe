/*
 * Builds a Recipe from the recipe row alone, copying its scalar fields and turning a null favorite
 * flag into false.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_external

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

class RecipeEntityToExternalMapper @Inject constructor() : Mapper<RecipeEntity, Recipe> {
    override fun transform(recipeEntity: RecipeEntity): Recipe {
        return with(recipeEntity) {
            // the third constructor parameter keeps its default value
            Recipe(
                    id,
                    title,
                    externalId = externalId,
                    instructions = null,
                    ingredients = null,
                    cookTime = cookTime,
                    image = null,
                    imageUrl = imageUrl,
                    deleted = deleted,
                    favorite = favorite ?: false,
                    servings = servings
            )
        }
    }
}
