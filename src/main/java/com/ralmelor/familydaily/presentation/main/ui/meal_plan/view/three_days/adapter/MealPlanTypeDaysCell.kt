/*
 * Provides the meal-type row layout for AsyncCell and keeps a binding to it. The binding stays
 * null until createDataBindingView is given the view to bind, so callers must wait for that call
 * before using it.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.view.three_days.adapter

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealPlanTypeDaysBinding
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async.AsyncCell

class MealPlanTypeDaysCell(context: Context) : AsyncCell(context) {

    var binding: ItemMealPlanTypeDaysBinding? = null

    @LayoutRes
    override val layoutId = R.layout.item_meal_plan_type_days


    override fun createDataBindingView(view: View): View {
        binding = ItemMealPlanTypeDaysBinding.bind(view)
        return view.rootView
    }
}
