/*
 * Shows a dialog's buttons as rows in a RecyclerView, with one view-holder type per
 * DialogButtonStyle. getItemViewType turns a row's style into a layout id. onCreateViewHolder
 * inflates the matching binding for that id. onBindViewHolder then casts the holder back by the
 * same style. Every click runs the button's action and then dismisses the DialogFragment passed
 * in, so a button's action needs no code of its own to close the dialog.
 */
package com.ralmelor.familydaily.presentation.main.ui.calendar.details.recurring_event

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemDialogButtonFilledBinding
import com.ralmelor.familydaily.databinding.ItemDialogButtonOutlineBinding
import com.ralmelor.familydaily.databinding.ItemDialogButtonTextBinding

class DialogButtonsAdapter(private val dialog: DialogFragment) :
    ListAdapter<DialogButtonUi, RecyclerView.ViewHolder>(
        DialogButtonUiDiffUtils
    ) {

    /**
     * viewType is the layout id returned by getItemViewType. The else branch covers
     * R.layout.item_dialog_button_filled.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_dialog_button_outline ->
                OutlineDialogButtonViewHolder(
                    ItemDialogButtonOutlineBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )

            R.layout.item_dialog_button_text ->
                TextDialogButtonViewHolder(
                    ItemDialogButtonTextBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            else -> FilledDialogButtonViewHolder(
                ItemDialogButtonFilledBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * The casts are safe only while getItemViewType and onCreateViewHolder map each style to the
     * same holder class. Changing one mapping without the others causes a ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (item.style) {
            DialogButtonStyle.FILLED -> (holder as FilledDialogButtonViewHolder).onBind(item)
            DialogButtonStyle.OUTLINE -> (holder as OutlineDialogButtonViewHolder).onBind(item)
            DialogButtonStyle.TEXT -> (holder as TextDialogButtonViewHolder).onBind(item)
        }
    }

    /**
     * Layout ids double as view types, which keeps them unique across styles without a separate
     * constant table.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.style) {
            DialogButtonStyle.FILLED -> R.layout.item_dialog_button_filled
            DialogButtonStyle.OUTLINE -> R.layout.item_dialog_button_outline
            DialogButtonStyle.TEXT -> R.layout.item_dialog_button_text
        }
    }

    inner class OutlineDialogButtonViewHolder(
        private val binding: ItemDialogButtonOutlineBinding
    ) : RecyclerView.ViewHolder(binding.button) {
        fun onBind(item: DialogButtonUi) {
            // The outline and filled holders bind in the same way: text, ripple colour and text
            // colour all come from the same item.color.
            with(binding.button) {
                setText(item.text)
                // item.color is a colour resource, looked up before it becomes a ColorStateList.
                rippleColor = context.getColor(item.color).toColorStateList()
                setTextColor(context.getColor(item.color).toColorStateList())
                // The action runs before dismiss, so it can still use the dialog's state. An
                // exception thrown by the action skips the dismiss.
                setOnClickListener {
                    item.action()
                    dialog.dismiss()
                }
            }

        }
    }

    inner class TextDialogButtonViewHolder(
        private val binding: ItemDialogButtonTextBinding
    ) : RecyclerView.ViewHolder(binding.button) {
        /**
         * Text-style buttons ignore item.color and keep whatever colours the layout defines.
         */
        fun onBind(item: DialogButtonUi) {
            with(binding.button) {
                setText(item.text)
                setOnClickListener {
                    item.action()
                    dialog.dismiss()
                }
            }

        }
    }

    inner class FilledDialogButtonViewHolder(
        private val binding: ItemDialogButtonFilledBinding
    ) : RecyclerView.ViewHolder(binding.button) {
        /**
         * A filled button takes its fill from the layout. Only the ripple and text colour come
         * from item.color.
         */
        fun onBind(item: DialogButtonUi) {
            with(binding.button) {
                setText(item.text)
                rippleColor = context.getColor(item.color).toColorStateList()
                setTextColor(context.getColor(item.color).toColorStateList())
                setOnClickListener {
                    item.action()
                    dialog.dismiss()
                }
            }

        }
    }
}
