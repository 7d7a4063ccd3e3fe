/*
 * Maps a list, together with its items and assignees, into an UpcomingListUi row. The date text,
 * item-count text and assignee text each come from a separate formatting use case. Lists missing
 * an id, date, type or title are rejected before any formatting happens.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.db.entities.list.filterAvailable
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingAssigneesUseCase
import com.ralmelor.familydaily.domain.use_cases.home.FormatUpcomingListTimeUseCase
import com.ralmelor.familydaily.domain.use_cases.list.FormatListItemsSizeUseCase
import com.ralmelor.familydaily.mappers.Mapper
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import javax.inject.Inject

class UpcomingListUiMapper @Inject constructor(
    private val formatUpcomingListTimeUseCase: FormatUpcomingListTimeUseCase,
    private val formatListItemsSizeUseCase: FormatListItemsSizeUseCase,
    private val formatUpcomingAssigneesUseCase: FormatUpcomingAssigneesUseCase
) : Mapper<ListMiniData, UpcomingListUi> {

    /**
     * requireNotNull throws IllegalArgumentException on the first missing field among id, date,
     * listType and title, so no partial row is built.
     */
    override fun transform(data: ListMiniData): UpcomingListUi {
        val listEntity = data.listEntity
        requireNotNull(listEntity.id)
        requireNotNull(listEntity.date)
        requireNotNull(listEntity.listType)
        requireNotNull(listEntity.title)
        // Only items that pass filterAvailable count toward listItemsSize. The third argument to
        // the formatter is passed as null.
        val availableListItems = data.listItems.filterAvailable()

        return UpcomingListUi(
            id = listEntity.id,
            date = listEntity.date,
            formattedDate = formatUpcomingListTimeUseCase(listEntity.date),
            isPrivateList = listEntity.privateList,
            listType = listEntity.listType,
            listItemsSize = formatListItemsSizeUseCase(
                availableListItems, listEntity.listType, null
            ),
            title = listEntity.title,
            assignees = formatUpcomingAssigneesUseCase(data.assignees)
        )
    }
}
