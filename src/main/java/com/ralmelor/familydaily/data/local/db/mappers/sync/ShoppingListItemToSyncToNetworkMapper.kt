/*
 * Builds the network payload for one shopping item waiting to sync. The item fields come from its
 * entity, and its document collection goes to the injected document mapper.
 */
package com.ralmelor.familydaily.data.local.db.mappers.sync

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.sync.ShoppingListItemToSync
import com.ralmelor.familydaily.data.local.db.mappers.document.DocumentEntityToNetworkMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShoppingItem
import com.ralmelor.familydaily.mappers.Mapper
import javax.inject.Inject

class ShoppingListItemToSyncToNetworkMapper @Inject constructor(
    private val documentEntityToNetworkMapper: DocumentEntityToNetworkMapper
) : Mapper<ShoppingListItemToSync, NetworkShoppingItem> {
    override fun transform(data: ShoppingListItemToSync): NetworkShoppingItem = data.shoppingListItemEntity.run {
        // The document collection is mapped whole and only the first result is kept. An item with
        // no document therefore sends null, and any further documents are dropped. The slot after
        // name is always null, and a null completed flag becomes false.
        NetworkShoppingItem(id, category, documentEntityToNetworkMapper.transform(data.document).firstOrNull(), quantity, unit,
            name, null, completed.orFalse(), custom, action)
    }
}
