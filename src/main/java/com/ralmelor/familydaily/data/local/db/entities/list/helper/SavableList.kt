/*
 * Holds one list with its items, documents, logs and cross-reference rows, so that they can be
 * passed along together for saving.
 */
package com.ralmelor.familydaily.data.local.db.entities.list.helper

import com.ralmelor.familydaily.data.local.db.entities.DocumentEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListAssigneeCrossRef
import com.ralmelor.familydaily.data.local.db.entities.list.ListEntity
import com.ralmelor.familydaily.data.local.db.entities.list.ListItemEntity
import com.ralmelor.familydaily.data.local.db.entities.log.LogCrossRef
import com.ralmelor.familydaily.data.local.db.entities.log.LogEntity

/**
 * The logs and log cross-references default to empty lists. The assignee cross-references are
 * nullable and have no default, so every caller must pass either a list or null.
 */
data class SavableList(
    val listEntity: ListEntity,
    val listItemsEntities: List<ListItemEntity>,
    val documentsEntities: List<DocumentEntity>,
    val logsEntities: List<LogEntity> = emptyList(),
    val listAssigneeCrossRefs: List<ListAssigneeCrossRef>?,
    val listLogCrossRefs: List<LogCrossRef> = emptyList()
)
