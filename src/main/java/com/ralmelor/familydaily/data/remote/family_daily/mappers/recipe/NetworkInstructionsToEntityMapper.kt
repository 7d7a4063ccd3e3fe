/*
 * Converts a network recipe's instructions into a local instructions entity, or returns null when
 * the recipe has none.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.recipe

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkRecipe
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.utils.randomId
import javax.inject.Inject

class NetworkInstructionsToEntityMapper @Inject constructor() : Mapper<NetworkRecipe, InstructionsEntity?> {

    override fun transform(data: NetworkRecipe): InstructionsEntity? {
        if (data.instructions == null)
            return null

        val instruction = data.instructions

        // randomId makes a fresh id on each call, so mapping the same recipe twice gives entities
        // with different ids. Recipe id, type and texts must be non-null.
        return InstructionsEntity(
            id = randomId(),
            recipeId = requireNotNull(data.id),
            type = InstructionType.toInstructionType(requireNotNull(instruction.type)),
            texts = requireNotNull(instruction.texts).orEmpty()
        )
    }
}
