/*
 * Builds the network payload for a shopping list waiting to sync. The list fields come from
 * data.shoppingListEntity, and its item rows are mapped as one collection by the injected item
 * mapper.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sync

import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListToSync
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.ext.toUnix
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class ShoppingListSyncToNetworkMapper @Inject constructor(
    private val shoppingListItemToSyncToNetworkMapper: ShoppingListItemToSyncToNetworkMapper
) : Mapper<ShoppingListToSync, NetworkShopping> {
    override fun transform(data: ShoppingListToSync): NetworkShopping = data.shoppingListEntity.run {
        // date goes through toUnix and reminders are sent by value. archived, deleted and
        // lastModDate are passed exactly as stored, with no defaulting to false as in the
        // app-facing mapper. The slot after demo is always an empty list.
        NetworkShopping(id, title, notes, date?.toUnix(), assignees, reminder?.value, reminders?.map { it.value }, location,
            shoppingListItemToSyncToNetworkMapper.transform(data.shoppingListItems), archived, deleted, createdBy, lastModDate, demo,
            emptyList(), deltaUpdate)
    }
}
