/*
 * Prepares the item_meal_item_type layout through AsyncCell and keeps its binding. The binding
 * stays null until createDataBindingView has run, so callers must check it before use.
 */
package com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.adapter.fingerprint.meal_type

import android.content.Context
import android.view.View

import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.databinding.ItemMealItemTypeBinding
import com.ralmelor.familydaily.presentation.main.ui.meal_plan.details.async.AsyncCell

class MealItemTypeAddCell(
    context: Context,
): AsyncCell(context) {

    override val layoutId = R.layout.item_meal_item_type
    override fun createDataBindingView(view: View): View {
        binding = ItemMealItemTypeBinding.bind(view)
        return view.rootView
    }

    var binding: ItemMealItemTypeBinding? = null
}
