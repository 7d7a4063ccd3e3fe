/*
 * Maps shopping list items one-to-one into database entities, keeping their order.
 */
package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.model.ShoppingListItem
import javax.inject.Inject

class ShoppingListItemExternalToEntityMapper @Inject constructor() {
    fun transform(data: List<ShoppingListItem>): List<ShoppingListItemEntity> =
        data.map {
            ShoppingListItemEntity(
                id = it.id,
                category = it.category ?: "",
                documentId = it.document?.id,
                quantity = it.quantity,
                unit = it.unit,
                name = it.name,
                completed = it.completed,
                custom = it.custom,
                action = it.action
            )
        }
}
