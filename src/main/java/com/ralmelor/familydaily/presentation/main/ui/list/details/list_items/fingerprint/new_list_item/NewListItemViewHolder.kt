/*
 * Drives the row for typing a new list entry. Tapping the placeholder asks the listener for enter
 * mode; in enter mode the title field submits trimmed text on the keyboard's Done action or when
 * it loses focus. A full bind redraws every part and keeps a single text watcher. The payload bind
 * reads the keys set by NewListItemDiffUtils and redraws only what changed, also moving focus and
 * the soft keyboard when enter mode flips.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.fingerprint.new_list_item

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.showSoftInput
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemListItemNewBinding
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.list.NewListItemUi

class NewListItemViewHolder(
        override val binding: ItemListItemNewBinding,
        private val listener: NewListItemUiListener
) : BaseViewHolder<ItemListItemNewBinding, NewListItemUi>(binding) {
    /**
     * Holds the watcher added by the latest full bind; it is null before the first one.
     */
    private var titleWatcher: TextWatcher? = null

    init {
        binding.title.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = binding.title.text.toString().trim()
                if (text.isNotBlank()) {
                    listener.onNewItem(text)
                    // Clearing the field fires the watcher, so onTitleChanged receives an empty
                    // string.
                    binding.title.text = null
                } else {
                    listener.changeEnterMode(false)
                }
                true
            } else {
                false
            }
        }
        binding.title.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val text = binding.title.text.toString().trim()
                if (text.isNotBlank()) {
                    listener.onNewItem(text)
                    binding.title.text = null
                }
            }
            // Reported on both gain and loss, after any submit above.
            listener.onFocusChanged(hasFocus)
        }
        // Only asks for enter mode; the views switch once a rebind delivers the new enterMode.
        binding.tapHereToAddListItem.setOnClickListener {
            listener.changeEnterMode(true)
        }
    }


    override fun onBind(item: NewListItemUi) {
        super.onBind(item)
        renderTitle()
        renderListType(item.enterMode, item.listType)
        renderIndexed(item.getIndexed())
        renderEnterMode(item.enterMode)
        // The watcher of the previous full bind is replaced, so each text change reaches
        // onTitleChanged once.
        titleWatcher?.let(binding.title::removeTextChangedListener)
        titleWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                listener.onTitleChanged(s.toString())
            }

        }
        binding.title.addTextChangedListener(titleWatcher)

    }

    override fun onBind(item: NewListItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        (payloads.firstOrNull() as? Bundle ?: return).run {
            if (containsKey("key_list_title")) renderTitle()
            // The list type affects both marker visibility and the number text, so both renderers
            // run; the same holds for the indexed key below.
            if (containsKey("key_list_type")) {
                renderListType(item.enterMode, item.listType)
                renderIndexed(item.getIndexed())
            }
            if (containsKey("key_list_indexed")) {
                renderIndexed(item.getIndexed())
                renderListType(item.enterMode, item.listType)
            }
            // Unlike the full bind, a flip of enter mode also moves focus: entering focuses the
            // field and shows the keyboard, and leaving hides it.
            if (containsKey("key_list_item_is_enter_mode")) {
                renderListType(item.enterMode, item.listType)
                renderEnterMode(item.enterMode)
                binding.title.apply {
                    if (item.enterMode) {
                        requestFocus()
                        showSoftInput()
                    } else {
                        hideSoftInput()
                    }
                }
            }
        }
    }


    private fun renderTitle() {
        binding.apply {
            // Skipping setText when the field already shows the title avoids moving the cursor and
            // firing the watcher, which would call onTitleChanged again.
            if (title.text.toString() != item.title) {
                title.setText(item.title)
                if (title.hasFocus()) {
                    // The cursor goes to the end of the text, for example to position 5 for a
                    // five-character title.
                    title.setSelection(item.title.length)
                }
            }
        }
    }

    /**
     * Each marker is visible only in enter mode and when its ListType flag is true; outside enter
     * mode all three are gone.
     */
    private fun renderListType(enterMode: Boolean, listType: ListType) {
        binding.apply {
            listTypeCheck.visibleIfTrueGoneOtherwise(enterMode && listType.isCheck)
            listTypeNumbers.visibleIfTrueGoneOtherwise(enterMode && listType.isNumbers)
            listTypeDots.visibleIfTrueGoneOtherwise(enterMode && listType.isDots)
        }
    }

    private fun renderIndexed(indexed: String) {
        binding.apply {
            listTypeNumbers.text = indexed
        }
    }

    private fun renderEnterMode(enterMode: Boolean) {
        binding.apply {
            // The title field and the tap-here placeholder are always in opposite visibility
            // states.
            title.visibleIfTrueGoneOtherwise(enterMode)
            tapHereToAddListItem.visibleIfTrueGoneOtherwise(!enterMode)
        }
    }


    override fun onViewDetached() {
        super.onViewDetached()
        // If the field had focus, clearing it runs the focus listener, which submits any non-blank
        // text before the row goes away.
        binding.title.clearFocus()
    }

}
