package com.ralmelor.familydaily.presentation.main.ui.shopping.details

/** Closes the screen without saving when the user discards the unsaved changes. */
internal class DismissUnsavedChangesAction(
   private val fragment: ShoppingDetailsFragment
) : () -> Unit {

   override fun invoke() {
      // Closes the screen directly, so any pending changes are not saved.
      this.fragment.dismiss()
   }
}
