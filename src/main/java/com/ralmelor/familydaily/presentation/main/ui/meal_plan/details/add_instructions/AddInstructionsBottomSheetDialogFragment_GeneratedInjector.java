/*
 * Declares the single method a Dagger component uses to inject members into the add-instructions
 * bottom sheet fragment.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions;

public interface AddInstructionsBottomSheetDialogFragment_GeneratedInjector {
  void injectAddInstructionsBottomSheetDialogFragment(AddInstructionsBottomSheetDialogFragment addInstructionsBottomSheetDialogFragment);
}
