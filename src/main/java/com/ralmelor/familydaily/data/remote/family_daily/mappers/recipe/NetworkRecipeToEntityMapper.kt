/*
 * Copies a network recipe's own fields onto a local recipe entity. Ingredients, instructions and
 * image are handled by the savable recipe mapper.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class NetworkRecipeToEntityMapper @Inject constructor() : Mapper<NetworkRecipe, RecipeEntity> {

    override fun transform(data: NetworkRecipe): RecipeEntity {
        // Only id and title are required and throw when missing. Every other field passes through
        // unchanged, nulls included.
        return RecipeEntity(
            id = requireNotNull(data.id),
            title = requireNotNull(data.title),
            parentId = data.parentId,
            externalId = data.externalId,
            cookTime = data.cookTime,
            imageUrl = data.imageUrl,
            deleted = data.deleted,
            favorite = data.favorite,
            servings = data.servings
        )
    }
}
