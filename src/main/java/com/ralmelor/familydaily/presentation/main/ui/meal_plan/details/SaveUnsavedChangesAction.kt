/*
 * A callback that calls save on the fragment's view model each time it is invoked.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

internal class SaveUnsavedChangesAction(private val fragment: MealsDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.save()
    }
}
