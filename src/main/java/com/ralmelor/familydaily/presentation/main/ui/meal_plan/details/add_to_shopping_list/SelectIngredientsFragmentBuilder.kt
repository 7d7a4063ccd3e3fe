/*
 * Creates a SelectIngredientsFragment whose arguments carry the ingredients list under
 * "key_ingredients", the key SelectIngredientsViewModel reads. If ingredients is never set, the
 * list is empty.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import androidx.core.os.bundleOf
import com.ralmelor.familydaily.model.ShoppingListItem

class SelectIngredientsFragmentBuilder {
    var ingredients: List<ShoppingListItem> = emptyList()
    fun build(): SelectIngredientsFragment {
        val fragment = SelectIngredientsFragment()
        val bundle = bundleOf("key_ingredients" to ingredients)
        fragment.arguments = bundle
        return fragment
    }
}
