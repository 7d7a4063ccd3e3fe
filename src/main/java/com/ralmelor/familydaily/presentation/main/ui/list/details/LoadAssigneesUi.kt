/*
 * Suspends while fetching assignees through the view model's use case and returns them unchanged.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.ui.model.AssigneeUi

suspend fun loadAssigneesUi(model: ListDetailsViewModel): List<AssigneeUi> {
    return model.getAssigneesUseCase()
}
