/*
 * Builds the NavDirections for the action from ingredient selection to choosing a shopping list,
 * carrying the chosen items. The constructor and the action class are private, so callers get the
 * directions only through the companion factory.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.add_to_shopping_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.model.ShoppingListItem

class SelectIngredientsFragmentDirections private constructor() {
    private data class ActionSelectIngredientsToChooseShoppingList(
        val shoppingListItems: Array<ShoppingListItem>
    ) : NavDirections {
        override val actionId = R.id.action_select_ingredients_to_choose_shopping_list
        override val arguments
            get() = Bundle().apply {
                // A new Bundle is built on each read of arguments, with the items stored as a
                // Parcelable array under "shopping_list_items".
                putParcelableArray("shopping_list_items", this@ActionSelectIngredientsToChooseShoppingList.shoppingListItems)
            }
    }

    companion object {
        fun actionSelectIngredientsToChooseShoppingList(
            shoppingListItems: Array<ShoppingListItem>
        ): NavDirections = ActionSelectIngredientsToChooseShoppingList(shoppingListItems)
    }
}
