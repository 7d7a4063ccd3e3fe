package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.ui.model.AssigneeUi

/**
 * Returns the assignee list from invoking the view model's getAssigneesUseCase, unchanged.
 */
internal suspend fun ShoppingDetailsViewModel.loadAssignees(): List<AssigneeUi> =
    getAssigneesUseCase()
