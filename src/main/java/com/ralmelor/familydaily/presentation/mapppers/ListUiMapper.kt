/*
 * Turns stored list rows into the small display models used in list overviews. map sorts the rows,
 * chooses whose avatars to show for the given screen index, resolves each id to a profile avatar
 * and caps how many appear. It asks computeDate for the date to show. For a recurring list and a
 * given day, computeDate walks the recurrence rule, skipping exception dates and stopping at the
 * list's until date.
 */
package com.ralmelor.familydaily.presentation.mapppers

import com.crazylegend.common.isNotNull
import com.crazylegend.common.orFalse
import com.ralmelor.familydaily.data.comparators.ListMiniDataComparator
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import com.ralmelor.familydaily.data.local.prefs.UserPreferences
import com.ralmelor.familydaily.data.repository.ProfileRepository
import com.ralmelor.familydaily.domain.use_cases.list.FormatListItemsSizeUseCase
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.ext.datePeriodToUppercase
import com.ralmelor.familydaily.ext.formatDate
import com.ralmelor.familydaily.ext.toLocalTime
import com.ralmelor.familydaily.extentions.asList
import com.ralmelor.familydaily.model.toAvatarUi
import com.ralmelor.familydaily.ui.model.AssigneeMiniPlusUi
import com.ralmelor.familydaily.ui.model.AvatarUi
import com.ralmelor.familydaily.ui.model.list.ListMiniUi

import java.time.ZonedDateTime

import javax.inject.Inject

import kotlin.properties.Delegates

import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.FastForwarded
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule

