/*
 * Describes one stored list item as a row of the list_listItem table and provides a filter that
 * hides rows whose action marks them deleted.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.ralmelor.familydaily.enums.Action
import com.ralmelor.familydaily.enums.Reminder

/**
 * Room writes the date property to the dueDate column and uses ListItemConverters for this
 * entity's fields.
 */
@Entity(tableName = "list_listItem")
@TypeConverters(ListItemConverters::class)
data class ListItemEntity(
    @PrimaryKey val id: String,
    var listId: String,
    val title: String,
    @ColumnInfo(name = "dueDate") val date: Long?,
    val assignee: String?,
    @Deprecated("For multi-reminders logic use reminders") val reminder: Reminder?,
    val reminders: List<Reminder>?,
    val completed: Boolean?,
    val checkedDates: List<ListItemCheckedDateEntity>?,
    val action: String?,
    val index: Int
)

/**
 * Keeps items whose action string differs from Action.DELETE.value, so rows with a null action
 * stay. It keeps input order and returns a new list.
 */
fun List<ListItemEntity>.filterAvailable(): List<ListItemEntity> {
    return this.filter { it.action != Action.DELETE.value }
}
