/*
 * Builds an upcoming shopping-list model for the home screen from a list joined with its items and
 * assignees. Three formatting use cases produce the date, item-count and assignee texts.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.data.local.db.entities.shopping.filterAvailable
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingListTimeUseCase
import com.ralmelor.familydaily.domain.use_cases.shopping.FormatShoppingItemsSizeUseCase
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi
import javax.inject.Inject

class UpcomingShoppingUiMapper @Inject constructor(
    private val formatUpcomingListTime: FormatUpcomingListTimeUseCase,
    private val formatShoppingItemsSize: FormatShoppingItemsSizeUseCase,
    private val formatUpcomingAssignees: FormatUpcomingAssigneesUseCase,
) : Mapper<ShoppingListMini, UpcomingShoppingUi> {

    override fun transform(data: ShoppingListMini): UpcomingShoppingUi {
        val item = data.shoppingListEntity
        // These checks throw IllegalArgumentException on a null id, date or title. Nothing here
        // catches it, so the caller receives it. They also smart-cast the values to non-null for
        // the constructor below.
        requireNotNull(item.id)
        requireNotNull(item.date)
        requireNotNull(item.title)
        return UpcomingShoppingUi(
            id = item.id,
            date = item.date,
            formattedDate = formatUpcomingListTime.invoke(item.date),
            shoppingItemsSize = formatShoppingItemsSize.invoke(data.shoppingListItems.filterAvailable()),
            title = item.title,
            assignees = formatUpcomingAssignees.invoke(data.assignees),
        )
    }
}
