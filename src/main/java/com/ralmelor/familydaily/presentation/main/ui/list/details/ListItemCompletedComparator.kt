/*
 * Sorts list items by completed value with compareValues; for Booleans, false comes before true.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.model.ListItem

class ListItemCompletedComparator : Comparator<ListItem> {
    override fun compare(o1: ListItem, o2: ListItem) = compareValues(o1.completed, o2.completed)
}
