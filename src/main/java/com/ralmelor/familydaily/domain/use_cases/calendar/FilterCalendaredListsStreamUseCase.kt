/*
 * Builds calendar events for the given profile ids from stored lists. It keeps lists that have a
 * date and at least one matching assignee, then maps them to the external model. From those lists
 * it produces events for the lists themselves and for their dated items whose assignee matches.
 * Items are looked at only inside lists that already passed the list filters. Each item event is
 * tagged with its owning list's id.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.calendar.google_calendar.EventInfo
import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import com.ralmelor.familydaily.data.local.db.mappers.list.to_external.ListDataToExternalMapper
import com.ralmelor.familydaily.presentation.mapppers.ListItemToEventInfoMapper
import com.ralmelor.familydaily.presentation.mapppers.ListToEventInfoMapper

import javax.inject.Inject

/**
 * Use case which takes a list of Lists and return just the calendared lists (or calendared items)
 */
@Deprecated("old logic")
class FilterCalendaredListsStreamUseCase @Inject constructor(
    private val listDataToExternalMapper: ListDataToExternalMapper,
    private val listToEventInfoMapper: ListToEventInfoMapper,
    private val listItemToEventInfoMapper: ListItemToEventInfoMapper
) {
    operator fun invoke(listsData: List<ListData>, profilesIds: List<String>): List<EventInfo> =
        listsData
            .filter { it.listEntity.date.isNotNull() }
            .filter {
                // A list passes as soon as one assignee id is in profilesIds. Lists with no
                // assignees drop out, and so does every list when profilesIds is empty.
                it.assignees
                    .map { assignee -> assignee.id }
                    .any { assigneeId -> assigneeId in profilesIds }
            }
            .let(listDataToExternalMapper::transform)
            .let { lists ->
                val listItemEvents = lists.flatMap { list ->
                    list.items.filter { item ->
                        item.date.isNotNull() && item.assignee in profilesIds
                    }.let(listItemToEventInfoMapper::transform).onEach {
                        // The item mapper receives only items, so the owning list's id is set on
                        // each resulting event here.
                        it.listId = list.id
                    }
                }

                // Add also the lists as events
                val listEvents = listToEventInfoMapper.transform(lists)
                // List events come first and item events follow, grouped list by list in the input
                // order.
                listEvents + listItemEvents
            }
}
