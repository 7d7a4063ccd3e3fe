/*
 * Bundles a list row with its items and documents, which Room finds by matching each child's
 * listId to the list's id.
 */
package com.ralmelor.familydaily.data.local.db.entities.sync

import androidx.room.Embedded
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity

/**
 * Both relations use the column name listId, so renaming it in either child entity breaks this
 * mapping.
 */
data class ListToSync(
    @Embedded val listEntity: ListEntity,
    @Relation(parentColumn = "id", entityColumn = "listId")
    val listItems: List<ListItemEntity>,
    @Relation(parentColumn = "id", entityColumn = "listId")
    val documents: List<DocumentEntity>
)
