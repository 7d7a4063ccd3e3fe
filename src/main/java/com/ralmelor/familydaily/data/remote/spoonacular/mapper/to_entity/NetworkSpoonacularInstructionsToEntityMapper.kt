/*
 * Maps one Spoonacular instruction block to a single STEP-typed InstructionsEntity with a fresh
 * random id and an empty recipeId.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_entity

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularInstructions
import com.ralmelor.familydaily.utils.randomId

import javax.inject.Inject

/**
 * Spoonacular instructions to entity mapper
 */
class NetworkSpoonacularInstructionsToEntityMapper @Inject constructor() :
    Mapper<NetworkSpoonacularInstructions, InstructionsEntity> {

    override fun transform(data: NetworkSpoonacularInstructions): InstructionsEntity {
        // A null steps list throws IllegalArgumentException.
        requireNotNull(data.steps)
        // Steps whose text is null are dropped, so texts keeps the order of the remaining steps.
        return InstructionsEntity(
            id = randomId(),
            recipeId = "",
            type = InstructionType.STEP,
            texts = data.steps?.mapNotNull { it.step }
                ?: emptyList()
        )
    }

}
