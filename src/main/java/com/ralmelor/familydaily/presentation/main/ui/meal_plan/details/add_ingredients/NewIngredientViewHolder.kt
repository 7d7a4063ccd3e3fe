/*
 * Binds the field for typing a new ingredient name and reports the draft and the finished name
 * upward. The init block wires focus loss, the done action and a first text watcher. Each full
 * onBind writes the item's name in and swaps that watcher for a new one kept in the watcher field.
 * The payload bind rewrites the name only when the diff flagged it, and the callbacks carry text
 * but no item id.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.ralmelor.familydaily.databinding.ItemIngredientNewBinding
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.recipe.NewIngredientUi

/**
 * ViewHolder for new ingredient
 *
 * @param binding View binding
 */
class NewIngredientViewHolder(
    override val binding: ItemIngredientNewBinding,
    private val onTitleChanged: (String) -> Unit,
    private val onNewItem: (String) -> Unit,
) : BaseViewHolder<ItemIngredientNewBinding, NewIngredientUi>(binding) {

    /**
     * Holds the watcher currently attached to the field so the next full bind can remove it before
     * adding another.
     */
    private var watcher: TextWatcher? = null

    init {
        binding.name.setOnFocusChangeListener { _, isFocus ->
            if (isFocus.not()) {
                // Focus loss sends the untrimmed text, unlike the trimmed text from the watcher.
                onTitleChanged(binding.name.text.toString())
            }
        }
        binding.name.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Trimmed so that "  Salt " reaches onNewItem as "Salt".
                val name = binding.name.text.toString().trim()
                onNewItem(name)
                true
            } else {
                false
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
                    onTitleChanged(s.toString().trim())
                }
            }.also { watcher = it }
        )
    }

    override fun onBind(item: NewIngredientUi) {
        super.onBind(item)
        renderName()
        // Replaces the previous watcher on every full bind, so each edit calls onTitleChanged once.
        watcher?.let { binding.name.removeTextChangedListener(it) }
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
                    onTitleChanged(s.toString().trim())
                }
            }.also { watcher = it }
        )
    }

    override fun onBind(item: NewIngredientUi, payloads: List<Any>) {
        super.onBind(item, payloads)

        // Without a Bundle as the first payload, nothing beyond the base bind runs.
        val diff = payloads.firstOrNull() as? Bundle ?: return

        fun renderTitle() {
            if (!diff.containsKey(NewIngredientUiDiffUtil.KEY_NEW_INGREDIENT_NAME_PAYLOADS_TITLE)) return
            renderName()
        }

        renderTitle()
    }

    override fun onViewDetached() {
        binding.name.clearFocus()
    }

    private fun renderName() {
        // Rewrites the field only when it differs from the item's name, which keeps the cursor in
        // place during typing; typed "Salt " against item name "Salt" is replaced.
        if (binding.name.text.toString() != item.name) {
            binding.name.setText(item.name)
            // setText puts the cursor at the start, so a focused field moves it to the end, index
            // 4 for "Salt".
            if (binding.name.hasFocus()) {
                binding.name.setSelection(item.name.length)
            }
        }
    }
}
