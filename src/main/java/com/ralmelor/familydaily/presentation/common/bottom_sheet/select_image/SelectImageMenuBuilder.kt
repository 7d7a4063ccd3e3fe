/*
 * Collects an onSelected callback from the DSL block, and build hands it to a new
 * SelectImageMenuBottomSheet. The callback may stay null.
 */
package com.ralmelor.familydaily.presentation.common.bottom_sheet.select_image

import com.ralmelor.familydaily.model.Document

class SelectImageMenuBuilder {

    private var onSelected: ((Document) -> Unit)? = null

    fun onSelected(action: (Document) -> Unit) {
        onSelected = action
    }

    fun build(): SelectImageMenuBottomSheet {
        val bottomSheet = SelectImageMenuBottomSheet()
        bottomSheet.onSelected = onSelected
        return bottomSheet
    }
}
