/*
 * Turns a shopping list's assignee ids into cross-reference rows, one per id, each linking that id
 * to the list's id.
 */
package com.ralmelor.familydaily.domain.mappers.shopping

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListAssigneeCrossRef
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Shopping
import javax.inject.Inject

class ShoppingExternalAssigneesToCrossRefsMapper @Inject constructor() :
    Mapper<Shopping, List<ShoppingListAssigneeCrossRef>?> {
    override fun transform(shopping: Shopping): List<ShoppingListAssigneeCrossRef>? {
        // A null id throws IllegalArgumentException, even when there are no assignees.
        val shoppingId = requireNotNull(shopping.id)
        // Null assignees give null rather than an empty list, and duplicate ids give duplicate
        // rows.
        return shopping.assignees?.map { ShoppingListAssigneeCrossRef(
            shoppingListId = shoppingId,
            assigneeId = it
        )}
    }
}
