/*
 * Binds one editable instruction step and turns user input into view model calls. Typing updates
 * the step text, clearing the text removes the step, the Done key inserts an empty step after this
 * one, and losing focus reports the text again. Redraws set settingText so the watcher ignores
 * programmatic changes, and payload binds redraw only the part named in the bundle.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import com.ralmelor.familydaily.databinding.ItemInstructionBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.meal.details.dot
import com.ralmelor.familydaily.ui.model.recipe.InstructionStepUi

class InstructionStepViewHolder(
    override val binding: ItemInstructionBinding,
    private val onTitleChanged: (Int, String) -> Unit,
    private val onAddNew: (Int, String) -> Unit,
    private val onRemove: (Int) -> Unit
) : BaseViewHolder<ItemInstructionBinding, InstructionStepUi>(binding) {
    /**
     * True only while renderText calls setText, so afterTextChanged does not echo the view model's
     * own text back as an edit or a delete.
     */
    private var settingText = false

    init {
        binding.text.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                onTitleChanged(item.index - 1, binding.text.text.toString())
            }
        }
        binding.text.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // item.index is 1-based, so used as a 0-based position it inserts right after this
                // step: Done on step 2 adds at list position 2, which becomes the third step.
                onAddNew(item.index, "")
                true
            } else false
        }
        binding.text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (settingText) return
                if (binding.text.text.isEmpty()) {
                    onRemove(item.index - 1)
                } else {
                    onTitleChanged(item.index - 1, s.toString().trim())
                }
            }
        })
    }

    override fun onBind(item: InstructionStepUi) {
        super.onBind(item)
        renderIndex()
        renderText()
    }


    override fun onBind(item: InstructionStepUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        val bundle = payloads.firstOrNull() as? Bundle ?: return

        when {
            bundle.containsKey(InstructionStepUiDiffUtil.KEY_INSTRUCTION_STEP_PAYLOADS_INDEX) -> {
                renderIndex()
            }
            bundle.containsKey(InstructionStepUiDiffUtil.KEY_INSTRUCTION_STEP_PAYLOADS_TITLE) -> {
                renderText()
            }
        }
    }

    fun renderIndex() {
        binding.index.text = item.index.dot()
    }

    private fun renderText() {
        if (binding.text.text.toString() != item.text) {
            settingText = true
            binding.text.setText(item.text)
            settingText = false
            // Keeps the cursor at the end after replacing the text of the field being typed in.
            if (binding.text.hasFocus()) {
                binding.text.setSelection(
                    item.text.length
                )
            }
        }

        // An empty step, such as one just added by Done, takes focus so the user can type into it.
        if (item.text.isEmpty()) {
            binding.text.requestFocus()
        }
    }

    override fun onViewDetached() {
        binding.text.clearFocus()
    }
}
