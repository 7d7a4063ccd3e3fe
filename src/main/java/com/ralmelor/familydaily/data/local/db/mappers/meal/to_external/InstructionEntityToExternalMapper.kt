/*
 * Converts an InstructionsEntity into the Instructions model, keeping its id and type and copying
 * texts into a new mutable list, so edits to the model's list never touch the entity's list.
 */
package com.ralmelor.familydaily.data.local.db.mappers.meal.to_external

import com.ralmelor.familydaily.data.local.db.entities.recipe.InstructionsEntity
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.meal.Instructions
import javax.inject.Inject

class InstructionEntityToExternalMapper @Inject constructor() : Mapper<InstructionsEntity, Instructions> {
    override fun transform(data: InstructionsEntity): Instructions {
        return with(data) {
            Instructions(id, type, texts.toMutableList())
        }
    }
}
