package com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.mappers.Mapper

import javax.inject.Inject

class NetworkShoppingListToSavableMapper @Inject constructor(
    private val networkShoppingListToEntityMapper: NetworkShoppingListToEntityMapper,
    private val networkShoppingListItemToEntityMapper: NetworkShoppingListItemToEntityMapper,
    private val networkDocumentToEntityMapper: NetworkDocumentToEntityMapper,
    private val networkShoppingListAssigneesToCrossRefsMapper: NetworkShoppingListAssigneesToCrossRefsMapper
) :
    Mapper<NetworkShopping, SavableShoppingList> {

    /**
     * Gathers the list, its items, item join rows, item documents and assignee join rows into one
     * savable unit; logs are always empty here.
     */
    override fun transform(networkShopping: NetworkShopping): SavableShoppingList {
        // Fails fast on a missing id so no join row is built without a list key.
        val shoppingListId = requireNotNull(networkShopping.id)
        return SavableShoppingList(
            shoppingListEntity = networkShoppingListToEntityMapper.transform(networkShopping),
            shoppingListItemEntities = networkShoppingListItemToEntityMapper.transform(networkShopping.items ?: emptyList()),
            shoppingListItemCrossRef = networkShopping.items
                ?.let { items ->
                    items.map { item ->
                        ShoppingListItemCrossRef(
                            shoppingListId = shoppingListId,
                            shoppingListItemId = item.id!!
                        )
                    }
                } ?: emptyList(),
            documentsEntities = networkDocumentToEntityMapper.transform(networkShopping.items?.mapNotNull { it.document }
                ?: emptyList()),
            shoppingListAssigneeCrossRefs = networkShoppingListAssigneesToCrossRefsMapper.transform(
                networkShopping
            ),
            logs = emptyList()
        )
    }
}
