/*
 * Maps one stored custom shopping item to the network item model by copying id, name, deleted and
 * custom unchanged; the network category mapper uses it for each item.
 */
package com.ralmelor.familydaily.data.local.db.mappers.customization.to_network

import com.ralmelor.familydaily.data.local.db.entities.customization.CustomShoppingItemEntity
import com.ralmelor.familydaily.data.remote.family_daily.models.customization.NetworkCustomShoppingItem
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class CustomShoppingItemEntityToNetworkMapper @Inject constructor(): Mapper<CustomShoppingItemEntity, NetworkCustomShoppingItem> {
    override fun transform(networkCustomShoppingItem: CustomShoppingItemEntity): NetworkCustomShoppingItem {
        // The deleted flag is copied, not used to skip the row, so deleted items are still turned
        // into network objects.
        return NetworkCustomShoppingItem(
            id = networkCustomShoppingItem.id,
            name = networkCustomShoppingItem.name,
            deleted = networkCustomShoppingItem.deleted,
            custom = networkCustomShoppingItem.custom,
        )
    }
}
