/*
 * Configures a String picker: the given value becomes its default, and a picked result, null
 * included, goes through LocationChangedHandler to the fragment's view model.
 */
package com.ralmelor.familydaily.presentation.main.ui.shopping.details

import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.PickerBottomSheetDialogFragmentBuilder

class LocationPickerSetup(
    private val state: String,
    private val fragment: ShoppingDetailsFragment
) : (PickerBottomSheetDialogFragmentBuilder<String>) -> Unit {
    override fun invoke(builder: PickerBottomSheetDialogFragmentBuilder<String>) {
        builder.setDefault(state)
        builder.setOnResult(LocationChangedHandler(fragment))
    }
}
