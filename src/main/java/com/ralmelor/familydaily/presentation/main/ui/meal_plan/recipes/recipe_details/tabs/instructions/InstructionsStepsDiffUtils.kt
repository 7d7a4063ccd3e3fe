/*
 * Decides how lists of instruction steps are diffed: the step index identifies a row, and full
 * equality decides whether that row must rebind.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.instructions

import androidx.recyclerview.widget.DiffUtil
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

object InstructionsStepsDiffUtils : DiffUtil.ItemCallback<InstructionStepUi>() {

    override fun areItemsTheSame(oldItem: InstructionStepUi, newItem: InstructionStepUi): Boolean =
        oldItem.index == newItem.index

    override fun areContentsTheSame(oldItem: InstructionStepUi, newItem: InstructionStepUi): Boolean =
        oldItem == newItem
}
