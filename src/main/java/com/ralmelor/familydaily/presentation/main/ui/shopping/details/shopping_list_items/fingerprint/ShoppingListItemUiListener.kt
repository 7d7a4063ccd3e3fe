/*
 * Given to ShoppingListItemFingerprint, which passes the same instance to every item row it
 * creates.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details.shopping_list_items.fingerprint

import com.ralmelor.familydaily.ui.model.FileAttachmentUi
import com.ralmelor.familydaily.ui.model.ImageAttachmentUi
import com.ralmelor.familydaily.ui.model.shopping.ShoppingListItemUi

/**
 * Callbacks from a shopping list item row.
 */
interface ShoppingListItemUiListener {
    fun onCompletedChanged(shoppingListItemUi: ShoppingListItemUi, completed: Boolean)
    fun onClick(shoppingListItemUi: ShoppingListItemUi)
    fun onImageClick(imageAttachmentUi: ImageAttachmentUi)
    fun onFileClick(fileAttachmentUi: FileAttachmentUi)
    /**
     * Takes the whole item, while the two click callbacks above take only the attachment.
     */
    fun onDownloadFile(shoppingListItemUi: ShoppingListItemUi)
}
