/*
 * Configures a chef picker sheet: it preselects the given profiles by their ids and sends the
 * picked id list to onChefsChanged on the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.model.Profile
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class ChefPickerLambda(
    private val chefs: List<Profile>?,
    private val fragment: DishDetailsFragment
) : Function1<PickerBottomSheetDialogFragmentBuilder<List<String>>, Unit> {
  override operator fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<List<String>>) {
    builder.apply {
      // A null chef list gives a null default, not an empty list.
      setDefault(chefs?.map { it.id })
      setOnResult {
        fragment.viewModel.onChefsChanged(it)
      }
    }
  }
}
