/*
 * Selects the lists to show as upcoming on the home screen and hands them to UpcomingListUiMapper.
 * Lists without a date are dropped. A dated list is kept when isInNext24H holds for its date, or
 * when the current time lies between the date and the date plus EventDuration.MINUTES_30.millis,
 * both ends included.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.enums.EventDuration
import com.ralmelor.familydaily.presentation.main.ui.home.isInNext24H
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import java.util.Calendar
import javax.inject.Inject

class AllPrepareUpcomingListsUseCase @Inject constructor(
    private val upcomingListUiMapper: UpcomingListUiMapper
) {

    operator fun invoke(listsData: List<ListMiniData>): List<UpcomingListUi> {
        return upcomingListUiMapper.transform(listsData.filter { isNotNull(it.listEntity.date) }
            .filter { list ->
                list.listEntity.date!!.isInNext24H() || Calendar.getInstance().timeInMillis in list.listEntity.date!!..(list.listEntity.date!! + EventDuration.MINUTES_30.millis)
            })
    }
}
