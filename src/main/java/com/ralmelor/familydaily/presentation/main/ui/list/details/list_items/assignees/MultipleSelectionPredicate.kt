package com.ralmelor.familydaily.presentation.main.ui.list.details.list_items.assignees

import androidx.recyclerview.selection.SelectionPredicate

/**
 * Any number of assignees may be selected, and each one may be selected or cleared.
 */
class MultipleSelectionPredicate : SelectionPredicate<String>() {
    override fun canSetStateForKey(key: String, nextState: Boolean): Boolean = true
    override fun canSetStateAtPosition(position: Int, nextState: Boolean): Boolean = true
    override fun canSelectMultiple(): Boolean = true
}
