/*
 * Passes each Instructions value to onInstructionsChanged on the fragment's view model, which is
 * read at call time.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.meal.Instructions

class InstructionsChangedLambda(
    private val fragment: DishDetailsFragment
) : Function1<Instructions, Unit> {
  override operator fun invoke(it: Instructions) {
    fragment.viewModel.onInstructionsChanged(it)
  }
}
