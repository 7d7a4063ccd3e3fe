/*
 * Parcelable arguments for the meal details screen: meal id, type, date and dish id, where an
 * omitted date becomes the creation time.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details

import android.os.Parcelable
import com.crazylegend.common.isNotNull
import com.ralmelor.familydaily.enums.MealType
import kotlinx.parcelize.Parcelize

@Parcelize
data class MealsDetailsArgs(
    val mealId: String?,
    val mealType: MealType? = null,
    val date: Long = System.currentTimeMillis(),
    val dishId: String? = null
) : Parcelable {

    /**
     * True only when both id and type are present; date and dish id play no part.
     */
    val isSingleMeal: Boolean
        get() = mealId.isNotNull() && mealType.isNotNull()
}
