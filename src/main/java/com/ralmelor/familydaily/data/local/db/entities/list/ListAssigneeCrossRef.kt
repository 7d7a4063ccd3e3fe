/*
 * Join table pairing lists with profiles; the Junction in ListData reads its listId and
 * activeProfileId columns to fill each list's assignees.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * The composite key stores each list-profile pair only once.
 */
@Entity(tableName = "list_activeProfileCrossRef", primaryKeys = ["listId", "activeProfileId"])
@TypeConverters(ListItemConverters::class)
data class ListAssigneeCrossRef(
        @ColumnInfo(name = "listId") var listIdMap: String,
        @ColumnInfo(name = "activeProfileId") var assigneeIdMap: String
)
