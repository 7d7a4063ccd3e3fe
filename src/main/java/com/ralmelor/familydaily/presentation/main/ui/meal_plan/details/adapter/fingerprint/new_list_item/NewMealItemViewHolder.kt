/*
 * Binds an editable entry row. Typing reports the trimmed title for the row's meal type, and
 * pressing Done or leaving the field submits the title and clears the field. Full binds draw both
 * index and title, while partial binds read the differ's bundle and redraw only the field it
 * names.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.new_list_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import com.ralmelor.familydaily.databinding.ItemMealItemNewBinding
import com.ralmelor.familydaily.enums.MealType
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.meal.details.NewMealItemUi
import com.ralmelor.familydaily.ui.model.meal.details.dot

class NewMealItemViewHolder(
    override val binding: ItemMealItemNewBinding,
    private val onNewMealItem: (type: MealType, title: String) -> Unit,
    private val onTitleChanged: (type: MealType, title: String) -> Unit,
) : BaseViewHolder<ItemMealItemNewBinding, NewMealItemUi>(binding) {

    init {
        binding.title.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every text change, including setText from renderTitle and the clearing
            // after a submit, which reports an empty title.
            override fun afterTextChanged(s: Editable?) {
                val title = binding.title.text.toString().trim()
                onTitleChanged.invoke(item.mealType, title)
            }
        })
        binding.title.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    val title = binding.title.text.toString().trim()
                    // A blank title is not submitted, but Done is still consumed by returning
                    // true.
                    if (title.isNotBlank()) {
                        onNewMealItem.invoke(item.mealType, title)
                        binding.title.text = null
                    }
                    true
                }

                else -> false
            }
        }
        // Unlike Done, losing focus submits even a blank title and always clears the field.
        binding.title.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val title = binding.title.text.toString().trim()
                onNewMealItem.invoke(item.mealType, title)
                binding.title.text = null
            }
        }
    }

    override fun onBind(item: NewMealItemUi) {
        super.onBind(item)
        renderIndex()
        renderTitle()
    }

    override fun onBind(item: NewMealItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        (payloads.firstOrNull() as? Bundle)?.let { bundle ->
            if (bundle.containsKey(NewMealItemDiffUtils.KEY_NEW_MEAL_ITEM_PAYLOADS_INDEX_KEY)) {
                renderIndex()
            } else if (bundle.containsKey(NewMealItemDiffUtils.KEY_NEW_MEAL_ITEM_PAYLOADS_TITLE_KEY)) {
                renderTitle()
            }
        }
    }

    private fun renderIndex() {
        binding.index.text = item.index.dot()
    }

    private fun renderTitle() {
        binding.title.apply {
            // Skipping equal text keeps setText from resetting the cursor and firing the watcher
            // again while the user types. The cursor moves to the end only when the field has
            // focus.
            if (text.toString() != item.title) {
                setText(item.title)
                if (hasFocus()) {
                    setSelection(item.title.length)
                }
            }
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()
        // If the field had focus, dropping it here fires the focus listener, so pending text is
        // submitted before the row is reused.
        binding.title.clearFocus()
    }
}
