/*
 * Opens the add-instructions bottom sheet from any fragment, passing the current instructions, or
 * null, under key_instructions and handing onSaved to the sheet.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_instructions

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.crazylegend.common.TAG
import com.ralmelor.familydaily.model.meal.Instructions

fun Fragment.showAddInstructions(instructions: Instructions?, onSaved: (Instructions) -> Unit) {
    AddInstructionsBottomSheetDialogFragment(onSaved).apply {
        arguments = bundleOf("key_instructions" to instructions)
    }.also {
        it.show(requireActivity().supportFragmentManager, it.TAG)
    }
}
