/*
 * Builds the app-facing ShoppingListItem from a stored item row plus its optional attached
 * document. Only the document is passed on, to the injected document mapper; every other field is
 * read from the item row.
 */
package com.ralmelor.familydaily.data.local.db.mappers.shopping.to_external

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemData
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToExternalMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.ShoppingListItem
import javax.inject.Inject

class ShoppingListItemEntityToExternalMapper @Inject constructor(private val documentEntityToExternalMapper: DocumentEntityToExternalMapper) :
    Mapper<ShoppingListItemData, ShoppingListItem> {
    override fun transform(data: ShoppingListItemData): ShoppingListItem = data.shoppingListItemEntity.run {
        // The document mapper runs only when documentEntity is non-null, so an item without a
        // document gets null there. A null completed flag becomes false, and the remaining fields
        // pass through as stored.
        ShoppingListItem(id, category, data.documentEntity?.run {
            documentEntityToExternalMapper.transform(
                this
            )
        }, quantity, unit, name, fullName, completed.orFalse(), custom, action)
    }
}
