/*
 * When invoked, asks the given fragment's view model to save, reading viewModel at call time.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

internal class SaveChangesAction(private val fragment: MealsDetailsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel.save()
    }
}
