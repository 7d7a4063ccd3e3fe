/*
 * Binds one meal item row with an editable title and an expand button, and reports edits and
 * clicks upward by the item's id. The listeners are set once in init and read item, the MealItemUi
 * held by BaseViewHolder, so they always report the row bound at that moment. A full bind draws
 * the index and title. A partial bind, driven by the Bundle from MealItemUiDiffUtil, redraws the
 * index and redraws the title only when its key is present.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.ralmelor.familydaily.databinding.ItemMealItemBinding
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_item.MealItemUiDiffUtil.KEY_MEAL_ITEM_PAYLOADS_TITLE
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.meal.details.MealItemUi
import com.ralmelor.familydaily.ui.model.meal.details.dot

class MealItemViewHolder(
    override val binding: ItemMealItemBinding,
    private val onTitleChanged: (id: String, text: String) -> Unit,
    private val onExpandButtonClick: (id: String) -> Unit,
) : BaseViewHolder<ItemMealItemBinding, MealItemUi>(binding){


    init {
        // Losing focus reports the text untrimmed, while each keystroke reports it trimmed, so the
        // last value sent after editing may keep surrounding spaces.
        binding.title.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onTitleChanged(item.id, binding.title.text.toString())
        }
        binding.title.addTextChangedListener(object : TextWatcher {
            // This also fires when renderTitle calls setText, so a title pushed in from the model
            // is reported back through onTitleChanged.
            override fun afterTextChanged(s: Editable?) = onTitleChanged(item.id, s.toString().trim())
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.expand.setOnClickListener {
            onExpandButtonClick(item.id)
        }
    }

    override fun onBind(item: MealItemUi) {
        super.onBind(item)
        renderIndex()
        renderTitle()
    }

    override fun onBind(item: MealItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // partial binding
        when (payloads.first()) {
            is Bundle -> {
                // The index carries no key, and a row moves when an earlier one goes, so it is
                // always redrawn.
                renderIndex()
                if ((payloads.first() as Bundle).containsKey(KEY_MEAL_ITEM_PAYLOADS_TITLE)) renderTitle()
            }
            else -> {}
        }
    }

    /**
     * Clearing focus here runs the focus listener, so the current title is reported as the row is
     * detached.
     */
    override fun onViewDetached() {
        binding.title.clearFocus()
    }

    private fun renderTitle() = binding.run {
        // Skips setText when the text already matches, so a title echoed back while typing neither
        // resets the cursor nor fires the watcher again.
        if (title.text.toString() != item.title) {
            title.setText(item.title)
            // Keeps an edited field's cursor at the end, for example at position 5 for a
            // five-character title.
            if (title.hasFocus()) {
                title.setSelection(item.title.length)
            }
        }
    }

    fun renderIndex() = binding.run {
        index.text = item.index.dot()
    }
}
