/*
 * Binds one shopping list item to its row: a checkbox with strike-through and colour on the name,
 * the name text, an optional attachment thumbnail loaded with Glide, and an optional quantity
 * label. A full bind draws every part and sets the click handlers. A partial bind reads a Bundle
 * from the first payload and redraws only the parts whose keys it holds. User actions go out
 * through the listener: completion changes, expand clicks, and attachment taps, which call
 * different callbacks for each attachment type. The render helpers read the inherited item
 * property, not the onBind argument, and run after super.onBind.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint

import android.content.res.Resources
import android.graphics.Paint
import android.os.Bundle
import com.bumptech.glide.Glide
import com.crazylegend.common.isNotNull
import com.crazylegend.common.toggle
import com.crazylegend.string.isNotNullOrEmpty
import com.crazylegend.view.onChecked
import com.crazylegend.view.setCheckedWithoutAnimation
import com.crazylegend.view.visibleIfTrueGoneOtherwise
import com.ralmelor.familydaily.databinding.ItemShoppingItemBinding
import com.ralmelor.familydaily.ext.expandRotation
import com.ralmelor.familydaily.ui.adapter.BaseViewHolder
import com.ralmelor.familydaily.ui.model.LocalFileAttachmentUi
import com.ralmelor.familydaily.ui.model.LocalImageAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkFileAttachmentUi
import com.ralmelor.familydaily.ui.model.NetworkImageAttachmentUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

class ShoppingListItemViewHolder(override val binding: ItemShoppingItemBinding, private val listener: ShoppingListItemUiListener) :
    BaseViewHolder<ItemShoppingItemBinding, ShoppingListItemUi>(binding) {
    /**
     * Taken from the row's root view and used to turn the colour resource ids from textColor into
     * colour values.
     */
    private var resources: Resources = binding.root.resources

    override fun onBind(item: ShoppingListItemUi) = with(binding) {
        super.onBind(item)
        renderCompleted()
        renderName()
        renderAttachment()
        renderQuantity()
        // Tapping anywhere on the row flips the checkbox, which fires the onChecked handler from
        // renderCompleted, so a row tap also reports the change to the listener.
        root.setOnClickListener {
            completed.isChecked = completed.isChecked.toggle()
        }

        expand.setOnClickListener {
            listener.onClick(item)
        }
    }

    override fun onBind(item: ShoppingListItemUi, payloads: List<Any>) {
        super.onBind(item, payloads)
        // Only the first payload is read and any others are ignored. first() throws on an empty
        // list, so callers must pass at least one payload here.
        if (payloads.first() is Bundle) {
            with(binding) {
                // The category key only redraws the strike-through and colour for the stored
                // completed state, leaving the checkbox and its handler as they are.
                if ((payloads.first() as Bundle).containsKey("key_shopping_list_item_payloads_category")) {
                    name.paintFlags =
                        if (item.completed) name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    name.setTextColor(resources.getColor(item.textColor(item.completed)))
                }

                if ((payloads.first() as Bundle).containsKey("key_shopping_list_item_payloads_document")) {
                    // The document key holds a Boolean that tells expandRotation which way to turn
                    // the expand arrow.
                    val openAnim = (payloads.first() as Bundle).getBoolean(
                        "key_shopping_list_item_payloads_document"
                    )
                    expand.expandRotation(openAnim)
                }

                if ((payloads.first() as Bundle).containsKey("key_shopping_list_item_payloads_quantity")) {
                    renderQuantity()
                }

                if ((payloads.first() as Bundle).containsKey("key_shopping_list_item_payloads_name")) {
                    renderName()
                }

                // The completed key runs the full renderCompleted, which also resets the checkbox
                // handler.
                if ((payloads.first() as Bundle).containsKey("key_shopping_list_item_payloads_completed")) {
                    renderCompleted()
                }
            }
        }
    }

    private fun renderQuantity() = with(binding) {
        amountUnit.visibleIfTrueGoneOtherwise(item.quantity.isNotNullOrEmpty())
        amountUnit.text = item.quantity
        amountUnit.setTextColor(resources.getColor(item.textColor(item.completed)))
    }

    private fun renderCompleted() = with(binding) {
        // The old handler is removed before the checkbox is set in code. Otherwise a recycled row
        // or a payload update would call onCompletedChanged as if the user had tapped it.
        completed.setOnCheckedChangeListener(null)
        completed.setCheckedWithoutAnimation(item.completed)
        // OR with STRIKE_THRU_TEXT_FLAG adds the strike-through, and AND with its inverse removes
        // it; other paint flags stay unchanged.
        name.paintFlags =
            if (item.completed) name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        name.setTextColor(resources.getColor(item.textColor(item.completed)))
        // Uses the new isChecked value rather than item.completed, because the bound item still
        // holds the state it had before the tap.
        completed.onChecked { _, isChecked ->
            name.paintFlags =
                if (isChecked) name.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else name.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            name.setTextColor(resources.getColor(item.textColor(isChecked)))
            listener.onCompletedChanged(item, isChecked)
        }
    }

    private fun renderName() {
        binding.name.text = item.name
    }

    private fun renderAttachment() = with(binding) {

        // A null attachment hides the view, and none of the when branches below matches, so no
        // image load happens.
        attachment.visibleIfTrueGoneOtherwise(item.attachment.isNotNull())

        when (item.attachment) {

            is NetworkImageAttachmentUi -> {
                // Network attachments, both images and files, call onDownloadFile with the whole
                // item. Local attachments call onImageClick or onFileClick with the attachment
                // itself.
                Glide
                    .with(attachment)
                    .load((item.attachment as NetworkImageAttachmentUi).glideUrl)
                    .into(attachment)

                attachment.setOnClickListener {
                    listener.onDownloadFile(item)
                }
            }

            is LocalImageAttachmentUi -> {
                Glide
                    .with(attachment)
                    .load((item.attachment as LocalImageAttachmentUi).uri)
                    .into(attachment)

                attachment.setOnClickListener {
                    listener.onImageClick(item.attachment as LocalImageAttachmentUi)
                }
            }
            is NetworkFileAttachmentUi -> {
                // File attachments show their icon rather than the file content.
                Glide
                    .with(attachment)
                    .load((item.attachment as NetworkFileAttachmentUi).icon)
                    .into(attachment)
                attachment.setOnClickListener {
                    listener.onDownloadFile(item)
                }
            }
            is LocalFileAttachmentUi -> {
                Glide
                    .with(attachment)
                    .load((item.attachment as LocalFileAttachmentUi).icon)
                    .into(attachment)
                attachment.setOnClickListener {
                    listener.onFileClick(item.attachment as LocalFileAttachmentUi)
                }
            }
        }
    }
}
