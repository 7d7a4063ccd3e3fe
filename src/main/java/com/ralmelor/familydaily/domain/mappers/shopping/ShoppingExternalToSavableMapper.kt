/*
 * Builds everything needed to store one shopping list locally: the list entity, item entities,
 * item-to-list links, the documents attached to items, and assignee links. The injected mappers
 * produce each part except the item links, which are built here.
 */
package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListItemCrossRef
import com.ralmelor.familydaily.data.local.db.entities.shopping.helper.SavableShoppingList
import com.ralmelor.familydaily.domain.mappers.DocumentExternalToEntityMapper
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Shopping
import javax.inject.Inject

class ShoppingExternalToSavableMapper @Inject constructor(
    private val shoppingExternalToEntityMapper: ShoppingExternalToEntityMapper,
    private val shoppingListItemExternalToEntityMapper: ShoppingListItemExternalToEntityMapper,
    private val documentExternalToEntityMapper: DocumentExternalToEntityMapper,
    private val shoppingExternalAssigneesToCrossRefsMapper: ShoppingExternalAssigneesToCrossRefsMapper,
) : Mapper<Shopping, SavableShoppingList> {
    override fun transform(shopping: Shopping): SavableShoppingList {
        // The id is checked first because the item links need it. A null id throws
        // IllegalArgumentException before any other mapper runs.
        val shoppingId = requireNotNull(shopping.id)
        return SavableShoppingList(
            shoppingListEntity = shoppingExternalToEntityMapper.transform(shopping),
            shoppingListItemEntities = shoppingListItemExternalToEntityMapper.transform(shopping.items),
            shoppingListItemCrossRef = shopping.items.map {
                ShoppingListItemCrossRef(
                    shoppingListId = shoppingId,
                    shoppingListItemId = it.id
                )
            },
            documentsEntities = documentExternalToEntityMapper.transform(shopping.items.mapNotNull { it.document }),
            shoppingListAssigneeCrossRefs = shoppingExternalAssigneesToCrossRefsMapper.transform(shopping)
        )
    }
}
