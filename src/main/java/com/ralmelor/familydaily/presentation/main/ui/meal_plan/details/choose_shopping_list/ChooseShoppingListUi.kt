/*
 * One row in the shopping-list picker; a null id marks the create-new row, the only one showing an
 * add icon.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.choose_shopping_list

import androidx.annotation.DrawableRes
import com.ralmelor.familydaily.R

data class ChooseShoppingListUi(val id: String?, val title: String) {
    @get:DrawableRes
    val icon: Int
        get() {
            return if (id == null) {
                R.drawable.ic_add
            } else {
                // Rows for existing lists get 0, meaning no drawable.
                0
            }
        }
}
