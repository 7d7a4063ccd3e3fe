/*
 * Plugs instruction steps into the shared item adapter. It claims any InstructionStepUi item,
 * builds an InstructionStepViewHolder on the item_instruction binding, and supplies
 * InstructionStepUiDiffUtil for list diffs. The three callbacks are not used here; they pass
 * unchanged to every view holder it creates.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import android.view.LayoutInflater
import android.view.ViewGroup

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemInstructionBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.adapter.ItemFingerprint
import com.ralmelor.familydaily.ui.model.adapter.Item
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

class InstructionStepFingerprint(
    private val onTextChanged: (Int, String) -> Unit,
    private val onAddNew: (Int, String) -> Unit,
    private val onRemove: (Int) -> Unit
) : ItemFingerprint<ItemInstructionBinding, InstructionStepUi> {
    override fun isRelativeItem(item: Item): Boolean {
        return item is InstructionStepUi
    }

    override fun getViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<ItemInstructionBinding, InstructionStepUi> {
        // Inflates without attaching to parent, since the RecyclerView attaches the item view
        // itself.
        return InstructionStepViewHolder(
            ItemInstructionBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            onTextChanged,
            onAddNew,
            onRemove
        )
    }

    override fun getDiffUtil(): InstructionStepUiDiffUtil {
        return InstructionStepUiDiffUtil
    }

    override fun getLayoutId(): Int {
        return R.layout.item_instruction
    }
}
