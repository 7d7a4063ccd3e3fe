/*
 * Gathers everything needed to store one network shopping list into a single savable bundle.
 * Building the list row, item rows, document rows and assignee join rows is handed to the injected
 * mappers. The item join rows and the log entities are built here. The list id read first serves
 * as the foreign key for both. Missing items or logs produce empty collections rather than
 * failures.
 */
package com.ralmelor.familydaily.data.remote.family_daily.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableLogs
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import com.ralmelor.familydaily.data.remote.family_daily.mappers.NetworkDocumentToEntityMapper
import com.ralmelor.familydaily.data.remote.family_daily.models.shopping.NetworkShopping
import com.ralmelor.familydaily.data.remote.family_daily.models.toEntity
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
     * Gathers the list, its items, item join rows, item documents, assignee join rows and the
     * list's change log into one savable unit.
     */
    override fun transform(networkShopping: NetworkShopping): SavableShoppingList {
        // Reading the id here means a missing id fails with IllegalArgumentException before any
        // other mapper runs.
        val shoppingListId = requireNotNull(networkShopping.id)
        // Items are walked three times: once for entities, once for join rows, where item.id!!
        // throws NullPointerException on a missing id, and once for documents, where items without
        // a document are skipped. For example, 3 items with 2 documents give 3 item entities, 3
        // join rows and 2 document entities. Logs are wrapped in one SavableLogs whose second list
        // is always empty.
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
            logs = listOf(SavableLogs(networkShopping.logs.orEmpty().map { it.toEntity(shoppingListId) }, emptyList()))
        )
    }
}
