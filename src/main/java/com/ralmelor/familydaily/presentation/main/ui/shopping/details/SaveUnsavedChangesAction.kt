package com.ralmelor.familydaily.presentation.main.ui.shopping.details

/** Saves the pending changes when the user confirms the unsaved-changes prompt. */
internal class SaveUnsavedChangesAction(
   private val fragment: ShoppingDetailsFragment
) : () -> Unit {

   override fun invoke() {
      // Saving runs through the fragment's view model; this action never closes the screen itself.
      this.fragment.viewModel.save()
   }
}
