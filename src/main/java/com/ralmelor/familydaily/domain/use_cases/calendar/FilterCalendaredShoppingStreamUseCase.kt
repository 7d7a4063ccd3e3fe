/*
 * Selects shopping lists that have a date and are assigned to at least one of the given profile
 * ids. It then maps them, through the external shopping model, into calendar events.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListData
import com.ralmelor.familydaily.data.local.db.mappers.shopping.to_external.ShoppingDataToExternalMapper

import javax.inject.Inject

class FilterCalendaredShoppingStreamUseCase @Inject constructor(
    private val shoppingDataToExternalMapper: ShoppingDataToExternalMapper,
    private val shoppingToEventInfoMapper: ShoppingToEventInfoMapper
) {
    operator fun invoke(
        shoppingsData: List<ShoppingListData>,
        profiles: List<String>
    ): List<EventInfo> {
        return shoppingsData
            .filter { it.shoppingListEntity.date.isNotNull() }
            .filter {
                // One matching assignee is enough. Lists with no assignees are excluded, and an
                // empty profiles list excludes every list.
                it.assignees
                    .map { assignee -> assignee.id }
                    .any { assigneeId -> assigneeId in profiles }
            }.let(shoppingDataToExternalMapper::transform)
            .let(shoppingToEventInfoMapper::transform)
    }
}
