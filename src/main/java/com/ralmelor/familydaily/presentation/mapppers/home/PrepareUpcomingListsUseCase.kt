/*
 * Picks the lists to show as upcoming for a profile tab. Lists go through the tab filter, must
 * have a date, and must be due soon before the mapper turns them into UI models.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.presentation.main.ui.home.isInNext24H
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import java.util.Calendar
import javax.inject.Inject

class PrepareUpcomingListsUseCase @Inject constructor(
        private val upcomingListUiMapper: UpcomingListUiMapper
) {
    operator fun invoke(listsData: List<ListMiniData>, profileTabId: String): List<UpcomingListUi> {
        val listsForTab = listsData.filter {
            // With a tab other than "all", a list is kept only if one of its assignees has that
            // id.
            profileTabId == "all" || it.assignees.any { it.id == profileTabId }
        }
        val listsWithTime = listsForTab.filter { it.listEntity.date.isNotNull() }

        val upcomingListsData = listsWithTime.filter {
            // A list with no next occurrence is dropped.
            val next = it.listEntity.next() ?: return@filter false
            val isTodaysNext = next.isInNext24H()
            if (isTodaysNext) {
                return@filter true
            }
            // Otherwise a list is kept while it is inside its first 30 minutes. With next at
            // 10:00, it is kept at 10:20 and dropped at 10:31.
            val endTimestamp = next + EventDuration.MINUTES_30.millis
            val currentTimestamp = Calendar.getInstance().timeInMillis
            next <= currentTimestamp && currentTimestamp <= endTimestamp
        }
        return upcomingListUiMapper.transform(upcomingListsData)
    }
}
