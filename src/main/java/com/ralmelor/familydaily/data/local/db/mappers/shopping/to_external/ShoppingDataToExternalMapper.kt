/*
 * Turns a stored shopping list, with its item rows, into the app-facing Shopping model. The item
 * rows are handed as one collection to the injected item mapper, so list and items are built
 * together in a single transform call.
 */
package com.ralmelor.familydaily.data.local.db.mappers.shopping.to_external

import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.model.Shopping
import javax.inject.Inject

class ShoppingDataToExternalMapper @Inject constructor(private val shoppingListItemEntityToExternalMapper: ShoppingListItemEntityToExternalMapper) :
    Mapper<ShoppingListData, Shopping> {
    override fun transform(data: ShoppingListData): Shopping {
        return data.shoppingListEntity.run {
            // Null assignees become an empty mutable list, but null reminders stay null. Null
            // archived and deleted flags become false. The mapped items are copied into a mutable
            // list.
            Shopping(id, title, notes, date, assignees?.toMutableList() ?: mutableListOf(), reminder, reminders?.toMutableList(),
                location, shoppingListItemEntityToExternalMapper.transform(
                    data.shoppingListItems
                ).toMutableList(), archived.orFalse(), deleted.orFalse(), createdBy, lastModDate)
        }
    }
}
