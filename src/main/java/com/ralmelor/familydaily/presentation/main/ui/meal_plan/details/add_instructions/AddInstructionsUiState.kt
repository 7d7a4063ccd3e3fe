/*
 * Screen state for the instructions editor: the numbered steps and joined text of the same texts,
 * the chosen type, and the saved result once set.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import com.ralmelor.familydaily.enums.InstructionType
import com.ralmelor.familydaily.model.meal.Instructions
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

data class AddInstructionsUiState(
    val steps: List<InstructionStepUi>? = null,
    val text: String? = null,
    val type: InstructionType = InstructionType.TEXT,
    val saved: Instructions? = null
)
