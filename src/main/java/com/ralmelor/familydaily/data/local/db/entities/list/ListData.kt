package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * Room fills the lists by matching ids: items by their listId, assignees through the cross-ref
 * table, documents by their listId.
 */
data class ListData(
    @Embedded val listEntity: ListEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "listId")
    val listItems: List<ListItemEntity>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(ListAssigneeCrossRef::class,
            parentColumn = "listId",
            entityColumn = "activeProfileId"))
    val assignees: List<ProfileEntity>,
    @Relation(parentColumn = "id",
        entityColumn = "listId")
    val documents: List<DocumentEntity>,
)
