/*
 * Declares the member-injection entry point for an AddIngredientsBottomSheetDialogFragment, called
 * with the dialog instance whose members are to be set.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients;

public interface AddIngredientsBottomSheetDialogFragment_GeneratedInjector {
  void injectAddIngredientsBottomSheetDialogFragment(
      AddIngredientsBottomSheetDialogFragment addIngredientsBottomSheetDialogFragment);
}
