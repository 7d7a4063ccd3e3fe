package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralmelor.familydaily.enums.ListType
import com.ralmelor.familydaily.enums.RecurringMode
import com.ralmelor.familydaily.enums.Reminder
import java.util.Calendar
import java.util.Date
import org.dmfs.rfc5545.DateTime
import org.dmfs.rfc5545.recurrenceset.Difference
import org.dmfs.rfc5545.recurrenceset.FastForwarded
import org.dmfs.rfc5545.recurrenceset.OfList
import org.dmfs.rfc5545.recurrenceset.OfRule

@Entity(tableName = LT_LISTS)
@TypeConverters(ListEntityConverters::class)
data class ListEntity(
        @PrimaryKey val id: String,
        val title: String,
        val notes: String?,
        val date: Long?,
        val exceptionDates: List<Long>?,
        val until: Long?,
        val assignees: List<String>?,
        @Deprecated("For multi-reminders logic use reminders")
        val reminder: Reminder?,
        val reminders: List<Reminder>?,
        val documents: List<String>?,
        val listType: ListType,
        @ColumnInfo(name = "isDeleted") val deleted: Boolean,
        val privateList: Boolean,
        val demo: Boolean?,
        @ColumnInfo(name = "isArchived") val archived: Boolean,
        @ColumnInfo(name = "adder") val createdBy: String,
        val lastModDate: Date,
        val deltaUpdate: Boolean?,
        @ColumnInfo(name = "syncronized") val synced: Boolean,
        val recurringMode: Int?,
        val calendared: Boolean = date != null
) {
    /**
     * Returns the next occurrence from now, skipping exception dates,
     * or null if there is none up to [until].
     */
    fun next(): Long? {
        // A list without a start date has no occurrences at all.
        if (date == null) return null
        // Non-recurring lists return the stored date even when it is past or listed as an
        // exception.
        if (recurringMode == RecurringMode.NEVER.value) return date
        val now = DateTime(Calendar.getInstance().timeInMillis)
        // Both non-null assertions throw if recurringMode is null or maps to a mode without a
        // recurrence rule.
        val rule = RecurringMode.toRecurringMode(recurringMode!!).recurrenceRule!!
        val dateTime = DateTime(this.date)
        val ruleSet = OfRule(rule, dateTime)
        // Skips occurrences before now, so the rule is not walked from the start date.
        val fastForwarded = FastForwarded(now, ruleSet)
        val exceptions = OfList(exceptionDates.orEmpty().map { timestamp: Long -> DateTime(timestamp) })
        // Exception dates drop out only when they equal a generated occurrence exactly.
        val next = Difference(fastForwarded, exceptions).iterator().takeIf { it.hasNext() }?.next()
        // An occurrence after until yields null; with until null, any found occurrence is
        // returned.
        return if (until == null || next != null && until >= next.timestamp) next?.timestamp else null
    }
}
