/*
 * Builds a NetworkCustomShoppingCategory from a category row and its loaded items: the category's
 * fields are copied, and the item entities are handed to CustomShoppingItemEntityToNetworkMapper.
 */
package com.ralmelor.familydaily.data.local.db.mappers.customization.to_network

import com.ralmelor.familydaily.data.local.db.entities.sync.CustomShoppingToSync
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingCategory
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class CustomShoppingToSyncToNetworkMapper @Inject constructor(
    private val customShoppingItemEntityToNetworkMapper: CustomShoppingItemEntityToNetworkMapper
): Mapper<CustomShoppingToSync, NetworkCustomShoppingCategory> {
    override fun transform(customShoppingToSync: CustomShoppingToSync): NetworkCustomShoppingCategory {
        // Inside run, id, name, deleted and custom refer to the category row; only items is read
        // from the wrapper itself.
        return customShoppingToSync.customShoppingCategory.run {
            // A category marked deleted still yields an object here, carrying the flag along.
            NetworkCustomShoppingCategory(
                id = id,
                name = name,
                items = customShoppingItemEntityToNetworkMapper.transform(customShoppingToSync.customShoppingItemEntities),
                deleted = deleted,
                custom = custom,
            )
        }
    }
}
