/*
 * Describes a selectable meal plan view option with a string resource name, where selection drives
 * the text color and weight.
 */
package com.ralmelor.familydaily.ui.model.meal

import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.MealPlanViewType

data class MealPlanViewUi(
  val mealPlanViewType: MealPlanViewType,
  @StringRes val name: Int,
  val selected: Boolean,
) {
  /**
   * Selected options use brand_primary and bold text, and unselected ones use secondary_black and
   * normal text.
   */
  @get:ColorRes
  val textColor
    get() = if (selected) R.color.brand_primary else R.color.secondary_black

  val textStyle
    get() = if (selected) Typeface.BOLD else Typeface.NORMAL
}
