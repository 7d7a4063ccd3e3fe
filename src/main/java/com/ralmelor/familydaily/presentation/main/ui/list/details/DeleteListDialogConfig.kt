/*
 * Fills a dialog builder with a title and two buttons: one deletes only the current occurrence
 * through the fragment's view model, the other deletes every occurrence.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialogBuilder

// Configurator for deleting a single or all occurrences of a recurring list
internal class DeleteListDialogConfig(private val fragment: ListDetailsFragment) :
    (FamilyDailyDialogBuilder) -> Unit {

    override operator fun invoke(dialog: FamilyDailyDialogBuilder) {
        dialog.setTitle(fragment.getString(R.string.recurring_lists_delete_recurring_list))
        dialog.setPositiveButton(fragment.getString(R.string.recurring_lists_delete_this_day)) {
            fragment.viewModel.deleteOneOccurrenceOfList()
        }
        dialog.setSecondaryButton(fragment.getString(R.string.recurring_lists_delete_all_days)) {
            // The delete-all call is handed to showDelete as a callback rather than run directly.
            fragment.showDelete {
                fragment.viewModel.deleteAllOccurrencesOfList()
            }
        }
    }
}
