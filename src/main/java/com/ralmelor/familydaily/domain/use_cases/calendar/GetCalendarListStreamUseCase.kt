/*
 * Builds the calendar's list entries for a time window by combining stored lists with two calendar
 * settings, re-emitting whenever any of the three streams changes. While lists are hidden the
 * result is empty. Otherwise, each dated list passes through if its date is in the window, or,
 * when it has a recurrence rule, is expanded into one copy per occurrence. Finally, only entries
 * with a displayed assignee are kept.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.data_store.CalendarSettingsDataStore
import com.ralmelor.familydaily.data.repository.ListRepository
import com.ralmelor.familydaily.ext.toLocalTime
import com.ralmelor.familydaily.model.ListExternal
import com.ralmelor.familydaily.utils.millisToLocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.FastForwarded
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule

/**
 * Gets all the list stream, recurring lists are cascaded by generating a new list for each recurrence
 */
class GetCalendarListStreamUseCase @Inject constructor(
    private val listRepository: ListRepository,
    private val calendarSettingsDataStore: CalendarSettingsDataStore,
) {
    /**
     * start and end are epoch milliseconds; single lists match start..end inclusively, while
     * occurrences must be strictly before end.
     */
    operator fun invoke(
        start: Long,
        end: Long,
    ): Flow<List<ListExternal>> {
        return combine(
            listRepository.getListsStream(),
            calendarSettingsDataStore.isListsDisplayed,
            calendarSettingsDataStore.calendarProfilesIds
        ) { lists, isListsDisplayed, idsToDisplay ->
            if (isListsDisplayed) {
                // Dropping undated lists here is what the later date!! relies on.
                lists.asSequence().filter { it.date.isNotNull() }.flatMap {
                    val untilCheck = it.until
                    val mode = it.recurringMode
                    val rule = mode?.recurrenceRule
                    if (rule != null) {
                        val start = DateTime(start)
                        val firstDate = DateTime(it.date!!)
                        val rule = OfRule(rule, firstDate)
                        // Occurrences before the window start are skipped, so iteration begins
                        // near start rather than at the list's first date.
                        val afterStart = FastForwarded(start, rule)
                        val exceptions = OfList(
                            it.exceptionDates?.map(::DateTime) ?: emptyList()
                        )
                        // Any occurrence equal to one of the list's exception dates is removed.
                        val excluded = Difference(afterStart, exceptions)
                        val iterator = excluded.iterator()
                        fun Long.isValid() = this < end && (untilCheck == null || this < untilCheck)
                        val stuff = mutableListOf<ListExternal>()
                        var current: Long
                        // The loop ends at the first occurrence not before end or until, which is
                        // not added; with until 100, an occurrence at 100 stops it.
                        do {
                            val date = iterator.next()
                            current = date.timestamp.toLocalTime()
                            if (current.isValid()) {
                                // Each copy gets its own new items list, so occurrences do not
                                // share item state.
                                stuff += it.copy(
                                    date = current,
                                    items = it.items.mapTo(
                                        mutableListOf()
                                    ) { item ->
                                        val date = current.millisToLocalDate()
                                        // An item is completed for this occurrence only if a
                                        // checked checkDate falls on the occurrence's local date;
                                        // null checkDates means not completed.
                                        item.copy(
                                            completed =
                                            item.checkDates?.any { it.checked && it.date == date }
                                                ?: false,
                                        )
                                    },
                                )
                            }
                        } while (current.isValid())
                        stuff
                    } else if (it.date in start..end) {
                        listOf(it)
                    } else emptyList()
                }.filter {
                    // Applies to expanded occurrences as well as to single lists.
                    it.assignees!!.any { assignee -> assignee in idsToDisplay }
                }.toList()
            } else {
                emptyList()
            }
        }
    }
}
