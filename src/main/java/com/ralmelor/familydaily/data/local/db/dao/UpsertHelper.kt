package com.ralmelor.familydaily.data.local.db.dao

/**
 * Relies on insertMany returning one row id per item, in the same order. zip pairs them by
 * position: ids [5, -1] update only the second item.
 */
suspend fun <T> upsert(
    items: List<T>,
    insertMany: suspend (List<T>) -> List<Long>,
    updateMany: suspend (List<T>) -> Unit
) {
    val insertResult = insertMany(items)
    // rows that could not be inserted (row id -1) already exist and get updated instead
    val updateList = items.zip(insertResult)
        .mapNotNull { (item, rowId) -> if (rowId == -1L) item else null }

    if (updateList.isEmpty()) return
    updateMany(updateList)
}
