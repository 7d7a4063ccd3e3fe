/*
 * Converts one network shopping item into a local item entity. Fields are mostly copied as they
 * are, but only the id of the attached document is kept.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShoppingItem
import com.ralmelor.familydaily.mappers.Mapper

import javax.inject.Inject

class NetworkShoppingListItemToEntityMapper @Inject constructor() :
    Mapper<NetworkShoppingItem, ShoppingListItemEntity> {
    /**
     * Throws IllegalArgumentException when the id is null or both name and fullName are null. A
     * null category becomes an empty string.
     */
    override fun transform(data: NetworkShoppingItem) = ShoppingListItemEntity(
        id = requireNotNull(data.id),
        // name may be missing; fall back to fullName
        name = requireNotNull(data.name ?: data.fullName),
        category = data.category ?: "",
        documentId = data.document?.id,
        quantity = data.quantity,
        unit = data.unit,
        completed = data.completed,
        custom = data.custom,
        action = data.action
    )
}
