/*
 * Filters shopping lists down to the ones the home screen should show as upcoming, then passes the
 * rest to UpcomingShoppingUiMapper in one call. The filters run in this order: profile tab, then
 * presence of a date, then the time window. The date check has to come before the window check,
 * because the window check dereferences the date with !!.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.entities.shopping.ShoppingListMini
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.presentation.main.ui.home.isInNext24H
import com.ralmelor.familydaily.ui.model.home.UpcomingShoppingUi
import java.util.Calendar
import javax.inject.Inject

class PrepareUpcomingShoppingsUseCase @Inject constructor(
    private val upcomingShoppingUiMapper: UpcomingShoppingUiMapper
) {

    /**
     * filter keeps the input order, so the mapper receives the surviving lists in their original
     * order.
     */
    operator fun invoke(shoppingsData: List<ShoppingListMini>, profileTabId: String): List<UpcomingShoppingUi> =
        upcomingShoppingUiMapper.transform(
            shoppingsData
                .filter {
                    // The tab id "all" keeps every list. Any other id keeps only lists that have
                    // an assignee with that id, so a list with no assignees is dropped.
                    profileTabId == "all" || it.assignees.any { profile -> profile.id == profileTabId }
                }
                .filter { it.shoppingListEntity.date.isNotNull() }
                .filter { item ->
                    val start = item.shoppingListEntity.date!!
                    // Shown while within the next 24 hours or during its first 30 minutes
                    start.isInNext24H() || run {
                        val end = item.shoppingListEntity.date!! + EventDuration.MINUTES_30.millis
                        val now = Calendar.getInstance().timeInMillis
                        // Both bounds are inclusive, so a list is still kept when now equals its
                        // start or its start plus the 30-minute span.
                        start <= now && now <= end
                    }
                }
        )
}
