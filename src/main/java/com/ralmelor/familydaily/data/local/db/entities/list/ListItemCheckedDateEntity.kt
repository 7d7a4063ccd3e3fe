/*
 * Plain pair of a Long date and a checked flag; it declares no Room table.
 */
package com.ralmelor.familydaily.data.local.db.entities.list

data class ListItemCheckedDateEntity(
    val date: Long,
    val checked: Boolean,
)
