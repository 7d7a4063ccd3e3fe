/*
 * Immutable snapshot of one shopping item's details. Quantity and unit are optional, and
 * data-class equality compares all five fields.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_item_details

import com.ralmelor.familydaily.ui.model.AttachmentUi

data class ShoppingItemDetailsState(
    val name: String,
    val category: String,
    val quantity: String?,
    val unit: String?,
    val attachments: List<AttachmentUi>,
)
