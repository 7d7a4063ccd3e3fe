package com.ralmelor.familydaily.data.local.db.entities.list

import com.ralmelor.familydaily.data.local.db.entities.ProfileEntity

/**
 * Groups one list with its items and assigned profiles.
 */
data class ListMiniData(
    val listEntity: ListEntity,
    val listItems: List<ListItemEntity>,
    val assignees: List<ProfileEntity>,
)