class ListUiMapper @Inject constructor(
    private val formatListItemsSize: FormatListItemsSizeUseCase,
    private val userPreferences: UserPreferences,
    private val profileRepository: ProfileRepository
) {

    /**
     * Reorders the lists but keeps their count, so an empty input gives an empty result. When
     * forDate is null, each list shows its stored date.
     */
    suspend fun map(
        lists: List<ListMiniData>,
        index: Int,
        forDate: ZonedDateTime? = null
    ): List<ListMiniUi> {
        // Requires an active profile: the double-bang throws if none is set.
        val userId = userPreferences.activeProfileId!!

        return lists.sortedWith(ListMiniDataComparator()).map { listMiniData ->
            val listEntity = listMiniData.listEntity
            val displayDate = computeDate(listEntity, forDate)

            // On indexes 0 and 2 the list's own assignees are used. If it has none, the user
            // appears alone when any item is assigned to them, and nobody appears otherwise. Every
            // other index shows only the user.
            val assignees = when (index) {
                0, 2 -> {
                    if (with(listEntity.assignees.orEmpty()){isNotEmpty()})
                        listEntity.assignees.orEmpty()
                    else
                        listMiniData.listItems.find { it.assignee == userId }
                            ?.let { userId.asList() } ?: emptyList()
                }
                else -> userId.asList()
            }
            val listType = listEntity.listType
            val assignedListSize = assignees.size

            // Dated lists show at most 3 avatars, undated ones up to 8 (7 plus the counter when exceeded)
            val morePeopleSize =
                if (displayDate.isNotNull()) {
                    // Example: 5 assignees on a dated list give 3 avatars and a counter of 2.
                    if (assignedListSize > 3) AssigneeMiniPlusUi(assignedListSize - 3) else null
                } else {
                    // Example: 10 assignees on an undated list give 7 avatars and a counter of 3,
                    // while exactly 8 give 8 avatars and no counter.
                    if (assignedListSize > 8) AssigneeMiniPlusUi(assignedListSize - 7) else null
                }

            val avatarsListSize =
                if (displayDate.isNotNull()) minOf(assignedListSize, 3)
                else if (assignedListSize > 8) 7 else assignedListSize

            val avatarsList = mutableListOf<AvatarUi>()
            // Ids with no matching profile are skipped, so fewer avatars than avatarsListSize may
            // appear while the counter still counts those ids. The profiles are fetched again for
            // each id.
            assignees.forEach { id ->
                profileRepository.getProfiles().find { it.id == id }?.toAvatarUi()?.let(avatarsList::add)
            }
            val date = displayDate?.formatDate()?.datePeriodToUppercase()
            val itemsSize = formatListItemsSize(
                listMiniData.listItems, listType, displayDate
            )
            ListMiniUi(
                id = listEntity.id,
                date = displayDate,
                listType = listType,
                listItemsSize = itemsSize,
                formattedDate = date,
                assigneesMini = avatarsList.take(avatarsListSize),
                isPrivateList = listEntity.privateList.orFalse(),
                title = listEntity.title,
                assigneeMiniPlus = morePeopleSize,
                archived = listEntity.archived.orFalse(),
                repeated = listEntity.recurringMode != null &&
                        listEntity.recurringMode != RecurringMode.NEVER.value,
            )
        }
    }

    /**
     * Builds the occurrences of the mode's rule starting at dateTime, dropping those before fromTo
     * and any listed in exceptions. Returns null when the mode has no recurrence rule.
     */
    private fun fastForwardRecurrence(
        dateTime: DateTime,
        fromTo: DateTime,
        exceptions: List<DateTime>,
        recurringMode: RecurringMode
    ): Difference? = recurringMode.recurrenceRule?.let { rule ->
        Difference(
            FastForwarded(
                fromTo,
                OfRule(rule, dateTime)
            ), OfList(exceptions)
        )
    }

    private fun computeDate(
        listEntity: ListEntity,
        today: ZonedDateTime?
    ): Long? {
        // Lists that don't repeat, and calls made without a day, keep the stored date, which may
        // be null.
        if (today == null || listEntity.recurringMode == RecurringMode.NEVER.value) return listEntity.date
        // A recurring list with no stored date starts its series at the current moment.
        val date = listEntity.date ?: ZonedDateTime.now().toInstant().toEpochMilli()
        val start = DateTime(date)
        val todayDate = DateTime(today.toInstant().toEpochMilli())
        val exceptionDates = listEntity.exceptionDates?.map {
            DateTime(it)
        } ?: emptyList()
        // The double-bangs assume a recurring mode is set and has a rule; otherwise this line
        // throws.
        val difference: Difference = fastForwardRecurrence(
            start,
            todayDate,
            exceptionDates,
            RecurringMode.toRecurringMode(listEntity.recurringMode!!)
        )!!
        // This is the first remaining occurrence at or after today.
        val first = difference.iterator().next().timestamp
        // valid while before the until date, if there is one
        val checkCompareAndUntil: (Long) -> Boolean = { l: Long ->
            with(listEntity.until) { this == null || l < this }
        }
        // If that occurrence is not before until, the code falls back to the last occurrence
        // before until, counted from the series start.
        val firstDate = if (checkCompareAndUntil(first)) {
            first
        } else {
            val recurrenceSet = OfRule(
                RecurringMode.toRecurringMode(listEntity.recurringMode).recurrenceRule,
                DateTime(
                    date
                )
            )
            val futureDateTimeSet = OfList(listEntity.exceptionDates?.map {
                DateTime(it)
            } ?: emptyList())
            val instances = Difference(recurrenceSet, futureDateTimeSet).iterator()
            // Stays unset until an occurrence before until is found, and reading it earlier
            // throws.
            var next by Delegates.notNull<Long>()
            // Stops at the first occurrence that is not before until, and next then holds the last
            // occurrence before it.
            do {
                val tmp = instances.next().timestamp.toLocalTime()
                if (checkCompareAndUntil(tmp)) next = tmp
            } while (checkCompareAndUntil(tmp))
            // If even the first occurrence fails the until check, next was never set, so reading
            // it throws and the stored start date is returned.
            runCatching { next }.getOrElse { date }
        }
        return firstDate
    }
}
