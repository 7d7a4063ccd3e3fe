/*
 * Shows a recipe's instruction steps as numbered rows. ListAdapter diffs each new list against the
 * old one with InstructionsStepsDiffUtils. For every visible position, the holder writes the step
 * number and the step text into its row.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.recipes.recipe_details.tabs.instructions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralmelor.familydaily.databinding.ItemInstructionStepBinding
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

class InstructionsStepsAdapter :
    ListAdapter<InstructionStepUi, InstructionsStepsAdapter.InstructionsStepViewHolder>(
        InstructionsStepsDiffUtils
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstructionsStepViewHolder =
        InstructionsStepViewHolder(
            ItemInstructionStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: InstructionsStepViewHolder, position: Int) =
        holder.onBind(
            getItem(position)
        )

    inner class InstructionsStepViewHolder(
        private val binding: ItemInstructionStepBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun onBind(item: InstructionStepUi) {
            binding.run {
                // The index is an Int, so it is turned into a String before being set. Passing the
                // Int straight to setText would be read as a string resource id.
                step.text = item.index.toString()
                text.text = item.text
            }
        }
    }
}
