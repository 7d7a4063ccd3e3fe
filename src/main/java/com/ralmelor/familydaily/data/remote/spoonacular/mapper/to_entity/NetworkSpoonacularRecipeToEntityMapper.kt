package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularRecipe
import com.ralmelor.familydaily.utils.randomId

import javax.inject.Inject

/**
 * Spoonacular recipe to entity mapper
 */
class NetworkSpoonacularRecipeToEntityMapper @Inject constructor() :
    Mapper<NetworkSpoonacularRecipe, RecipeEntity> {

    /**
     * Builds a recipe with a fresh local id, keeping the Spoonacular id as recipeOriginalId.
     */
    override fun transform(data: NetworkSpoonacularRecipe): RecipeEntity {
        // Both checks throw IllegalArgumentException on a missing id or title, so a recipe is
        // never stored without either.
        requireNotNull(data.id)
        requireNotNull(data.title)
        // rating, category and instructions start null and are left for other code to fill.
        return RecipeEntity(
            id = randomId(),
            name = data.title ?: "",
            rating = null,
            recipeOriginalId = data.id.toString(),
            time = data.readyInMinutes,
            image = data.image,
            category = null,
            instructions = null,
            nbServings = data.servings
        )
    }
}
