/*
 * Builds the short item-count label shown for a list, choosing between a plain count and a
 * checked-of-total string.
 */
package com.ralmelor.familydaily.domain.use_cases.list

import android.content.Context
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.enums.ListType
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Instant
import java.time.ZoneId
import javax.inject.Inject

class FormatListItemsSizeUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * A check list counts the items checked on the shown day (or completed); other list types
     * show how many items they hold.
     */
    operator fun invoke(items: List<ListItemEntity>, listType: ListType, displayDate: Long?): String {
        // Every type except CHECK shows only the number of items, for example "5".
        if (listType != ListType.CHECK) return items.size.toString()
        // The shown instant becomes an epoch day in the device's time zone. When it is null there
        // is no day, so only items marked completed are counted.
        val day = displayDate?.let { Instant.ofEpochMilli(it).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay() }
        val checked = items.count { item ->
            item.completed == true || item.checkedDates.orEmpty().any { it.date == day && it.checked }
        }
        // The checked count and the total fill the string resource. For example, five items with
        // two checked pass 2 and 5.
        return context.getString(R.string.shopping_list_type_items_label_check, checked, items.size)
    }
}
