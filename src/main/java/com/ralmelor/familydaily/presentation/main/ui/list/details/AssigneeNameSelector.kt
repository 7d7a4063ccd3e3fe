/*
 * Maps an assignee UI model to its name, used as the text shown for that assignee.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AssigneeUi

internal object AssigneeNameSelector : (AssigneeUi) -> CharSequence {
    override fun invoke(it: AssigneeUi) = it.name
}
