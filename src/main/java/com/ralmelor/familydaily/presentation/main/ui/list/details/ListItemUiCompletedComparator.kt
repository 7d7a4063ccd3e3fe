/*
 * Orders ListItemUi rows by their completed value via compareValues, which also accepts nulls and
 * ranks them lowest.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.list.ListItemUi

class ListItemUiCompletedComparator : Comparator<ListItemUi> {
    override fun compare(o1: ListItemUi, o2: ListItemUi) = compareValues(o1.completed, o2.completed)
}
