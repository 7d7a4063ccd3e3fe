/*
 * Sorts assignees so the main profile comes first and the rest follow by name.
 */
package com.ralmelor.familydaily.presentation.main.ui.list

import com.ralmelor.familydaily.ui.model.AssigneeUi

class AssigneeUiComparator : Comparator<AssigneeUi> {

    override fun compare(p0: AssigneeUi, p1: AssigneeUi): Int {
        // String.compareTo is case-sensitive, so uppercase names sort before lowercase ones.
        return if (p0.isMainProfile) -1
        else if (p1.isMainProfile) 1
        else p0.name.compareTo(p1.name)
    }
}
