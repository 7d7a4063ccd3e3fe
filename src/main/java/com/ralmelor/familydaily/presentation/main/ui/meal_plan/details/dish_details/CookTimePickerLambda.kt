/*
 * Configures a cook-time picker sheet: it preselects the current value and sends each picked Int
 * to onCookTimeChanged on the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.dish_details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class CookTimePickerLambda(
    private val state: Int?,
    private val fragment: DishDetailsFragment
) : Function1<PickerBottomSheetDialogFragmentBuilder<Int>, Unit> {
  override operator fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<Int>) {
    builder.apply {
      // A null state is passed through unchanged as the default.
      setDefault(state)
      setOnResult {
        fragment.viewModel.onCookTimeChanged(it)
      }
    }
  }
}
