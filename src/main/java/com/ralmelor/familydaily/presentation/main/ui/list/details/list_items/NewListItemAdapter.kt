/*
 * Renders the row used to add new list items, switching between a tap-here prompt and a text
 * field. Pressing Done with text passes the trimmed value to onNewItem and clears the field.
 * Pressing Done on blank text, or tapping the prompt, calls changeEnterMode instead. Rows
 * re-render fully on a plain bind, or selectively through Bundle payloads that carry the list
 * type, the number text or the enter-mode flag. Both the list-type markers and the field
 * visibility depend on the enter mode.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.showSoftInput
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemListItemNewBinding
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ext.setOnSingleClickListener
import com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item.NewListItemDiffUtils
import com.ralmelor.familydaily.ui.model.list.NewListItemUi

class NewListItemAdapter(
    private val onNewItem: (String) -> Unit,
    private val changeEnterMode: () -> Unit
) : ListAdapter<NewListItemUi, NewListItemAdapter.NewListItemViewHolder>(NewListItemDiffUtils) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewListItemViewHolder {
        val itemBinding =
            ItemListItemNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewListItemViewHolder(itemBinding)
    }

    override fun onBindViewHolder(
        holder: NewListItemViewHolder,
        position: Int
    ) {
        val ui = getItem(position)
        holder.bind(ui)
    }

    /**
     * Only the first payload is examined, and a non-Bundle payload renders nothing. Keys are
     * checked in the order list type, indexed, enter mode, so a bundle holding several keys
     * updates only the first one found.
     */
    override fun onBindViewHolder(holder: NewListItemViewHolder, position: Int, payloads: MutableList<Any>) {
        val ui = getItem(position)
        if (payloads.isNotEmpty()) {
            val payload = payloads.first() as? Bundle
            payload?.apply {
                if (this.containsKey("key_list_type")) {
                    val listType = this.getParcelable<ListType>("key_list_type")
                    listType?.let {
                        // The new list type is combined with the item's current enter mode,
                        // because markers only show while entering.
                        holder.renderListType(ui.enterMode, listType)
                    }
                    return
                } else if (this.containsKey("key_list_indexed")) {
                    val listIndexed = this.getString("key_list_indexed")
                    listIndexed?.let {
                        holder.renderIndexed(it)
                    }
                    return
                } else if (this.containsKey("key_list_item_is_enter_mode")) {
                    val isEnterMode = this.getBoolean("key_list_item_is_enter_mode")
                    holder.renderListType(isEnterMode, ui.listType)
                    holder.renderEnterMode(isEnterMode)
                }
            }
        } else {
            holder.bind(ui)
        }
    }


    inner class NewListItemViewHolder(private val binding: ItemListItemNewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.title.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    val value = binding.title.text.toString().trim()
                    if (value.isNotBlank()) {
                        onNewItem(value)
                        // The field is cleared but stays in enter mode, so the next item can be
                        // typed straight away.
                        binding.title.setText(null)
                    } else {
                        // Done on blank or whitespace-only text leaves the decision to
                        // changeEnterMode instead of adding an item.
                        changeEnterMode()
                    }
                    return@setOnEditorActionListener true
                }

                return@setOnEditorActionListener false
            }

            binding.tapHereToAddListItem.setOnSingleClickListener {
                changeEnterMode()
            }
        }

        fun bind(item: NewListItemUi) {
            renderListType(item.enterMode,item.listType)
            renderIndexed(item.getIndexed())
            renderEnterMode(item.enterMode)
        }


        fun renderListType(isEnterMode: Boolean, listType: ListType) {
            with(binding) {
                // Each marker needs both enter mode and its own list-type flag. Outside enter
                // mode, all three are gone.
                listTypeCheck.visibleIfTrueGoneOtherwise(isEnterMode && listType.isCheck)
                listTypeNumbers.visibleIfTrueGoneOtherwise(isEnterMode && listType.isNumbers)
                listTypeDots.visibleIfTrueGoneOtherwise(isEnterMode && listType.isDots)
            }
        }

        fun renderIndexed(indexed: String) {
            // This writes into the numbers marker, which is shown only for numbered lists in enter
            // mode.
            binding.listTypeNumbers.text = indexed
        }

        fun renderEnterMode(isEnterMode: Boolean) {
            with(binding) {
                title.visibleIfTrueGoneOtherwise(isEnterMode)
                tapHereToAddListItem.visibleIfTrueGoneOtherwise(!isEnterMode)

                // Entering the mode focuses the field and opens the keyboard. Leaving it hides the
                // keyboard, so it doesn't stay up over the prompt.
                if (isEnterMode) {
                    title.requestFocus()
                    title.showSoftInput()
                } else {
                    title.hideSoftInput()
                }
            }

        }


    }
}
