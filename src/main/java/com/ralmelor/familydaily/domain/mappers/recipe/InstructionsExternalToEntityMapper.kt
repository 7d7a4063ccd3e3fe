/*
 * Builds the instructions row for a recipe, linking the instructions to the recipe id. It fails
 * fast when the recipe id, the instructions, or their id or type is missing.
 */
package com.ralmelor.familydaily.domain.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Recipe
import javax.inject.Inject

/**
 * Performs the required "null-check" conversion from [Recipe] to [InstructionsEntity], which
 * represents the instructions for a [Recipe] object.
 */
class InstructionsExternalToEntityMapper @Inject constructor() : Mapper<Recipe, InstructionsEntity> {

    override fun transform(data: Recipe): InstructionsEntity {
        return with(data.instructions) {
            // Each check throws IllegalArgumentException on a null value, so the constructor below
            // only runs with these fields present. The texts field is passed through unchecked.
            requireNotNull(data.id)
            requireNotNull(this)
            requireNotNull(this?.id)
            requireNotNull(this?.type)
            InstructionsEntity(
                id = this.id,
                recipeId = data.id,
                type = this.type,
                texts = this.texts
            )
        }
    }
}
