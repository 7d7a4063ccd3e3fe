/*
 * Builds the home screen's overdue list cards from stored list data. Lists are narrowed to one
 * assignee unless the tab id is "all", and only lists with a date go on. A one-off list is overdue
 * at its past date while any item is unfinished. A recurring list is overdue at its latest
 * occurrence when some item was not checked on that local day. Lists found overdue have that date
 * swapped into a copy, pass through the upcoming-list mapper and become overdue cards.
 */
package com.ralmelor.familydaily.presentation.mapppers.home

import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ui.model.home.OverduedListUi
import com.ralmelor.familydaily.ui.model.home.UpcomingListUi
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.Calendar
import javax.inject.Inject
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule
import org.dmfs.rfc5545.recurrenceset.Preceding

class PrepareOverduedListsUseCase @Inject constructor(private val upcomingListUiMapper: UpcomingListUiMapper) {


    /**
     * The "all" tab keeps every list; any other value keeps only lists with an assignee of that
     * id.
     */
    fun invoke(listsData: List<ListMiniData>, profileTabId: String): List<OverduedListUi> =
        listsData.asSequence().filter { listData ->
            if (profileTabId != "all") {
                listData.assignees.any { assignee -> assignee.id == profileTabId }
            } else {
                true
            }
        }
            .filter { it.listEntity.date.isNotNull() }
            .flatMap { listData ->
                (regularOverduedDate(listData) ?: repeatedOverDuedDate(listData))?.let { overDuedDate ->
                    sequenceOf(listData.copy(listEntity = listData.listEntity.copy(date = overDuedDate)))
                } ?: emptySequence()
            }.toList().let(upcomingListUiMapper::transform).map { it.toOverdued() }

    private fun regularOverduedDate(listData: ListMiniData): Long? {
        // The date filter in invoke makes the non-null assertion hold here.
        if (listData.listEntity.recurringMode == RecurringMode.NEVER.value &&
            listData.listEntity.date!! < Calendar.getInstance().timeInMillis
        ) {
            // An item whose completed is null counts as unfinished, and a list with no items is
            // never overdue.
            listData.listItems.any { it.completed != true }.also {
                if (it) return listData.listEntity.date
            }
        }
        return null
    }

    private fun repeatedOverDuedDate(listData: ListMiniData): Long? {
        if (listData.listEntity.recurringMode == RecurringMode.NEVER.value) return null
        return listData.last().run {
            // A start date still in the future has no occurrence due yet.
            if (this.timestamp > Calendar.getInstance().timeInMillis) return null
            // The occurrence becomes a local epoch-day number to match checkedDate.date.
            val dateToCompare =
                ZonedDateTime.ofInstant(
                    Instant.ofEpochMilli(this.timestamp),
                    ZoneOffset.systemDefault()
                ).toLocalDate().toEpochDay()

            listData.listItems.any {
                // Null checkedDates counts as unchecked, so an item checked only on other days
                // keeps the list overdue.
                it.checkedDates?.none { checkedDate ->
                    checkedDate.date == dateToCompare && checkedDate.checked
                } ?: true
            }.let {
                if (it) this.timestamp else null
            }
        }
    }

    // Latest occurrence up to now (or the until date, if earlier), skipping exception dates
    private fun ListMiniData.last(): DateTime {
        // A later until date is capped at now, so no future occurrence is returned.
        val untilTime =
            this.listEntity.until?.coerceAtMost(Calendar.getInstance().timeInMillis)
                ?: Calendar.getInstance().timeInMillis
        val dtTo = DateTime(untilTime)
        val rule = RecurringMode.toRecurringMode(this.listEntity.recurringMode!!).recurrenceRule!!
        val dtStart = DateTime(this.listEntity.date!!)
        val recurrenceSet = OfRule(rule, dtStart)
        val exDates = OfList(this.listEntity.exceptionDates?.map { DateTime(it) }.orEmpty())
        val finalRecurrenceSet = Difference(recurrenceSet, exDates)

        val iterator = Preceding(dtTo, finalRecurrenceSet).iterator()

        // Falls back to the start date when no occurrence precedes dtTo; the caller then rejects a
        // future start.
        var last = DateTime(this.listEntity.date!!)
        while (iterator.hasNext()) {
            val next = iterator.next()
            last = next
        }

        return last
    }
}

/**
 * Copies the mapped upcoming card field by field into an overdue card.
 */
private fun UpcomingListUi.toOverdued() = OverduedListUi(
    id,
    dateStart,
    title,
    assignees,
    isPrivateList,
    listType,
    listItemsSize
)
