package com.ralmelor.familydaily.data.local.db.entities.sync

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity

/**
 * Bundles a list entity with its items and documents; either list may be empty.
 */
data class ListToSync(
    val listEntity: ListEntity,
    val listItems: List<ListItemEntity>,
    val documents: List<DocumentEntity>
)
