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
     * Builds a recipe with a fresh local id, keeping the Spoonacular id as externalId.
     */
    override fun transform(data: NetworkSpoonacularRecipe): RecipeEntity {
        // Both checks throw IllegalArgumentException on a missing id or title, so a recipe is
        // never stored without either.
        requireNotNull(data.id)
        requireNotNull(data.title)
        // A new recipe has no parent and is neither deleted nor a favorite.
        return RecipeEntity(
            id = randomId(),
            title = data.title ?: "",
            parentId = null,
            externalId = data.id.toString(),
            cookTime = data.readyInMinutes,
            imageUrl = data.image,
            deleted = false,
            favorite = false,
            servings = data.servings
        )
    }
}
