/*
 * Fills a dialog builder for the delete confirmation with a title, a message, a positive button
 * that runs onOk through DeleteConfirmAction and a cancel button bound to the no-op
 * DeleteCancelAction.
 */
package com.ralmelor.familydaily.presentation.main.ui.list.details

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialogBuilder

internal class DeleteDialogAction(
    private val onOk: () -> Unit
) : (FamilyDailyDialogBuilder) -> Unit {
    override fun invoke(b: FamilyDailyDialogBuilder) {
        with(b) {
            setTitle(R.string.list_details_delete_dialog_title)
            setMessage(R.string.list_details_delete_dialog_description)
            // onOk is handed on here, not called, so the delete runs only when the positive button
            // is pressed.
            setPositiveButton(R.string.list_details_delete_dialog_primary_button, DeleteConfirmAction(onOk))
            setCancelButton(R.string.list_details_delete_dialog_secondary_button, DeleteCancelAction)
        }
    }
}
