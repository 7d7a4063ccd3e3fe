package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.AssigneeUi

/** Maps an assignee to its name. */
object AssigneeName : (AssigneeUi) -> CharSequence {
    /**
     * Uses the name alone as the label.
     */
    override fun invoke(it: AssigneeUi) = it.name
}
