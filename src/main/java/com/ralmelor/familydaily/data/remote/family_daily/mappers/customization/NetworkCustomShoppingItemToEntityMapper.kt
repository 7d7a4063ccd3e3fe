/*
 * Maps server shopping items into entities tied to a category id that comes from the caller rather
 * than from the item. Id, deleted and custom are required and throw IllegalArgumentException when
 * null, while a missing name becomes an empty string.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.customization

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingItem
import javax.inject.Inject

class NetworkCustomShoppingItemToEntityMapper @Inject constructor(){
    fun transform(categoryId: String, networkCustomShoppingItem: NetworkCustomShoppingItem):CustomShoppingItemEntity{
        val id = requireNotNull(networkCustomShoppingItem.id)
        val deleted = requireNotNull(networkCustomShoppingItem.deleted)
        val custom = requireNotNull(networkCustomShoppingItem.custom)
        return CustomShoppingItemEntity(
            id = id,
            categoryId = categoryId,
            name = networkCustomShoppingItem.name?:"",
            deleted = deleted,
            custom = custom
        )
    }

    /**
     * Maps the list in order with the single-item overload; an empty list gives an empty result,
     * and one invalid item throws and discards the whole batch.
     */
    fun transform(categoryId:String,networkCustomShoppingItem: List<NetworkCustomShoppingItem>):List<CustomShoppingItemEntity>{
        return networkCustomShoppingItem.map {
            transform(categoryId,it)
        }
    }
}
