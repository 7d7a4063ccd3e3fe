/*
 * Keeps an editable ingredient name field in step with its IngredientUi item and reports changes
 * upward. The listeners set in init read the bound item when an event fires, so they follow
 * whatever item is bound. A full onBind writes the item's name into the field, while the payload
 * bind does so only when the diff flagged a name change.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.ralmelor.familydaily.databinding.ItemIngredientAddBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.recipe.IngredientUi

/**
 * ViewHolder for ingredients
 *
 * @param binding View binding
 */
class IngredientViewHolder(
    override val binding: ItemIngredientAddBinding,
    private val onTitleChanged: (String, String) -> Unit,
    private val onExpandButtonClick: (String) -> Unit,
) : BaseViewHolder<ItemIngredientAddBinding, IngredientUi>(binding) {

    init {
        binding.name.setOnFocusChangeListener { _, isFocus ->
            if (isFocus.not()) {
                // Focus loss sends the raw text, while the watcher below sends trimmed text; both
                // carry the bound item's id.
                onTitleChanged(item.id, binding.name.text.toString())
            }
        }
        binding.name.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Fires on each edit and also when renderName calls setText, because setText
                    // notifies attached watchers.
                    onTitleChanged(item.id, s.toString().trim())
                }
            }
        )
        binding.expand.setOnClickListener { onExpandButtonClick(item.id) }
    }

    override fun onBind(item: IngredientUi) {
        super.onBind(item)
        renderName()
        binding.expand.setOnClickListener { onExpandButtonClick(item.id) }
    }

    override fun onBind(item: IngredientUi, payloads: List<Any>) {
        super.onBind(item, payloads)

        // Without a Bundle as the first payload, nothing beyond the base bind runs.
        val diff = payloads.firstOrNull() as? Bundle ?: return

        fun renderTitle() {
            if (!diff.containsKey(ItemIngredientUiDiffUtil.KEY_INGREDIENT_NAME_PAYLOADS_TITLE)) return
            renderName()
        }

        renderTitle()
    }

    override fun onViewDetached() {
        binding.name.clearFocus()
    }

    private fun renderName() {
        // Skipping setText when the text already matches keeps the cursor where the user left it;
        // typed "Salt " against item name "Salt" is replaced, dropping the space.
        if (binding.name.text.toString() != item.name) {
            binding.name.setText(item.name)
            if (binding.name.hasFocus()) {
                // setText puts the cursor at the start, so a focused field moves it to the end,
                // index 4 for "Salt".
                binding.name.setSelection(item.name.length)
            }
        }
    }
}
