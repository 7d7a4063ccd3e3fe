/*
 * Room row for one shopping list keyed by a string id, holding its details, archive and delete
 * flags, sync state and last modification time.
 */
package com.ralmelor.familydaily.data.local.db.entities.shopping

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralmelor.familydaily.enums.Reminder

/**
 * Only id, title, lastModDate and synced are non-null; listStatus is the sole field with a
 * default.
 */
@Entity(tableName = "shopping_lists")
data class ShoppingListEntity(
    @PrimaryKey
    val id: String,
    val title: String,
    val notes: String?,
    val date: Long?,
    val assignees: List<String>?,

    @Deprecated(message = "For multi-reminders logic use reminders")
    val reminder: Reminder?,
    val reminders: List<Reminder>?,

    val location: String?,
    @ColumnInfo(name = "is_archived") val archived: Boolean?,
    val deleted: Boolean?,
    val createdBy: String?,
    @ColumnInfo(name = "last_date_modification") val lastModDate: Long,
    val demo: Boolean?,
    val deltaUpdate: Boolean?,
    val synced: Boolean,
    @ColumnInfo(name = "list_status") val listStatus: String? = null
)
