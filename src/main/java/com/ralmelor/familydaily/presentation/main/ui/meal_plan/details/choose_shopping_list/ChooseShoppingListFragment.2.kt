package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import androidx.fragment.app.Fragment
import com.crazylegend.common.getTAG
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.ResultBottomSheetDialogFragmentBuilder
import com.ralmelor.familydaily.presentation.common.bottom_sheet.base.resultDialogBuilder

/**
 * The block configures the builder before build, so result handling is set before the dialog is
 * shown.
 */
fun Fragment.showChooseShoppingDialog(block: ResultBottomSheetDialogFragmentBuilder<String>.() -> Unit) {
    resultDialogBuilder { ChooseShoppingListFragment() }.apply(block).build().apply {
        // Uses the activity's fragment manager, so the dialog is not tied to this fragment's child
        // manager.
        show(requireActivity().supportFragmentManager, getTAG())
    }
}
