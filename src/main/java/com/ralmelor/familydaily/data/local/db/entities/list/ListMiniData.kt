/*
 * Room relation result that loads one list row together with its items and its assigned profiles.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * Items are matched on ListItemEntity.listId equal to the list id. Assignees are found through
 * ListAssigneeCrossRef rows, which map listId to activeProfileId, and then matched to
 * ProfileEntity.id.
 */
data class ListMiniData(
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
)
