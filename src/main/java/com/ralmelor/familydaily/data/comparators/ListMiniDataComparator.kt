/*
 * Orders ListMiniData with dated lists first, earliest date first, and undated lists after them,
 * most recently modified first, reading the wrapped listEntity of each argument.
 */
package com.ralmelor.familydaily.data.comparators

import com.ralmelor.familydaily.data.local.db.entities.list.ListMiniData
import java.util.Date

class ListMiniDataComparator : Comparator<ListMiniData> {
    override fun compare(event1: ListMiniData, event2: ListMiniData): Int {
        val date1: Long? = event1.listEntity.date
        val date2: Long? = event2.listEntity.date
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

        // A newer lastModDate yields -1, which is the opposite direction from the date comparison
        // above.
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
