/*
 * Turns a network shopping list into one join row per assignee id, each pairing that id with the
 * list's id. A null assignee list gives an empty result, but a missing list id still throws
 * IllegalArgumentException.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.mappers.Mapper

import javax.inject.Inject

class NetworkShoppingListAssigneesToCrossRefsMapper @Inject constructor() :
    Mapper<NetworkShopping, List<ShoppingListAssigneeCrossRef>> {
    override fun transform(networkShopping: NetworkShopping): List<ShoppingListAssigneeCrossRef> {
        val id = requireNotNull(networkShopping.id)
        return networkShopping.assignees?.map { cid ->
            ShoppingListAssigneeCrossRef(
                shoppingListId = id,
                assigneeId = cid
            )
        } ?: emptyList()
    }
}
