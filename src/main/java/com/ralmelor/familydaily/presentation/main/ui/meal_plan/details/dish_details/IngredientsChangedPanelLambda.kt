/*
 * Sends each ingredient list it receives to onIngredientsChanged on the fragment's view model,
 * which is looked up again on every call.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.ShoppingListItem

class IngredientsChangedPanelLambda(
    private val fragment: DishDetailsFragment
) : Function1<List<ShoppingListItem>, Unit> {
  override operator fun invoke(it: List<ShoppingListItem>) {
    fragment.viewModel.onIngredientsChanged(it)
  }
}
