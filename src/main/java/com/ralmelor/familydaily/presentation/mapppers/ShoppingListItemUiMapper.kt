/*
 * Prepares shopping list items for display. A missing category becomes "UNCATEGORIZED" and an
 * attached document goes through AttachmentUiMapper. A plain whole-number quantity can be
 * rewritten by the first shopping unit whose label matches the item's unit, and the result is
 * passed to the item's buildFullName.
 */
package com.ralmelor.familydaily.presentation.mapppers

import android.text.TextUtils

import com.crazylegend.string.isNotNullOrEmpty
import com.ralmelor.familydaily.model.ShoppingListItem
import com.ralmelor.familydaily.model.shopping.ShoppingUnit
import com.ralmelor.familydaily.model.shopping.getQuantity
import com.ralmelor.familydaily.model.shopping.isLabel
import com.ralmelor.familydaily.ui.model.AttachmentUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

import javax.inject.Inject

class ShoppingListItemUiMapper @Inject constructor(
        private val attachmentUiMapper: AttachmentUiMapper
) {
    fun transform(data: List<ShoppingListItem>, shoppingUnits: List<ShoppingUnit>): List<ShoppingListItemUi> {
        return data.map {
            // A null category is replaced with this literal, so the UI model always gets a
            // category string.
            val category = it.category ?: "UNCATEGORIZED"
            val attachment: AttachmentUi? = it.document?.let { document ->
                attachmentUiMapper.transform(document)
            }
            // TextUtils.isDigitsOnly lets through only strings made entirely of digits. So "3"
            // reaches getQuantity as 3.0, while "1.5", "2 kg" or null are kept as they are.
            val quantity = if (it.quantity.isNotNullOrEmpty() && it.quantity?.let { q -> TextUtils.isDigitsOnly(q) } == true) {
                // With no unit whose label matches, the raw quantity is kept.
                val unit = shoppingUnits.firstOrNull { unit -> unit.isLabel(it.unit) }
                unit?.getQuantity(it.quantity!!.toDouble()) ?: it.quantity
            } else it.quantity
            ShoppingListItemUi(
                    id = it.id,
                    name = it.name,
                    category = category,
                    completed = it.completed,
                    quantity = it.buildFullName(quantity),
                    attachment = attachment
            )
        }
    }
}
