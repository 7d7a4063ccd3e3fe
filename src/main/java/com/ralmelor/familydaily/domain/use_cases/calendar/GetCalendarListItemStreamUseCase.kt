/*
 * Builds the calendar's stream of dated list items for the window from start to end, re-evaluated
 * whenever the lists, the due-date items in that window, the lists-displayed flag or the shown
 * profile ids emit. Items of non-recurring lists pass through the mapper and carry a null list
 * date. Each recurring list is expanded into one copy per occurrence, and each of its dated items
 * is moved onto that occurrence's day. Plain items come first in the result, then the generated
 * occurrence items.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.local.db.mappers.list.to_external.ListItemEntityToExternalMapper
import com.ralmelor.familydaily.data.repository.ListItemsRepository
import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.enums.RecurringMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.FastForwarded
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule
import org.dmfs.rfc5545.recurrenceset.Preceding

class GetCalendarListItemStreamUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val listItemRepository: ListItemsRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
    private val mapper: ListItemEntityToExternalMapper,
) {

    operator fun invoke(
        start: Long,
        end: Long,
    ): Flow<List<ListItemForListDate>> {
        // combine emits nothing until each of the four sources has emitted once, then recomputes
        // the whole result on any later change.
        return combine(
            listRepository.getListsStream(),
            listItemRepository.findItemsForDueDatesBetweenStream(start, end),
            calendarSettingsDataStore.isListsDisplayed,
            calendarSettingsDataStore.calendarProfilesIds,
        ) { lists, items, isListsDisplayed, calendarProfileIds ->
            return@combine if (!isListsDisplayed) {
                // When lists are hidden in the calendar, neither plain nor recurring items are
                // produced.
                emptyList()
            } else {
                // Only lists assigned to a profile shown in the calendar give items, as for the
                // lists themselves.
                val displayedLists = lists.filter { it.assignees.orEmpty().any { id -> id in calendarProfileIds } }
                // Items of non-recurring lists come straight from the repository query bounded by
                // start and end. An item whose list is missing (deleted) or hidden is dropped here:
                // the modes are compared, not their values, since NEVER's value is null.
                val listItemWithoutGeneratedOccurrenceItems = items.filter { item ->
                    displayedLists.find { list -> list.id == item.listId }?.recurringMode == RecurringMode.NEVER
                }
                // get list with date and recurring mode
                val listsFiltered = displayedLists.filter { it.items.any { item -> item.date != null } }
                    .filter { it.recurringMode?.value != RecurringMode.NEVER.value }

                // retrieve all occurrence lists between start and end, and before until when set,
                // minus the exception dates
                val listsBetweenStartAndEnd = listsFiltered.flatMap { list ->
                    val rawRecurrences = Preceding(
                        DateTime(minOf(end, list.until ?: end)),
                        Difference(
                            FastForwarded(
                                DateTime(start),
                                OfRule(
                                    list.recurringMode!!.recurrenceRule,
                                    DateTime(list.date!!),
                                )
                            ),
                            OfList(list.exceptionDates?.map { DateTime(it) } ?: listOf())
                        )
                    ).toList()

                    // Each occurrence becomes a copy of the list dated at that occurrence, so a
                    // list recurring three times in the window yields three copies sharing the
                    // same items.
                    rawRecurrences.map {
                        list.copy(date = it.timestamp)
                    }
                }


                // Only items that have a date are projected onto occurrences; undated items of
                // recurring lists never appear.
                val listItemWithGeneratedOccurrenceItems =
                    listsBetweenStartAndEnd.flatMap { list ->
                        list.items.filter { it.date != null }
                            .map { listItem ->
                                val listItemDate = ZonedDateTime.ofInstant(
                                    Instant.ofEpochMilli(listItem.date!!),
                                    ZoneId.systemDefault()
                                ).toLocalTime()
                                // The occurrence instant is read in the device's default zone, so
                                // the day an item lands on follows the local calendar.
                                val listDate = ZonedDateTime.ofInstant(
                                    Instant.ofEpochMilli(list.date!!),
                                    ZoneId.systemDefault()
                                )
                                // Keeps the occurrence's day but takes the hour and minute from
                                // the item; the seconds and smaller units of the occurrence stay.
                                // For example, an item at 18:30 on an earlier day, with an
                                // occurrence at 00:00, becomes 18:30 on the occurrence day.
                                val date = listDate.withHour(listItemDate.hour)
                                    .withMinute(listItemDate.minute)
                                    .toInstant()
                                    .toEpochMilli()

                                // The pair carries the occurrence timestamp as its list date,
                                // which sets these generated items apart from plain ones, whose
                                // list date is null.
                                ListItemForListDate(
                                    list.date,
                                    listItem.copy(date = date)
                                )

                            }
                    }

                // Only plain items go through the mapper here; generated items are appended after
                // them unchanged.
                mapper.transform(listItemWithoutGeneratedOccurrenceItems)
                    .map { ListItemForListDate(null, it) } +
                        listItemWithGeneratedOccurrenceItems
            }
        }
    }
}
