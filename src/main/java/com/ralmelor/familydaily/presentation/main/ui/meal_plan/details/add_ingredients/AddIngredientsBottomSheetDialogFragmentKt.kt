/*
 * Shows the add-ingredients bottom sheet over the activity and hands `onSaved` to it. The
 * ingredients are passed under the argument key the view model reads.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_ingredients

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.crazylegend.common.TAG
import com.ralmelor.familydaily.model.ShoppingListItem

fun Fragment.showAddIngredients(ingredients: List<ShoppingListItem>, onSaved: (List<ShoppingListItem>) -> Unit) {
    AddIngredientsBottomSheetDialogFragment(onSaved).apply {
        this.arguments = bundleOf("key_edit_ingredients" to ingredients)
    }.also { it.show(requireActivity().supportFragmentManager, it.TAG) }
}
