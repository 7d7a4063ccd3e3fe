/*
 * Turns one Spoonacular instruction block into a step-type Instructions model with a fresh random
 * id. Step texts keep the order received and are not sorted by number, null texts are dropped, and
 * a null steps list makes requireNotNull throw IllegalArgumentException.
 */
package com.ralmelor.familydaily.data.remote.spoonacular.mapper.to_external

import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.spoonacular.data.network.models.NetworkSpoonacularInstructions
import com.ralmelor.familydaily.utils.randomId
import javax.inject.Inject

class NetworkSpoonacularInstructionsToExternalMapper @Inject constructor() :
    Mapper<NetworkSpoonacularInstructions, Instructions> {
    override fun transform(data: NetworkSpoonacularInstructions): Instructions {
        requireNotNull(data.steps)
        return Instructions(
            id = randomId(),
            type = InstructionType.STEP,
            texts = data.steps?.mapNotNull { it.step }?.toMutableList() ?: mutableListOf()
        )
    }
}
