/*
 * Shows each custom color as a row with a swatch, an editable title and a tap mask, diffing lists
 * through CustomColorUiDiffUtil. Title edits and taps report the row's hex through the constructor
 * callbacks. A payload-only update switches edit mode on an already bound row without resetting
 * its text. Each view holder keeps the last item it was given, so its listeners, created once,
 * know which color they act on.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.pickers.custom_color

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.crazylegend.view.hideSoftInput
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemEventColorBinding
import com.ralmelor.familydaily.ui.model.CustomColorUi

class CustomColorsAdapter(
    val onTitleChanged: (hex: String, title: String) -> Unit,
    private var onSelect: ((hex: String) -> Unit)? = null,
) : ListAdapter<CustomColorUi, CustomColorsAdapter.CustomColorViewHolder>(
    CustomColorUiDiffUtil
) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomColorViewHolder {
        val binding =
            ItemEventColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomColorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomColorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(holder: CustomColorViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)

        if (payloads.isEmpty())
            holder.bind(getItem(position))
        else {
            // Only the first payload is read; anything other than a Bundle leaves the row as the
            // base bind left it.
            val model = payloads[0] as? Bundle ?: return
            model.run {
                if (containsKey(CustomColorUiDiffUtil.KEY_CUSTOM_COLOR_PAYLOADS_IS_EDIT_MODE)) {
                    holder.renderEditMode(getBoolean(CustomColorUiDiffUtil.KEY_CUSTOM_COLOR_PAYLOADS_IS_EDIT_MODE))
                }
            }
        }
    }

    inner class CustomColorViewHolder(
        private val binding: ItemEventColorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set by bind before any listener can use it; the listeners read it on every event, so a
         * recycled holder reports the color it shows now.
         */
        lateinit var item: CustomColorUi

        init {
            binding.title.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    onTitleChanged(item.hex, s.toString())
                }
            })

            binding.mask.setOnClickListener {
                onSelect?.invoke(item.hex)
            }

        }

        fun bind(item: CustomColorUi) {
            // Assigned before setText, because setText fires the text watcher, which reads
            // item.hex.
            this.item = item
            binding.color.setBackgroundColor(Color.parseColor(item.hex))
            binding.title.setText(item.title)
            renderEditMode(item.isEditing)
        }

        fun renderEditMode(isEditing: Boolean) {
            item.isEditing = isEditing
            // The mask is shown outside edit mode, where its taps select the color, and hidden
            // while editing.
            binding.mask.visibleIfTrueGoneOtherwise(!isEditing)
            if (!isEditing && binding.title.hasFocus()) {
                binding.title.clearFocus()
                binding.title.hideSoftInput()
            }
        }
    }
}
