package com.ralmelor.familydaily.domain.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.RecipeEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

/**
 * The purpose of this is to perform a basic orientation of the [Recipe] object to become the
 * [RecipeEntity] representation, where needed. This is a basic foundation that is combined as
 * the overall "save" object [SavableRecipe].
 */
class RecipeExternalToEntityMapper @Inject constructor() : Mapper<Recipe, RecipeEntity> {

    /**
     * Both id and title are required; a missing one throws IllegalArgumentException before the
     * entity is built.
     */
    override fun transform(data: Recipe): RecipeEntity {
        requireNotNull(data.id)
        requireNotNull(data.title)

        return with(data) {
            RecipeEntity(
                id = id!!,
                title = title!!,
                parentId = parentId,
                externalId = externalId,
                cookTime = cookTime,
                imageUrl = imageUrl,
                deleted = deleted,
                favorite = favorite,
                servings = servings
            )
        }
    }
}
