/*
 * A builder that fills in the reset-customization title, message, positive and cancel texts from
 * string resources. It passes the stored reset callback into the dialog it creates.
 */
package com.ralmelor.familydaily.presentation.main.ui.settings.shopping_list_settings.reset_customization

import androidx.appcompat.app.AppCompatActivity
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.custom.dialog.FamilyDailyDialogBuilder

class ResetCustomizationDialogFragmentBuilder(
    activity: AppCompatActivity
) : FamilyDailyDialogBuilder(activity) {

    /**
     * The default no-op lets createDialog run even if setOnReset is never called.
     */
    private var onReset: () -> Unit = {}

    init {
        setTitle(R.string.reset_customization_dialog_title)
        setMessage(R.string.reset_customization_dialog_message)
        setPositiveButton(R.string.reset_customization_dialog_positive_button)
        setCancelButton(R.string.reset_customization_dialog_secondary_button)
    }

    /**
     * Must be called before createDialog, because the dialog captures the callback value when it
     * is constructed.
     */
    fun setOnReset(action: () -> Unit) {
        onReset = action
    }

    override fun createDialog(): ResetCustomizationDialogFragment = ResetCustomizationDialogFragment(onReset)
}
