package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.Entity
import androidx.room.TypeConverters

/**
 * Composite key makes each list/assignee pair unique, so linking the same profile to a list twice
 * cannot add a second row.
 */
@Entity(primaryKeys = ["listIdMap", "assigneeIdMap"])
@TypeConverters(ListItemConverters::class)
data class ListAssigneeCrossRef(
        var listIdMap: String,
        var assigneeIdMap: String
)
