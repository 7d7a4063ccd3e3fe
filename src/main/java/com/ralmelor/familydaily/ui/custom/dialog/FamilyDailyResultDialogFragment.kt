/*
 * Redeclares the positive click as abstract, dropping the base version's action call and dismiss.
 */
package com.ralmelor.familydaily.ui.custom.dialog

/**
 * A FamilyDailyDialog whose positive button starts work instead of closing the dialog; the
 * subclass runs it and dismisses the dialog once its result has come.
 */
abstract class FamilyDailyResultDialogFragment : FamilyDailyDialog() {

    abstract override fun onPositiveButtonClicked()
}
