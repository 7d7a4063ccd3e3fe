/*
 * Pairs a list item with a nullable date value held as a Long.
 */
package com.ralmelor.familydaily.domain.use_cases.calendar

import com.ralmelor.familydaily.model.ListItem

data class ListItemForListDate(
    val listDate: Long?,
    val item: ListItem
)
