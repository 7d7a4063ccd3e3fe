/*
 * Orders ListData so that lists with a date come first, earliest date first, and lists without a
 * date follow, most recently modified first. Only listEntity.date and listEntity.lastModDate are
 * read.
 */
package com.ralmelor.familydaily.data.comparators

import com.ralmelor.familydaily.data.local.db.entities.list.ListData
import java.util.Date

class ListEntityComparator : Comparator<ListData> {
    override fun compare(event1: ListData, event2: ListData): Int {
        val date1: Long? = event1.listEntity.date
        val date2: Long? = event2.listEntity.date
        // When both are dated, the comparison is plain ascending; for example, dates 100 and 200
        // give -1.
        if (date1 != null && date2 != null) {
            return if (date1 > date2) {
                1
            } else if (date1 < date2) {
                -1
            } else {
                0
            }
        } else if (date1 != null && date2 == null) {
            return -1
        } else if (date1 == null && date2 != null) {
            return 1
        }

        // both entities don't have dates, use last Mod date
        val lastModDate1: Date = event1.listEntity.lastModDate
        val lastModDate2: Date = event2.listEntity.lastModDate

        // The direction is reversed here: a later lastModDate returns -1, so newer undated lists
        // lead.
        return when {
            lastModDate1 > lastModDate2 -> {
                -1
            }
            lastModDate1 < lastModDate2 -> {
                1
            }
            else -> {
                0
            }
        }
    }
}
