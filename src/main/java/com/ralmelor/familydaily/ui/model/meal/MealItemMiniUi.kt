/*
 * Describes one meal item and its chefs, and picks the title colour and icon resources by whether
 * amIChef is set.
 */
package com.ralmelor.familydaily.ui.model.meal

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ui.model.AvatarUi

data class MealItemMiniUi(
    val id: String,
    val title: String,
    var chefs: List<AvatarUi>,
    val amIChef: Boolean
) {
    /**
     * Returns a colour resource id, not a resolved colour value.
     */
    fun getTitleColor() = if (amIChef) R.color.brand_primary else R.color.secondary_black
    fun getIcon() = if (amIChef) R.drawable.ic_cook_hat_16 else R.drawable.ic_meal_16
}
