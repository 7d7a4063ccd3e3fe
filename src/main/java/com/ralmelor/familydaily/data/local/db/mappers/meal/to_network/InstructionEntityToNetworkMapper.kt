/*
 * Converts a stored instructions entity into the network instructions model.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_network

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.meal.NetworkInstructions
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class InstructionEntityToNetworkMapper @Inject constructor() : Mapper<InstructionsEntity, NetworkInstructions> {
    /**
     * The network type is the raw value inside the entity's type wrapper, and the text list passes
     * through unchanged.
     */
    override fun transform(data: InstructionsEntity): NetworkInstructions = NetworkInstructions(
        type = data.type.type,
        texts = data.texts
    )
}
