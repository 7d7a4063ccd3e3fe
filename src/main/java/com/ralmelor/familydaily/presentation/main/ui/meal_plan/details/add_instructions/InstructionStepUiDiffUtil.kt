/*
 * Tells RecyclerView which instruction steps match and what changed between them. Steps match by
 * their 1-based index and are equal by data equality. For a changed match it returns a Bundle
 * naming what changed, which InstructionStepViewHolder reads to redraw only the index or only the
 * text.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

object InstructionStepUiDiffUtil : DiffUtil.ItemCallback<InstructionStepUi>() {

    const val KEY_INSTRUCTION_STEP_PAYLOADS_INDEX =
        "key_instruction_step_payloads_index"
    const val KEY_INSTRUCTION_STEP_PAYLOADS_TITLE =
        "key_ingredient_step_payloads_title"

    override fun areItemsTheSame(
        oldItem: InstructionStepUi,
        newItem: InstructionStepUi
    ): Boolean {
        return oldItem.index == newItem.index
    }

    override fun areContentsTheSame(
        oldItem: InstructionStepUi,
        newItem: InstructionStepUi
    ): Boolean {
        return oldItem == newItem
    }

    override fun getChangePayload(oldItem: InstructionStepUi, newItem: InstructionStepUi): Any? {
        val isPositionChanged = oldItem.index != newItem.index
        val isTitleChanged = oldItem.text != newItem.text
        // The index change is checked first, so when both differ only the index key is sent.
        return when {
            isPositionChanged -> bundleOf(
                KEY_INSTRUCTION_STEP_PAYLOADS_INDEX to newItem.index
            )
            isTitleChanged -> bundleOf(
                KEY_INSTRUCTION_STEP_PAYLOADS_TITLE to newItem.index
            )
            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
