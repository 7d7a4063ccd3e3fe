package com.ralmelor.familydaily.presentation.common.bottom_sheet.base

/**
 * Button callbacks shared by bottom sheets that have save, close and edit actions.
 */
interface SavableBottomSheetDialog {

    /**
     * Called when positive button (save) clicked
     */
    fun onPositiveClick()

    /**
     * Called when negative button (close) clicked
     */
    fun onNegativeClick()

    /**
     * Called when edit button clicked
     */
    fun onEditClick()
}
