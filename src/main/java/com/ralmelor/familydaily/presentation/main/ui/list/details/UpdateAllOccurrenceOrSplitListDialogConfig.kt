/*
 * Fills a dialog builder for saving edits to a recurring list with a title, a message and three
 * buttons. The positive button saves all occurrences and the secondary button saves only future
 * occurrences, both through the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialogBuilder

internal class UpdateAllOccurrenceOrSplitListDialogConfig(private val fragment: ListDetailsFragment) :
    (FamilyDailyDialogBuilder) -> Unit {
    override fun invoke(dialog: FamilyDailyDialogBuilder) {
        dialog.setTitle(fragment.getString(R.string.recurring_lists_modify_list))
        dialog.setMessage(fragment.getString(R.string.recurring_lists_modify_all_lists_or_split))
        dialog.setPositiveButton(fragment.getString(R.string.recurring_lists_modify_update_all_lists)) {
            fragment.viewModel.saveAllOccurrences()
        }
        dialog.setSecondaryButton(fragment.getString(R.string.recurring_list_modify_split_list)) {
            fragment.viewModel.saveFutureOccurrencesOnly()
        }
        // The cancel action is empty, so choosing it triggers no save on the view model.
        dialog.setCancelButton(fragment.getString(R.string.common_cancel)) {
        }
    }
}
